/*
 * Switches the status bar icons between dark and light for an activity, through a compat insets
 * controller built on the activity's window and decor view.
 */
package com.syderia.camera.util;

import android.app.Activity;

import androidx.core.view.WindowInsetsControllerCompat;

public class StatusBarUtil {

    /**
     * dark true gives dark status bar icons for a light page, false light icons.
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(dark);
    }
}
