/*
 * Drives one android.hardware.Camera through a shared singleton. open binds it to a preview
 * surface, switchCamera cycles the device id, setFlashMode applies a stored mode, and takePicture
 * sizes, captures and rotates a still. The open camera, the last surface holder and the camera id
 * are shared state that outlives release, so a later open or takePicture reuses them. setFlashMode
 * and takePicture only reach a device after open has succeeded.
 */
package com.syderia.camera.util.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.syderia.camera.app.App;
import com.syderia.camera.util.CameraSetUtil;
import com.syderia.camera.util.PermissionUtil;
import com.syderia.camera.wm.data.CameraData;

import java.util.ArrayList;
import java.util.List;

/**
 * The device camera (android.hardware.Camera): one open at a time, back first.
 */
public class MyCamera {
    private static final MyCamera instance = new MyCamera();
    /**
     * Indexed by the flash mode number, so mode must be 0, 1 or 2; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] FLASH_MODES = {Camera.Parameters.FLASH_MODE_OFF,
            Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_TORCH};
    private Camera camera;
    private SurfaceHolder holder;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

    public interface TakePictureListener {
        void onPictureTaken(Bitmap bitmap);
    }

    public static MyCamera getInstance() {
        return instance;
    }

    /**
     * Opens the current camera on the holder, unless it is open or camera permission is missing,
     * and starts the preview with the stored flash mode.
     */
    public void open(SurfaceHolder holder) {
        // Stored before the early return so that takePicture can reopen on this holder after a
        // release, even when this call opened nothing.
        this.holder = holder;
        if (camera != null || PermissionUtil.needCameraPermission(App.context)) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            Camera.CameraInfo info = getInfo();
            // Front cameras are mirrored, so their sensor angle is turned the other way: 270 gives
            // 90, and 0 gives 360, which the modulo brings back to 0.
            camera.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - info.orientation) % 360 : info.orientation);
            camera.setPreviewDisplay(holder);
            setFlashMode(CameraData.getFlashMode());
            camera.startPreview();
        } catch (Exception e) {
            // Any failure, such as the camera being busy, leaves camera null, so later calls treat
            // it as closed.
            release();
        }
    }

    public void release() {
        if (camera != null) {
            // The preview stops before the camera is released, and camera is nulled so that open
            // can run again.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void switchCamera(SurfaceHolder holder) {
        if (Camera.getNumberOfCameras() > 1) {
            release();
            // Cycles through the ids: with two cameras, 0 goes to 1 and 1 goes back to 0.
            cameraId = (cameraId + 1) % Camera.getNumberOfCameras();
            open(holder);
        }
    }

    /**
     * 0 off, 1 on, 2 torch; applied where the open camera supports it.
     */
    public void setFlashMode(int mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> supported = parameters.getSupportedFlashModes();
        // A mode the device does not list is skipped silently, and the previous parameters stay.
        if (supported != null && supported.contains(FLASH_MODES[mode])) {
            parameters.setFlashMode(FLASH_MODES[mode]);
            camera.setParameters(parameters);
        }
    }

    private Camera.CameraInfo getInfo() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info;
    }

    /**
     * Captures at the size that the stored definition picks (smallest, middle, largest) and hands
     * the upright picture, or null when there is none, to the listener. A camera released while
     * the permission was asked opens again on the last holder first.
     */
    public void takePicture(TakePictureListener listener) {
        if (camera == null && holder != null) {
            open(holder);
        }
        if (camera == null) {
            listener.onPictureTaken(null);
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = new ArrayList<>(parameters.getSupportedPictureSizes());
        // Sorted ascending by pixel area, so index 0 is the smallest size.
        sizes.sort((a, b) -> a.width * a.height - b.width * b.height);
        // Definition 0, 1 or 2 picks index 0, (n-1)/2 or n-1; with five sizes that is 0, 2 or 4.
        Camera.Size size = sizes.get((sizes.size() - 1) * CameraSetUtil.getDefinition() / 2);
        parameters.setPictureSize(size.width, size.height);
        camera.setParameters(parameters);
        // Read before the capture so that the callback rotates by the sensor angle of the camera
        // actually used.
        int orientation = getInfo().orientation;
        try {
            camera.takePicture(null, null, (data, taken) -> {
                // The preview stops once a picture is taken, so it is restarted here for the next
                // shot.
                taken.startPreview();
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // A null decode is passed on as null. A 90 degree turn swaps the sides, so 400x300
                // arrives as 300x400.
                if (bitmap != null && orientation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(orientation);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                listener.onPictureTaken(bitmap);
            });
        } catch (RuntimeException e) {
            // takePicture throws when the camera cannot capture, for example while a shot is still
            // running; the listener still hears null.
            listener.onPictureTaken(null);
        }
    }
}
