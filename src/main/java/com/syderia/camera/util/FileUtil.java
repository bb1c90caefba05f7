package com.syderia.camera.util;

import android.os.Environment;

public class FileUtil {

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
