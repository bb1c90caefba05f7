/*
 * Application-wide constants: the app's storage folder paths built from the root path, a
 * preference key, and a file provider authority.
 */
package com.syderia.camera.app;

import com.syderia.camera.util.FileUtil;

public class Constant {

    // APP name
    public static final String APPLICATION_NAME = "WMCamera";
    // file about
    public static final String SDCARD_FILE_NAME = "wmcamera";
    /**
     * Static final, so it is computed once when the class initializes, using whatever
     * getRootPath() returns then.
     */
    public static final String cacheName = FileUtil.getRootPath() + "/" + SDCARD_FILE_NAME;
    public static final String cacheTemp = cacheName + "/temp";

    public static final String KEY_INITPRIVACY = "key_initPrivacy";
    public static final String AUTHORITY = "com.markphoto.bzcy.fileProvider";
}
