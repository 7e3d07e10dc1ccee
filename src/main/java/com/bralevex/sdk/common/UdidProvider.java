/*
 * Produces one device identifier per install and keeps it both in a static field and in shared
 * preferences under the key "openudid". initialize must run before getUdid, which otherwise
 * returns null; once udid is set, later calls reuse it without touching preferences. When nothing
 * is stored, generateUdid tries sources in a fixed order: Wi-Fi MAC address, ANDROID_ID, telephony
 * device id, Bluetooth address, then an MD5 hash of a random UUID, each later step running only
 * while udid is still null.
 */
package com.bralevex.sdk.common;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Provides a device id (OpenUDID) that is generated once and kept in the
 * shared preferences.
 */

public class UdidProvider {

    /**
     * Shared by every method here: the try methods write it directly, and generateUdid checks it
     * after each attempt to decide whether to go on.
     */
    private static String udid; //the generated or stored device id.

    private static void logDebug(String msg) {
        Log.d("OpenUDID", msg);
    }

    /**
     * Load the stored UDID, or generate and store one.
     *
     * @param context Context
     */
    public static void initialize(Context context) {
        if (udid == null) {
            Context appContext = context;
            try {
                // Reads the preferences of the fixed package when that package is found; if the
                // lookup fails, the caller's own context is used instead.
                appContext = context.createPackageContext("com.bralevex.sdk", Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
            }

            final SharedPreferences preferences = appContext.getSharedPreferences(
                    "openudid_prefs", Context.MODE_PRIVATE);
            final String storedId = preferences.getString("openudid", null);

            if (storedId == null) {
                generateUdid(appContext);

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("openudid", udid);
                // commit writes synchronously, so the new id is stored before initialize returns.
                editor.commit();
            } else {
                udid = storedId;
            }
        }

    }

    /**
     * Return the stored openUDID
     *
     * @return openUDID
     */
    public static String getUdid() {
        return udid;
    }

    /**
     * Do the work for generating the udid in different ways.
     *
     * @param context the context
     */
    private static void generateUdid(Context context) {
        logDebug("Generating openUDID");

        //1st option: use the wifi addr of the mobile.
        tryWifiMacAddress(context);

        if (udid == null) {
            //2nd option: use the ANDROID_ID.

            String serial =
                    Settings.Secure
                            .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Lower-casing first makes the comparison against the rejected value below
            // case-insensitive.
            if (serial != null) {
                serial = serial.toLowerCase();
            }

            //reject short ids and one known shared id.
            if ((serial != null) && (serial.length() > 14) && !serial.equals("9774d56d682e549c")) {
                udid = serial;
            } else {
                udid = null;
                tryTelephonyId(context);
                if (udid == null) {
                    udid = null;
                    tryBluetoothAddress();
                    if (udid == null) {
                        generateRandomUuid();
                    }
                    logDebug(udid);
                    logDebug("done");
                }
            }
        }
    }

    /**
     * Use the telephony device id as UDID unless it starts with "000".
     *
     * @param context
     */
    private static void tryTelephonyId(Context context) {
        try {
            TelephonyManager telManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String telephonyId = telManager.getDeviceId();

            // An id shorter than three characters makes substring throw; the catch below swallows
            // it and udid stays null, so generation falls through to the Bluetooth step.
            if ((telephonyId != null) && (!telephonyId.substring(0, 3).equals("000"))) {
                udid = telephonyId;
            }
        } catch (Exception e) {
        }
    }

    private static void tryBluetoothAddress() {
        // requires android.permission.BLUETOOTH rights
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            String address = adapter.getAddress();
            if (address != null) {
                udid = address;
            }
        } catch (Exception e) {
            return;
        }
    }

    private static void tryWifiMacAddress(Context context) {
        // requires android.permission.ACCESS_WIFI_STATE rights
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = manager.getConnectionInfo();
            logDebug(String.format("%s", wifiInfo.getMacAddress()));
            String address = wifiInfo.getMacAddress();
            // A null address or that exact fixed address is skipped, leaving udid null so the
            // ANDROID_ID step runs next.
            if (address != null && !address.equals("02:00:00:00:00:00")) {
                udid = address;
            }
        } catch (Exception e) {
            return;
        }
    }

    private static String md5Hex(String content) {
        //encoding work in md5 and hex.
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Each character of a UUID string encodes to one byte, so content.length() matches the
        // byte count for the input generateRandomUuid passes.
        md5.update(content.getBytes(), 0, content.length());
        byte[] magnitude = md5.digest();
        String resultString = new String();
        for (int i = 0; i < magnitude.length; i++) {
            int decimal = (int) magnitude[i] & 0xff;
            // Pads single-digit bytes: a byte 0x0A gives decimal 10, which is at most 15, so "0"
            // and then "a" are appended, later upper-cased to "0A"; the 16-byte digest therefore
            // always becomes 32 characters.
            if (decimal <= (byte) 0xf) {
                resultString += "0";
            }
            resultString += Integer.toHexString(decimal);
        }
        return resultString.toUpperCase();
    }

    private static void generateRandomUuid() {
        udid = md5Hex(UUID.randomUUID().toString());
    }
}
