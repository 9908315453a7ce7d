/*
 * Fetches the body of one URL on a background thread and hands it to a caller-supplied callback on
 * the main thread. doInBackground opens a connection chosen by the URL's protocol. It reads the
 * whole response only on HTTP 200, and returns null on any other status or on any exception.
 * onPostExecute then forwards that string, or null, to OnTaskCompleted. Each instance holds its
 * URL and listener and, as an AsyncTask, runs once.
 */
package com.renvavo.ibo4k.sport.task;

import android.os.AsyncTask;
import android.util.Log;

import com.renvavo.ibo4k._PanelURL;
import com.renvavo.ibo4k.twake.NukeSSLCerts;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import noxid.fox.sckit.VMPPBridge;

public class SportsAsyncTask extends AsyncTask<Void, Void, String>
{
    private String url;
    private SportsAsyncTask.OnTaskCompleted listener;

    public SportsAsyncTask(String url, SportsAsyncTask.OnTaskCompleted listener) {
        this.url = url;
        // The listener is called unconditionally in onPostExecute, so it must not be null.
        this.listener = listener;

    }

    @Override
    protected void onPostExecute(String response) {

        listener.onTaskCompleted(response);
    }

    @Override
    protected String doInBackground(Void... params) {
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;

        try {
            URL url = new URL(this.url);

            // The protocol is compared case-insensitively. This branch casts the connection to
            // HttpsURLConnection, and when _PanelURL.TrustManagerEnable is set the connection is
            // passed to NukeSSLCerts.setUpTrustManager before any request is made.
            if (url.getProtocol().equalsIgnoreCase(VMPPBridge.decryptString(3790))) {
                urlConnection = (HttpsURLConnection) url.openConnection();

                if (_PanelURL.TrustManagerEnable) {
                    NukeSSLCerts.setUpTrustManager((HttpsURLConnection) urlConnection);
                }

            } else if (url.getProtocol().equalsIgnoreCase(VMPPBridge.decryptString(3839))) {
                urlConnection = (HttpURLConnection) url.openConnection();

            } else {
                Log.d(VMPPBridge.decryptString(3840), VMPPBridge.decryptString(3785) + url.getProtocol());
                urlConnection = null;
            }

            urlConnection.setRequestMethod(VMPPBridge.decryptString(3843));
            urlConnection.setInstanceFollowRedirects(true);
            // Connect may take up to 5000 ms and each read up to 10000 ms; a timeout raises an
            // exception that the catch below turns into null.
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(10000);

            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = urlConnection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));

                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine drops line terminators, so a body made of the two lines a and b comes
                // back as ab.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }



                return stringBuilder.toString();
            } else {
                return null;
            }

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
        void onTaskCompleted(String result);
    }
}
