/*
 * Static helpers that build device identifiers. One gives a MAC-style string made from the first
 * 12 characters of the Android ID. One gives the hardware address of a named network interface.
 * One gives a string array taken from VMPPBridge.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Objects;

import noxid.fox.sckit.VMPPBridge;

public final class DeviceInfo {
    public static SharedPreferences.Editor preferencesEditor;

    /**
     * Returns what VMPPBridge.invoke yields for this context, cast to String[]. Any other return
     * type throws ClassCastException.
     */
    public static String[] getDeviceStrings(Context context) {
        return (String[]) VMPPBridge.invoke(1747, new Object[]{context});
    }

    @SuppressLint("HardwareIds")
    public static String deviceId(Context context) {
        // substring(0, 12) throws if the Android ID is null or shorter than 12 characters. A
        // 16-character ID such as 0123456789abcdef keeps 0123456789ab.
        String id = Settings.Secure.getString(context.getContentResolver(), "android_id").substring(0, 12);
        com.google.common.base.Splitter splitter = com.google.common.base.Splitter.fixedLength(2);
        Objects.requireNonNull(id);
        StringBuilder mac = new StringBuilder();
        // Joins the pieces of the ID prefix with colons
        java.util.Iterator<String> e = splitter.split(id).iterator();
        // Each two-character piece is followed by a colon, so 0123456789ab becomes
        // 01:23:45:67:89:ab: before trimming.
        while (e.hasNext()) {
            mac.append(e.next());
            mac.append(":");
        }
        String lastColon = mac.toString();
        // Drops the one trailing colon the loop leaves, giving 01:23:45:67:89:ab.
        if (lastColon != null && lastColon.length() > 0 && lastColon.charAt(lastColon.length() - 1) == ':') {
            lastColon = mac.substring(0, lastColon.length() - 1);
        }
        return lastColon;
    }

    /**
     * Matches the interface name without regard to case and returns its address as uppercase hex
     * pairs joined by colons. It returns an empty string when no interface matches, when the
     * interface has no hardware address, or when any exception is thrown.
     */
    public static String macAddress(String interfaceName) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.getName().equalsIgnoreCase(interfaceName)) {
                    byte[] mac = intf.getHardwareAddress();
                    if (mac == null) {
                        return "";
                    }
                    StringBuilder buf = new StringBuilder();
                    for (byte aMac : mac) {
                        // %02X formats a negative byte as its unsigned value, so (byte)0xAB prints
                        // AB and every byte takes exactly two digits.
                        buf.append(String.format("%02X:", aMac));
                    }
                    // Removes the trailing colon. An empty address array leaves an empty buffer
                    // and yields an empty string.
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    return buf.toString().toUpperCase();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
