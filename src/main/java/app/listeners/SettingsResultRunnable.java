/*
 * Closes a SettingsActivity with a success result. Reaching the activity through the wrapped
 * SettingsResponseListener2, it puts one extra into a new Intent and returns that Intent as
 * RESULT_OK.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsResultRunnable implements Runnable {
    public final SettingsResponseListener2 activity;

    public SettingsResultRunnable(SettingsResponseListener2 activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        try {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(VMPPBridge.decryptString(4308),
                    VMPPBridge.decryptString(5097));
            // The result is set before finish so it is in place when the activity closes; the
            // catch keeps a failure here from propagating out of run.
            activity.activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
