/*
 * Static accessors over one private SharedPreferences file named NAME, fetched from App.context on
 * each call. putInt writes with apply, which updates the in-memory values at once and saves to
 * disk in the background, so a getInt right after it sees the new value.
 */
package com.syderia.camera.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syderia.camera.app.App;

/**
 * Values cached in the app's SharedPreferences.
 */
public class CommonDataCacheUtils {
    public static final String NAME = "common_data_cache";

    private static SharedPreferences preferences() {
        // Needs App.context, so it works only after App.onCreate has run.
        return App.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
