package util;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;

import java.util.Map;
import java.util.Objects;

/**
 * Small shared helpers: message builders, one-entry header and form maps, log lines and text
 * colours. Callers use several names for the same helper.
 */
public final class AppLogger {

    private AppLogger() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder prefixBuilder(String text) {
        return newBuilder(text);
    }

    public static StringBuilder prefixed(String text) {
        return newBuilder(text);
    }

    public static StringBuilder logPrefix(String text) {
        return newBuilder(text);
    }

    public static StringBuilder newMessage(String text) {
        return newBuilder(text);
    }

    public static StringBuilder startMessage(String text) {
        return newBuilder(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A map with the single entry key=value (see MapUtils.mapOf). */
    public static Map<String, String> mapOf(String key, String value) {
        return MapUtils.mapOf(key, value);
    }

    public static Map<String, String> buildParams(String key, String value) {
        return mapOf(key, value);
    }

    public static Map<String, String> createHeaders(String key, String value) {
        return mapOf(key, value);
    }

    public static Map<String, String> createMap(String key, String value) {
        return mapOf(key, value);
    }

    public static Map<String, String> createParams(String key, String value) {
        return mapOf(key, value);
    }

    public static Map<String, String> paramMap(String key, String value) {
        return mapOf(key, value);
    }

    public static Map<String, String> singleEntryMap(String key, String value) {
        return mapOf(key, value);
    }

    public static Map<String, String> singletonMap(String key, String value) {
        return mapOf(key, value);
    }

    /** Logs message + a + middle + b under tag, as the result callbacks report request and result codes. */
    public static void log(String message, int a, String middle, int b, String tag) {
        Log.d(tag, message + a + middle + b);
    }

    public static void warn(String message, int a, String middle, int b, String tag) {
        Log.w(tag, message + a + middle + b);
    }

    /** Logs the builder's text followed by the value under tag. */
    public static void log(StringBuilder message, int value, String tag) {
        Log.d(tag, message.append(value).toString());
    }

    /** Logs the builder's text followed by the error under tag. */
    public static void logError(VolleyError error, StringBuilder message, String tag) {
        Log.e(tag, message.append(error).toString());
    }

    public static void logVolleyError(VolleyError error, StringBuilder message, String tag) {
        logError(error, message, tag);
    }

    /** Whether the two values are equal, nulls included. */
    public static boolean matches(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void setTextColorRes(Context context, int colorId, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorId));
    }

    public static void setTextColor(Context context, int colorId, TextView textView) {
        setTextColorRes(context, colorId, textView);
    }

    public static void applyTextColor(Context context, int colorId, TextView textView) {
        setTextColorRes(context, colorId, textView);
    }
}
