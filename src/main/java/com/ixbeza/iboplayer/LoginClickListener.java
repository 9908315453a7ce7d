/*
 * Click handler for the login form. It holds the activity and the username and PIN inputs, and
 * hands itself and the clicked view to VMPPBridge.invoke handler 1323.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.EditText;

import noxid.fox.sckit.VMPPBridge;

public final class LoginClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final EditText usernameInput;
    public final EditText pinInput;

    public LoginClickListener(SettingsActivity activity, EditText usernameInput, EditText pinInput) {
        this.activity = activity;
        this.usernameInput = usernameInput;
        this.pinInput = pinInput;
    }

    @Override
    public final void onClick(View v) {
        // Handler 1323 reads both inputs through this listener.
        VMPPBridge.invoke(1323, new Object[]{this, v});
    }
}
