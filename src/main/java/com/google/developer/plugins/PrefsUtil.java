/*
 * Static helpers over one private SharedPreferences file named by prefsName. Most getters and
 * setters print and swallow exceptions and fall back to a default, but getInt and setInt let
 * exceptions through. Writes use commit, so they are saved synchronously before returning.
 * getRandomString does not touch preferences and builds a random string of uppercase letters and
 * digits.
 */
package com.google.developer.plugins;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Random;

public final class PrefsUtil {
    private static String prefsName = "SharePreferences";

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        try {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only on an exception, and it returns false even when defValue is true.
        return false;
    }

    public static int getInt(Context context, String key) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        try {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong(key, 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Each character is drawn uniformly from the 36 in chars; a length of 0 or less gives an empty
     * string.
     */
    public static String getRandomString(int length) {
        String chars = "QWERTYUIOPASDFGHJKLZXCVBNM0123456789";
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            buffer.append(chars.charAt(random.nextInt(chars.length())));
        }
        return buffer.toString();
    }

    /**
     * Values are trimmed; a missing or empty value or a failed read gives null, while a value of
     * only spaces comes back as an empty string.
     */
    public static String getString(Context context, String key) {
        try {
            String value = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, null);
            if (!TextUtils.isEmpty(value)) {
                return value.trim();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setBoolean(Context context, String key, boolean value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            editor.putBoolean(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value).commit();
    }

    public static void setLong(Context context, String key, long value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            editor.putLong(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty values are ignored rather than written, so they cannot clear a key; others are
     * trimmed before storing.
     */
    public static void setString(Context context, String key, String value) {
        if (!TextUtils.isEmpty(value))
            try {
                value = value.trim();
                SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
                editor.putString(key, value).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
