/*
 * Stores and reads simple values in one private preferences file named by FILE_NAME. put picks the
 * typed setter from the value's runtime type, and get picks the getter from the default's type and
 * casts the result back to it.
 */
package com.prirevex.xieji.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes String, Integer and Boolean values in the app's SharedPreferences file.
 */
public class SPUtils {
    private static final String FILE_NAME = "xieji";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Anything that is not an Integer or Boolean is cast to String, so a Long or Float
            // throws ClassCastException; a null value is written as a null string, which removes
            // the key.
            editor.putString(key, (String) value);
        }
        // apply updates the in-memory copy at once and writes the file in the background, so a get
        // straight after sees the new value.
        editor.apply();
    }

    /**
     * The default value's type decides which getter is used.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        SharedPreferences sp = sp(context);
        Object value;
        if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else {
            // A null default also lands here; if the key holds an int or boolean, getString throws
            // ClassCastException.
            value = sp.getString(key, (String) defaultValue);
        }
        return (T) value;
    }
}
