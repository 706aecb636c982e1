package com.telbeza.constellation;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

/**
 * The app's Application. It keeps the application context for getAppContext and hands WorkManager
 * its configuration, so WorkManager.getInstance(getAppContext()) initializes on first use.
 */
public class ConstellationApplication extends Application implements Configuration.Provider {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
