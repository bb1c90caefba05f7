/*
 * Shows short toasts from a string resource or plain text, using the application context so that
 * no activity is needed.
 */
package com.syderia.camera.util;

import android.widget.Toast;

import com.syderia.camera.app.App;

public class ToastUtil {

    public static void showRes(int resId) {
        showText(App.context.getString(resId));
    }

    public static void showText(String text) {
        Toast.makeText(App.context, text, Toast.LENGTH_SHORT).show();
    }
}
