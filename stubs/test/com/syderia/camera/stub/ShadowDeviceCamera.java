// Stand-in for the camera device (test scope), a Robolectric shadow of android.hardware.Camera:
// a back and a front camera supporting flash off, on and torch; takePicture hands its JPEG
// callback the bytes of `picture`, or with none given the empty bytes of Robolectric's default.
package com.syderia.camera.stub;

import android.graphics.Bitmap;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {
    public static Bitmap picture;
    public static Camera.Parameters lastParameters;
    @RealObject
    private Camera realCamera;

    @Implementation
    protected static int getNumberOfCameras() {
        // Fixed at two, unlike android.hardware.Camera, which reports the device's own cameras.
        return 2;
    }

    @Implementation
    protected static void getCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
        cameraInfo.facing = cameraId;
        cameraInfo.orientation = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK ? 90 : 270;
    }

    @Override
    @Implementation
    protected Camera.Parameters getParameters() {
        lastParameters = super.getParameters();
        Shadow.<ShadowParameters>extract(lastParameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF,
                Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_TORCH);
        return lastParameters;
    }

    @Override
    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (picture == null) {
            super.takePicture(shutter, raw, jpeg);
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // With a picture set, the shutter and raw callbacks are skipped and the jpeg callback runs
        // at once, unlike the real Camera, which calls back asynchronously.
        jpeg.onPictureTaken(out.toByteArray(), realCamera);
    }
}
