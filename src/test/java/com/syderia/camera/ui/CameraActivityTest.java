/*
 * Drives CameraActivity under Robolectric through its buttons and dialogs, with pictures supplied
 * by ShadowDeviceCamera. Each test checks labels, camera parameters, stored settings or the screen
 * started next. open builds the activity and fakes the preview surface appearing. answerPermission
 * and nextScreen stand in for the system permission flow and are shared with HomeTest.
 */
package com.syderia.camera.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syderia.camera.R;
import com.syderia.camera.stub.ShadowDeviceCamera;
import com.syderia.camera.ui.fragment.CameraFragment;
import com.syderia.camera.util.CameraSetUtil;
import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.data.WMUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    private ActivityController<CameraActivity> controller;
    private CameraActivity activity;

    @Before
    public void reset() {
        // CameraData and ShadowDeviceCamera.picture are static, so each test starts from template
        // 0, the live clock, no address and no picture to deliver.
        CameraData.wmIndex = 0;
        CameraData.time = 0;
        CameraData.address = "";
        ShadowDeviceCamera.picture = null;
    }

    /** Opens the screen and creates the preview's surface, as the system does. */
    private void open(boolean cameraGranted) {
        if (cameraGranted) {
            // Granted before the activity is built, so its first permission check already sees it.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        controller = Robolectric.buildActivity(CameraActivity.class).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
        // The SurfaceView is taken as the first child of cameraFrame's first child; a change to
        // that layout breaks every test here.
        SurfaceView surface = (SurfaceView) ((ViewGroup) activity.viewBinding.cameraFrame.getChildAt(0)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Each registered callback is told the surface exists, so code waiting on surfaceCreated
        // runs as it would on a device.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    /** Answers the last permission request as the system does. */
    static void answerPermission(android.app.Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (granted) {
            // Granted in the application as well, so later checkSelfPermission calls agree with
            // the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // One result per requested permission, all with the same value.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Delivered through the activity-result path with the tag and extras used for permission
        // results, so the activity's permission callback receives it.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                android.app.Activity.RESULT_OK, new android.content.Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** The next screen that the activity started, past the system's permission requests. */
    static String nextScreen(android.app.Activity from) {
        android.content.Intent intent;
        do {
            // Each call consumes one started intent. Intents without a component, such as
            // permission requests, are skipped.
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private CharSequence watermarkLine(int line) {
        CameraFragment fragment = (CameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.cameraFrame);
        return ((TextView) fragment.currentWMView.getChildAt(line)).getText();
    }

    @Test
    public void definitionCyclesIsStoredAndPicksThePictureSize() {
        // With no picture set the capture fails, so one is supplied for every shutter tap below.
        ShadowDeviceCamera.picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        open(true);
        assertEquals("标清", activity.viewBinding.definition.getText().toString());
        String[] labels = {"高清", "超清", "标清"};
        int[] widths = {640, 800, 320};
        // Each tap moves the definition from 0 to 1, 2 and back to 0, and the shutter then sets
        // the size that definition picks. If the stub's sizes were 320, 640 and 800 wide, index
        // (3-1)*d/2 equals d and gives 640, 800, 320.
        for (int i = 0; i < 3; i++) {
            activity.viewBinding.gqLinear.performClick();
            assertEquals(labels[i], activity.viewBinding.definition.getText().toString());
            assertEquals((i + 1) % 3, CameraSetUtil.getDefinition());
            activity.viewBinding.takePictureLinear.performClick();
            assertEquals(widths[i], ShadowDeviceCamera.lastParameters.getPictureSize().width);
        }
    }

    @Test
    public void flashCyclesReachesTheCameraAndIsOffAfterDestroy() {
        open(true);
        String[] labels = {"闪光灯开", "手电筒开", "闪光灯关"};
        String[] modes = {Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_OFF};
        for (int i = 0; i < 3; i++) {
            activity.viewBinding.flashLinear.performClick();
            assertEquals(labels[i], activity.viewBinding.flashText.getText().toString());
            assertEquals(modes[i], ShadowDeviceCamera.lastParameters.getFlashMode());
        }
        // A fourth tap leaves the stored mode at on, so the final assertion shows that destroy
        // sets it back to off.
        activity.viewBinding.flashLinear.performClick();
        controller.pause().stop().destroy();
        assertEquals(0, CameraData.getFlashMode());
    }

    @Test
    public void switchOpensTheOtherCamera() {
        open(true);
        int before = ShadowCamera.getLastOpenedCameraId();
        activity.viewBinding.switchLinear.performClick();
        // With two cameras the id alternates, so 1 - before is the other camera.
        assertEquals(1 - before, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void shutterOpensTheEditorWithTheUprightPicture() {
        ShadowDeviceCamera.picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        open(true);
        activity.viewBinding.takePictureLinear.performClick();
        assertEquals(PictureEditActivity.class.getName(), nextScreen(activity));
        // The 400x300 frame comes back turned upright, with its sides swapped.
        assertEquals(300, CameraData.bitmap.getWidth());
        assertEquals(400, CameraData.bitmap.getHeight());
    }

    @Test
    public void failedCaptureToastsAndEnablesTheShutterAgain() {
        open(true);
        // The stub has no picture, so both shots fail. Two toasts show that the shutter worked
        // again after the first failure.
        activity.viewBinding.takePictureLinear.performClick();
        activity.viewBinding.takePictureLinear.performClick();
        assertEquals("拍摄失败，请重新拍摄", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void permissionDenialToastsGrantCapturesAndBannerFollows() {
        ShadowDeviceCamera.picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        open(false);
        // The activity started without camera permission, so the banner shows.
        assertEquals(View.VISIBLE, activity.viewBinding.noCameraPermissionLinear.getVisibility());
        activity.viewBinding.noCameraPermissionLinear.performClick();
        answerPermission(activity, false);
        assertEquals(activity.getString(R.string.Enable_camera_permission), ShadowToast.getTextOfLatestToast());
        // The shutter asks again. Once granted, the capture goes ahead without a new surface,
        // because MyCamera reopens on its last holder.
        activity.viewBinding.takePictureLinear.performClick();
        answerPermission(activity, true);
        assertEquals(PictureEditActivity.class.getName(), nextScreen(activity));
        // Resuming checks the permission again and hides the banner.
        controller.pause().resume();
        assertEquals(View.GONE, activity.viewBinding.noCameraPermissionLinear.getVisibility());
    }

    @Test
    public void pickerTapClosesItAndPutsThatWatermarkOnThePreview() {
        open(true);
        activity.viewBinding.watermarkLinear.performClick();
        assertEquals(View.VISIBLE, activity.viewBinding.waterMarkFrame.getVisibility());
        // The template list sits two levels inside waterMarkFrame, and item 1 is the second
        // template.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.viewBinding.waterMarkFrame.getChildAt(0)).getChildAt(0);
        list.getChildAt(1).performClick();
        assertEquals(View.GONE, activity.viewBinding.waterMarkFrame.getVisibility());
        assertEquals(WMUtil.list.get(1).name, watermarkLine(0).toString());
    }

    @Test
    public void timeAndAddressDialogsShowOnTheWatermark() {
        open(true);
        activity.viewBinding.timeLinear.performClick();
        TimePickerDialog timeDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // HH:mm pads both fields, so 7 and 5 show as 07:05 at the end of the time line.
        timeDialog.updateTime(7, 5);
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(watermarkLine(1).toString().endsWith("07:05"));

        activity.viewBinding.addressLinear.performClick();
        AlertDialog addressDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(addressDialog).getView()).setText("北京市海淀区");
        addressDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The address shows once a second passes and the watermark's refresh runs again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("地址：北京市海淀区", watermarkLine(2).toString());
    }
}
