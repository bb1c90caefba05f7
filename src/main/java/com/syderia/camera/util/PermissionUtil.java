/*
 * Checks and requests permissions in groups. A check is true while at least one permission of its
 * group is still missing. A request registers a one-shot launcher, asks for the whole group, and
 * calls back with whether all of it is now granted. The storage group is picked by SDK level each
 * time it is needed.
 */
package com.syderia.camera.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Checks and asks for the camera and storage permissions. Storage is READ_MEDIA_IMAGES from SDK 33,
 * else read and write external storage.
 */
public class PermissionUtil {

    public interface CallBack {
        void onResult(boolean isAgree);
    }

    private static String[] storagePermissions() {
        // TIRAMISU is API level 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Returns on the first permission not granted; an empty group returns false.
     */
    private static boolean need(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static boolean needCameraPermission(Context context) {
        return need(context, Manifest.permission.CAMERA);
    }

    public static boolean needStoragePermission(Context context) {
        return need(context, storagePermissions());
    }

    public static void requestCameraPermission(ComponentActivity activity, CallBack callBack) {
        request(activity, callBack, Manifest.permission.CAMERA);
    }

    public static void requestStoragePermission(ComponentActivity activity, CallBack callBack) {
        request(activity, callBack, storagePermissions());
    }

    /**
     * Asks the system once and answers with whether every permission is held afterwards.
     */
    @SuppressWarnings("unchecked")
    private static void request(ComponentActivity activity, CallBack callBack, String... permissions) {
        // A one-element array lets the callback reach its own launcher, which is assigned only
        // after register returns.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registered on the registry directly rather than through registerForActivityResult, so
        // the launcher is not tied to the activity's lifecycle and is unregistered by hand in the
        // callback.
        launcher[0] = activity.getActivityResultRegistry().register("permission",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    // Re-checks the permissions instead of reading the result map. For example, on
                    // SDK 32 with read granted and write denied, the answer is false.
                    callBack.onResult(!need(activity, permissions));
                });
        launcher[0].launch(permissions);
    }
}
