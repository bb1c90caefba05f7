/*
 * Keeps the definition level in CommonDataCacheUtils under one key; when nothing is stored, the
 * level is 0.
 */
package com.syderia.camera.util;

/**
 * The stored picture definition: 0 standard, 1 high, 2 ultra.
 */
public class CameraSetUtil {
    private static final String KEY_DEFINITION = "camera_definition";

    public static int getDefinition() {
        return CommonDataCacheUtils.getInt(KEY_DEFINITION, 0);
    }

    public static void switchDefinition() {
        // Wraps around: from 2, the next level is 0.
        CommonDataCacheUtils.putInt(KEY_DEFINITION, (getDefinition() + 1) % 3);
    }
}
