package com.telbeza.constellation.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telbeza.constellation.ConstellationApplication;
import com.telbeza.constellation.data.models.DownloadEntity;

/**
 * The app's SharedPreferences, reached through the application context.
 */
public class PrefUtils {
    private static final String PREFERENCES_NAME = "constellation_preferences";
    private static final String KEY_CUSTOMER_ID = "customer_id";
    private static final String KEY_CURRENT_DOWNLOAD_ENTITY = "current_download_entity";

    private static SharedPreferences getPreferences() {
        return ConstellationApplication.getAppContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void saveBooleanPreference(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * False when the key was never saved.
     */
    public static boolean getBooleanPreference(String key) {
        return getPreferences().getBoolean(key, false);
    }

    /**
     * The signed-in customer's id, 0 when none is stored.
     */
    public static int getSkyscapeCustomerId() {
        return getPreferences().getInt(KEY_CUSTOMER_ID, 0);
    }

    /**
     * Stores the entity as JSON, so the current download can be read back after a restart.
     */
    public static void setCurrentDownloadEntity(DownloadEntity downloadEntity) {
        getPreferences().edit()
                .putString(KEY_CURRENT_DOWNLOAD_ENTITY, new Gson().toJson(downloadEntity))
                .apply();
    }
}
