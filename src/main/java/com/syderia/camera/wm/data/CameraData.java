/*
 * Holds shared state in static fields, so every screen reads and writes the same values for as
 * long as the process lives.
 */
package com.syderia.camera.wm.data;

import android.graphics.Bitmap;

/**
 * What the camera, the watermark and the editor share: the captured picture, the flash mode, and
 * the watermark's template, time (0 for now) and address.
 */
public class CameraData {
    public static Bitmap bitmap;
    public static int wmIndex;
    public static long time;
    public static String address = "";
    /**
     * Uses the same 0 off, 1 on, 2 torch numbering as MyCamera.setFlashMode.
     */
    private static int flashMode;

    public static int getFlashMode() {
        return flashMode;
    }

    public static void setFlashMode(int mode) {
        flashMode = mode;
    }
}
