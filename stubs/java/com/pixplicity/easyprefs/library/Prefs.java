/*
 * Stand-in for the EasyPrefs library (com.pixplicity.easyprefs), written for this project.
 * It holds only the members the app calls, over one SharedPreferences file.
 */
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's shared preferences. {@link #init(Context)} must run first; the
 * Application class calls it in onCreate.
 */
public final class Prefs {

    private static SharedPreferences preferences;

    private Prefs() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        if (preferences == null) {
            throw new IllegalStateException("Prefs is not initialised: call Prefs.init(Context) in the Application's onCreate");
        }
        return preferences;
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static double getDouble(String key, double defValue) {
        return Double.longBitsToDouble(getPreferences().getLong(key, Double.doubleToLongBits(defValue)));
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putDouble(String key, double value) {
        getPreferences().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
