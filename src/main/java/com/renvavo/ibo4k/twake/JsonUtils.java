package com.renvavo.ibo4k.twake;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Tells whether a panel answer is JSON. */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** True when the text reads as a JSON object or a JSON array. */
    public static boolean isJson(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException notAnObject) {
            try {
                new JSONArray(text);
                return true;
            } catch (JSONException notAnArray) {
                return false;
            }
        }
    }
}
