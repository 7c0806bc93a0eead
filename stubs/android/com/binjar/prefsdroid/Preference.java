// Stand-in for the prefsdroid library's Preference (no registry serves it): static key/value
// access over one SharedPreferences file; objects are stored as Gson JSON.
package com.binjar.prefsdroid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class Preference {

    private static final Gson gson = new Gson();
    private static SharedPreferences preferences;

    private Preference() {
    }

    public static Builder load() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;

        public Builder using(Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        public void prepare() {
            preferences = context.getSharedPreferences(context.getPackageName() + ".prefsdroid", Context.MODE_PRIVATE);
        }
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    /** A null value removes the key, so getObject then returns null. */
    public static void putObject(String key, Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            putString(key, gson.toJson(value));
        }
    }
}
