/*
 * Fills the home screen's contact area from a JSON object reply. A scrolling text line, an email
 * view and a phone view each get one string field of that object.
 */
package app.listeners;

import com.android.volley.Response;
import android.widget.TextView;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class ContactInfoResponseListener implements Response.Listener {

    public final HomeActivity activity;

    public ContactInfoResponseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            TextView text = activity.findViewById(R.id.scrollText);
            // Selecting the TextView is what lets a marquee-ellipsized line scroll by itself.
            text.setSelected(true);
            TextView emailView = activity.findViewById(R.id.email_con);
            TextView phoneView = activity.findViewById(R.id.phone_con);
            // getString throws on a missing key, and the fields are set in order, so a missing
            // later key leaves the earlier views already updated.
            text.setText(jsonObject.getString(VMPPBridge.decryptString(3823)));
            emailView.setText(jsonObject.getString(VMPPBridge.decryptString(4573)));
            phoneView.setText(jsonObject.getString(VMPPBridge.decryptString(3873)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
