/*
 * Runs a request as an AsyncTask and, through a nested listener, reacts to a JSON reply by setting
 * a flag on the player activity the task was created for. doInBackground, request and
 * processResponse each hand this task to VMPPBridge.invoke. onPostExecute passes the background
 * result to processResponse on the main thread. MapRequest supplies the task's params map as
 * request parameters. ResponseListener reads one boolean key from the reply and, only when that
 * key is present and false, matches playerType against a list of strings and sets a field on
 * context cast to the matching activity type.
 */
package app.net;

import com.android.volley.Response;
import app.net2.StringRequest;
import android.content.Context;
import android.os.AsyncTask;

import com.ixbeza.iboplayer.LiveTv.TvBoxExoNormalTvPlayerActivity;
import com.ixbeza.iboplayer.LiveTv.TvBoxExoTvPlayerActivity;
import com.ixbeza.iboplayer.OldLiveTv.OExoTvPlayerActivity;
import com.ixbeza.iboplayer.OldLiveTv.ONExoTvPlayerActivity;
import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uMoviesActivity;
import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;
import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;
import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;



import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Raw AsyncTask: the background result is typed as Object and only cast to String in
 * onPostExecute.
 */
public final class RequestTask extends AsyncTask {
    public String value = VMPPBridge.decryptString(7022);
    public int type;
    public String playerType;
    public Context context;
    /**
     * Read by MapRequest.getParams; it is not set by the constructor, and a null map means no
     * parameters are sent.
     */
    public HashMap<String, String> params;

    public RequestTask(Context context, int type, String playerType) {
        this.context = context;
        this.type = type;
        this.playerType = playerType;
    }

    public final String request(String url) {
        return (String) VMPPBridge.invoke(4228, new Object[]{this, url});
    }

    public final void processResponse(String response) {
        VMPPBridge.invoke(4235, new Object[]{this, response});
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return VMPPBridge.invoke(4239, new Object[]{this, params});
    }

    @Override
    public final void onPostExecute(Object jsonString1) {
        // This cast sits outside the try, so a non-String result throws ClassCastException instead
        // of being printed.
        String jsonString = (String) jsonString1;
        // Exceptions from processResponse are printed and not rethrown, so a failed response
        // leaves the activity state unchanged.
        try {
            processResponse(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final class MapRequest extends StringRequest {
        private final RequestTask requestTask;

        public MapRequest(RequestTask requestTask, String url, Response.Listener listener, Response.ErrorListener errorListener) {
            // Passes 1 as the method code to StringRequest.
            super(1, url, listener, errorListener);
            this.requestTask = requestTask;
        }

        @Override
        public final Map<String, String> getHeaders() {
            return (Map) VMPPBridge.invoke(23,
                    new Object[]{this});
        }

        @Override
        public final Map<String, String> getParams() {
            // With params null, null is returned. Otherwise the entries are copied into a new
            // HashMap, so later changes to the task's map do not alter the returned one.
            if (requestTask.params == null) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (String key : requestTask.params.keySet()) {
                params.put(key, requestTask.params.get(key));
            }
            return params;
        }

    }

    private static final class ResponseListener implements Response.Listener {
        private final RequestTask requestTask;

        public ResponseListener(RequestTask requestTask) {
            this.requestTask = requestTask;
        }

        @Override
        public final void onResponse(Object responseObject) {
            String response = (String) responseObject;
            try {
                JSONObject jsonObject = new JSONObject(response);
                String key = VMPPBridge.decryptString(3783);
                // A missing key or a true value does nothing. getBoolean also accepts the strings
                // "true" and "false" and throws JSONException for anything else, which the catch
                // below absorbs.
                if (jsonObject.has(key)) {
                    if (!jsonObject.getBoolean(key)) {
                        // Branches are tested in order and the first equal string wins. Several
                        // branches are empty, so those player types set nothing. A null playerType
                        // throws NullPointerException, which is caught below.
                        if (requestTask.playerType.equals(VMPPBridge.decryptString(3794))) {
                            // The cast runs before the null check. A context of another class
                            // throws ClassCastException here, which is caught below, while a null
                            // context passes the cast and is skipped. The same holds for each
                            // branch below.
                            if ((XPremiumM3uMoviesActivity) requestTask.context != null) {
                                ((XPremiumM3uMoviesActivity) requestTask.context).isBusy = true;
                            }
                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3831))) {
                            if ((XPremiumM3uSeriesActivity) requestTask.context != null) {
                                ((XPremiumM3uSeriesActivity) requestTask.context).isBusy = true;
                            }
                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3852))) {

                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3854))) {
                            if ((OExoTvPlayerActivity) requestTask.context != null) {
                                ((OExoTvPlayerActivity) requestTask.context).itemClickLocked = true;
                            }
                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3890))) {

                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3907))) {

                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3921))) {
                            if ((ONExoTvPlayerActivity) requestTask.context != null) {
                                ((ONExoTvPlayerActivity) requestTask.context).isLocked = true;
                            }
                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3922))) {

                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3923))) {

                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3925))) {
                            if ((TvBoxExoNormalTvPlayerActivity) requestTask.context != null) {
                                ((TvBoxExoNormalTvPlayerActivity) requestTask.context).isEditMode = true;
                            }
                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3930))) {

                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3954))) {
                            if ((TvBoxExoTvPlayerActivity) requestTask.context != null) {
                                ((TvBoxExoTvPlayerActivity) requestTask.context).isPaused = true;
                            }
                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3959))) {

                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3988))) {

                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3991))) {
                            if ((XRuntimeM3uMoviesActivity) requestTask.context != null) {
                                ((XRuntimeM3uMoviesActivity) requestTask.context).isBusy = true;
                            }
                        } else if (requestTask.playerType.equals(VMPPBridge.decryptString(3992))) {
                            if ((XRuntimeM3uSeriesActivity) requestTask.context != null) {
                                ((XRuntimeM3uSeriesActivity) requestTask.context).isBusy = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Invalid JSON, a failed cast and a null playerType all end here and are only
                // printed.
                e.printStackTrace();
            }
        }
    }
}
