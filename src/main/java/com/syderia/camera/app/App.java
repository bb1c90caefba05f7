/*
 * Counts started activities so a return from the background can be told apart from moves between
 * screens. onActivityStarted raises startedCount and onActivityStopped lowers it. When the count
 * reaches zero, wasInBackground is set. The next start from zero clears the flag and launches
 * DoubleSplashActivity with 1. The static context is assigned in onCreate, before the callbacks
 * are registered.
 */
package com.syderia.camera.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.syderia.camera.ui.DoubleSplashActivity;

/**
 * Gives the utils their context, and shows the splash ad (type 1) each time the app comes back to
 * the foreground after all its screens were stopped.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned once in onCreate; CommonDataCacheUtils reads it, so calls there before the
     * Application is created find it null.
     */
    public static Context context;
    private int startedCount;
    private boolean wasInBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The test uses the count before the increment, so only the first start after all screens
        // stopped qualifies. The very first launch never shows the splash, because wasInBackground
        // starts false.
        if (startedCount++ == 0 && wasInBackground) {
            wasInBackground = false;
            DoubleSplashActivity.start(this, 1);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Zero means no activity of the app is started any more.
        if (--startedCount == 0) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
