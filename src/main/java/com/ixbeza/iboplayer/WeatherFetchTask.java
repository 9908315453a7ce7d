/*
 * Fetches weather data over HTTP and shows it on the home screen. doInBackground reads the whole
 * response body from the first URL argument, returning null on any error. onPostExecute then picks
 * the icon, condition and two temperatures out of the JSON and packs them into a smaller JSON
 * object. If the callback is set, it writes those values into a HomeActivity's text views and
 * loads the icon with Glide.
 */
package com.ixbeza.iboplayer;

import com.bumptech.glide.Glide;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

/**
 * Raw AsyncTask: execute must be given String URLs, of which only the first is read, and the body
 * string goes from doInBackground to onPostExecute.
 */
public final class WeatherFetchTask extends AsyncTask {
    public static final int RESULT_OK = 0;
    /**
     * onPostExecute casts this to HomeActivity outside any try, so any other implementation throws
     * ClassCastException there; null skips the view update.
     */
    public WeatherResultCallback callback;

    /**
     * Set only in onPostExecute; fields filled before a parsing failure keep their values.
     */
    public String iconUrl = null;
    public String conditionText = null;
    public String feelsLikeC = null;
    public String tempC = null;

    public static String convertBytes(String str, byte[] bArr) {
        return (String) VMPPBridge.invoke(1731, new Object[]{str, bArr});
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        String strings = null;
        // The cast needs a String array; an argument that is not a valid URL makes new URL throw,
        // which is caught below and yields null.
        String[] strArr = (String[]) objArr;
        Log.d(VMPPBridge.decryptString(4253), VMPPBridge.decryptString(4877));
        String str = strArr[0];
        InputStream inputStream = null;
        HttpURLConnection httpURLConnection = null;

        try {
            URL url2 = new URL(str);
            httpURLConnection = (HttpURLConnection) url2.openConnection();
            httpURLConnection.setRequestMethod(VMPPBridge.decryptString(3843));
            // Connecting and each read are bounded, at 5000 ms.
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();

            StringBuffer stringBuffer = new StringBuffer();
            inputStream = httpURLConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // readLine drops line terminators and each line gets "\r\n" back, so a body "{}"
                // becomes "{}\r\n".
                stringBuffer.append(readLine + "\r\n");
            }
            inputStream.close();
            httpURLConnection.disconnect();
            strings = stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing is retried on every path; failures (including a missing stream) are only logged
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                httpURLConnection.disconnect();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        // Null whenever the try threw, including on HTTP 4xx and 5xx statuses, for which
        // getInputStream throws IOException.
        return strings;
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        String del = VMPPBridge.decryptString(4912);
        // del2 is both the key of the second object read from the response and the key the
        // condition text is stored under in the reduced result.
        String del2 = VMPPBridge.decryptString(4219);
        // A non-null body of five characters or fewer is not parsed here; it goes on to the view
        // update, where its JSON parsing fails and is caught.
        if (str != null && str.length() > 5) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                String del3 = VMPPBridge.decryptString(4923);
                JSONObject jSONObject2 = jSONObject.getJSONObject(del3);
                JSONObject jSONObject3 = jSONObject.getJSONObject(del2);
                JSONObject jSONObject4 = jSONObject2.getJSONObject(VMPPBridge.decryptString(4945));
                this.iconUrl = "https:" + jSONObject4.getString(VMPPBridge.decryptString(4954));

                JSONObject js = jSONObject3;
                // Two strings from the second object, joined with a comma and a space, so "A" and
                // "B" give "A, B".
                this.conditionText = js.getString(VMPPBridge.decryptString(2720)) + ", " + js.getString(VMPPBridge.decryptString(4984));
                this.tempC = jSONObject2.getString("temp_c");

                this.feelsLikeC = jSONObject2.getString("feelslike_c");

                // Reduced result handed to the callback below
                JSONObject jSONObject5 = new JSONObject();
                jSONObject5.put(del, this.iconUrl);
                jSONObject5.put(del2, this.conditionText);
                // The feels-like value is stored under min_temp and the actual temperature under
                // max_temp; the view code below reads them back by the same keys.
                jSONObject5.put("min_temp", this.feelsLikeC);
                jSONObject5.put("max_temp", this.tempC);
                // str is replaced only when every field was found. After any failure it is
                // cleared, so the views below are left as they are.
                str = jSONObject5.toString();
            } catch (Exception e) {
                e.printStackTrace();
                str = null;
            }
        }
        WeatherResultCallback weatherResultCallback = this.callback;
        if (weatherResultCallback != null) {
            HomeActivity homeActivity = (HomeActivity) weatherResultCallback;
            if (str != null) {
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // The home views show weather: versionText gets the condition, timeText the
                    // feels-like value and dateText the temperature, while nameText is blanked.
                    homeActivity.versionText.setText(jSONObject.getString(del2));
                    homeActivity.timeText.setText(jSONObject.getString("min_temp"));
                    homeActivity.dateText.setText(jSONObject.getString("max_temp"));
                    homeActivity.nameText.setText("");
                    // Glide loads the icon URL asynchronously into logoImage, tied to the
                    // HomeActivity's lifecycle.
                    Glide.with(homeActivity).load(jSONObject.getString(del)).into(homeActivity.logoImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // No preparation happens before the request; with or without a callback this returns with
        // no side effects.
        WeatherResultCallback weatherResultCallback = this.callback;
        if (weatherResultCallback != null) {
            Objects.requireNonNull(weatherResultCallback);
        }
    }

    /**
     * Has no methods; onPostExecute treats whatever implements it as a HomeActivity.
     */
    public interface WeatherResultCallback {
    }
}
