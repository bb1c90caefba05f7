/*
 * Reads the installed package's version name, and gives an empty string when the package manager
 * cannot find the app's own package.
 */
package com.syderia.camera.util;

import android.content.pm.PackageManager;

import com.syderia.camera.app.App;

public class VersionUtil {

    public static String getVersionName() {
        try {
            return App.context.getPackageManager().getPackageInfo(App.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
