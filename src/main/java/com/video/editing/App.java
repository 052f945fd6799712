package com.video.editing;

import android.app.Application;
import android.content.Context;

import com.video.editing.data.HttpConfig;

/**
 * Keeps the application context for the helpers that have none of their own, and sets up the HTTP
 * client at start-up.
 */
public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        HttpConfig.initRxHttp(this);
    }
}
