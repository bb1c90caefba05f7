/*
 * File helpers: the external storage root path and a recursive clear of a folder's contents.
 */
package com.syderia.camera.util;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Deletes all that the folder holds and keeps the folder.
     */
    public static void clearDir(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a plain file or an unreadable folder, which also ends the
        // recursion.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are cleared first because File.delete removes only empty folders; a failed
            // delete is ignored.
            clearDir(file);
            file.delete();
        }
    }
}
