/*
 * Runnable that closes the SettingsActivity held by a SettingsResponseListener3. It returns
 * RESULT_OK and an Intent that carries one string extra. Any exception on the way is printed and
 * swallowed.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import noxid.fox.sckit.VMPPBridge;

public final class FinishResultRunnable implements Runnable {

    public final SettingsResponseListener3 holder;

    public FinishResultRunnable(SettingsResponseListener3 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            Intent data = new Intent();
            data.putExtra(VMPPBridge.decryptString(4308),
                    VMPPBridge.decryptString(4337));
            // The result must be set before finish() for it to be delivered to the caller.
            holder.activity.setResult(Activity.RESULT_OK, data);
            holder.activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
