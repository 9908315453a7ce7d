/*
 * Checks whether a URL answers with JSON and reports the outcome to a callback as a Boolean.
 * doInBackground first validates the string with Patterns.WEB_URL, then issues a request with
 * fixed headers and 5000 ms timeouts. It returns the body only when the status is 200 and
 * JsonUtils.isJson accepts it; every other path logs a reason and returns null. onPostExecute maps
 * that result to true or false on the main thread.
 */
package com.renvavo.ibo4k.task;

import android.os.AsyncTask;
import android.util.Log;
import android.util.Patterns;

import com.renvavo.ibo4k.twake.JsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import noxid.fox.sckit.VMPPBridge;

public class CheckAsyncTask extends AsyncTask<Void, Void, String>
{
    private static final int TIMEOUT = 5000;
    private String url;
    private CheckAsyncTask.OnTaskCompleted listener;

    /**
     * This field is never reassigned in the shown code, so every early return of error yields
     * null.
     */
    private String error = null;

    public CheckAsyncTask(String url, CheckAsyncTask.OnTaskCompleted listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected void onPostExecute(String response) {

        // Because error stays null and equals(null) is false for any string, check reduces to
        // response != null: a JSON body gives true, any failure gives false.
        boolean check = response == null ? false : response.equals(error) ? false : true;
        // The catch is needed only because OnTaskCompleted declares UnsupportedEncodingException;
        // the listener itself must not be null.
        try {
            if (check) {
                listener.onTaskCompleted(true);
            } else {
                listener.onTaskCompleted(false);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;

        String headerValue = VMPPBridge.decryptString(4271);

        String check500 = VMPPBridge.decryptString(4272);
        String checkOtherCodes = VMPPBridge.decryptString(4291);

        String serverMessage403 = VMPPBridge.decryptString(4309);
        String serverMessage401 = VMPPBridge.decryptString(4335);
        String serverMessage404 = VMPPBridge.decryptString(4336);

        String checkURL = VMPPBridge.decryptString(4355);

        // Rejecting malformed strings here avoids opening a connection at all; the log line
        // includes the raw field value.
        if (Patterns.WEB_URL.matcher(this.url).matches() == false) {
            Log.d(VMPPBridge.decryptString(3840), checkURL + url);
            return error;
        }

        try {
            URL url = new URL(this.url);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setRequestMethod(VMPPBridge.decryptString(3843));

            // Three request properties are set, and the second and third carry the same
            // headerValue.
            urlConnection.setRequestProperty(VMPPBridge.decryptString(4370), VMPPBridge.decryptString(4386));
            urlConnection.setRequestProperty(VMPPBridge.decryptString(4387), headerValue);
            urlConnection.setRequestProperty(VMPPBridge.decryptString(3784), headerValue);

            urlConnection.setConnectTimeout(CheckAsyncTask.TIMEOUT);
            urlConnection.setReadTimeout(CheckAsyncTask.TIMEOUT);

            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = urlConnection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));

                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // Lines are joined without separators, so a body split as an opening brace, a
                // key-value line and a closing brace reaches isJson as one line.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }

                if (JsonUtils.isJson(stringBuilder.toString())) {
                    return stringBuilder.toString();
                } else {
                    Log.d(VMPPBridge.decryptString(3840), VMPPBridge.decryptString(4424) + url);
                    return error;
                }
            } else if (responseCode == 404) {
                Log.d(VMPPBridge.decryptString(3840), serverMessage404 + url);
                return error;
            } else if (responseCode == 401) {
                Log.d(VMPPBridge.decryptString(3840), serverMessage401 + url);
                return error;
            } else if (responseCode == 403) {
                Log.d(VMPPBridge.decryptString(3840), serverMessage403 + url);
                return error;
            } else if (responseCode == 500) {
                Log.d(VMPPBridge.decryptString(3840), check500 + url);
                return error;
            } else {
                Log.d(VMPPBridge.decryptString(3840), checkOtherCodes + url);
                return error;
            }
        } catch (SocketTimeoutException e) {
            Log.d(VMPPBridge.decryptString(3840), VMPPBridge.decryptString(4449) + this.url);
            return error;
        } catch (UnknownHostException e) {
            Log.d(VMPPBridge.decryptString(3840), VMPPBridge.decryptString(4429) + url + VMPPBridge.decryptString(4448) + e.getMessage());
            return error;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface OnTaskCompleted {
        void onTaskCompleted(Boolean response)
                throws UnsupportedEncodingException;
    }
}
