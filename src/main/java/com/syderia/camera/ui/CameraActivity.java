/*
 * Camera screen that hosts a preview fragment and a watermark-picker fragment in two frames and
 * routes toolbar taps through onClick. A capture goes from the click to requestCameraPermission to
 * takePicture, which hands the bitmap to PictureEditActivity through the static CameraData.bitmap.
 * The album button takes the same route through requestStoragePermission. The two fragments meet
 * in setWaterMarkVisible, where closing the picker adds the chosen watermark to the preview.
 * Quality and flash labels are re-read after every change, and the flash mode is reset to 0 when
 * the screen is destroyed.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityCameraBinding;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.ui.fragment.CameraFragment;
import com.syderia.camera.ui.fragment.WaterMarkFragment;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.CameraSetUtil;
import com.syderia.camera.util.ChaPinFactory;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.DialogUtil;
import com.syderia.camera.util.PermissionUtil;
import com.syderia.camera.util.ToastUtil;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.data.WMUtil;

public class CameraActivity extends BaseActivity<ActivityCameraBinding> implements View.OnClickListener {
    private CameraFragment cameraFragment;
    private WaterMarkFragment waterMarkFragment;
    /**
     * Guards against overlapping captures: takePicture clears it before calling the camera, and
     * the capture callback sets it back.
     */
    private boolean isEnableTake=true;
    /**
     * Created only when the cached flag "OtherPageWindowB_bool" is true, so it may be null;
     * onDestroy checks for that.
     */
    private ChaPinFactory mCreateAdChaPinFactory;

    @Override
    public ActivityCameraBinding inflateBinding() {
        return ActivityCameraBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        WMUtil.init();
        viewBinding.meImg.setOnClickListener(this);
        viewBinding.gqLinear.setOnClickListener(this);
        viewBinding.flashLinear.setOnClickListener(this);
        viewBinding.switchLinear.setOnClickListener(this);
        viewBinding.albumLinear.setOnClickListener(this);
        viewBinding.watermarkLinear.setOnClickListener(this);
        viewBinding.takePictureLinear.setOnClickListener(this);
        viewBinding.timeLinear.setOnClickListener(this);
        viewBinding.addressLinear.setOnClickListener(this);
        viewBinding.noCameraPermissionLinear.setOnClickListener(this);

        // Each fragment is assigned to its field inside the replace call. The objects therefore
        // exist at once, even though commit runs later, so the listener on the next lines can be
        // attached right away.
        getSupportFragmentManager().beginTransaction().replace(R.id.cameraFrame,cameraFragment=new CameraFragment()).commit();
        getSupportFragmentManager().beginTransaction().replace(R.id.waterMarkFrame,waterMarkFragment=new WaterMarkFragment()).commit();
        // Any tap reported by the picker closes it, whatever the position, and that installs the
        // selected watermark on the preview.
        waterMarkFragment.setViewClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(int position) {
                setWaterMarkVisible(false);
            }
        });
        updateSettingTexts();
        if (CommonDataCacheUtils.getBoolean("OtherPageWindowB_bool", false)){
            mCreateAdChaPinFactory = new ChaPinFactory(this, 1);
        }
    }

    /**
     * With isTakeCamera true a capture follows once permission is held; with false, as from the
     * no-permission banner, it only asks for permission. The permission view shows type 1 while
     * the request runs and is reset to -1 when the result arrives.
     */
    public void requestCameraPermission(boolean isTakeCamera) {
        if(!PermissionUtil.needCameraPermission(this)){
            if (isTakeCamera){
                takePicture();
            }
            return;
        }
        viewBinding.permissionView.setPermissionType(1);
        PermissionUtil.requestCameraPermission(this, new PermissionUtil.CallBack() {
            @Override
            public void onResult(boolean isAgree) {
                viewBinding.permissionView.setPermissionType(-1);
                if (isAgree){
                    if (isTakeCamera){
                        takePicture();
                    }
                }else {
                    ToastUtil.showRes(R.string.Enable_camera_permission);
                }
            }
        });
    }

    /**
     * Opens the editor at once if storage permission is already held. Otherwise the permission
     * view shows type 0 during the request, and the editor opens only on agreement.
     */
    public void requestStoragePermission() {
        if (! PermissionUtil.needStoragePermission(this)) {
            PictureEditActivity.start(this);
            return;
        }
        viewBinding.permissionView.setPermissionType(0);
        PermissionUtil.requestStoragePermission(this, new PermissionUtil.CallBack() {
            @Override
            public void onResult(boolean isAgree) {
                viewBinding.permissionView.setPermissionType(-1);
                if (isAgree){
                    PictureEditActivity.start(CameraActivity.this);
                }else {
                    ToastUtil.showRes(R.string.Enable_storage_permission);
                }
            }
        });
    }

    /**
     * Maps definition 0, 1 and 2, and flash modes 0, 1 and 2, to their labels. Any other value
     * falls through the switch and leaves the previous text in place.
     */
    public void updateSettingTexts(){
        int definition= CameraSetUtil.getDefinition();
        switch (definition){
            case 0:
                viewBinding.definition.setText("标清");
                break;
            case 1:
                viewBinding.definition.setText("高清");
                break;
            case 2:
                viewBinding.definition.setText("超清");
                break;
        }
        int flashMode = CameraData.getFlashMode();
        switch (flashMode){
            case 0:
                viewBinding.flashText.setText("闪光灯关");
                break;
            case 1:
                viewBinding.flashText.setText("闪光灯开");
                break;
            case 2:
                viewBinding.flashText.setText("手电筒开");
                break;
        }
    }

    public static void start(Context context) {
        Intent intent=new Intent(context, CameraActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.noCameraPermissionLinear:
                requestCameraPermission(false);
                break;
            case R.id.meImg:
                MineActivity.start(CameraActivity.this);
                break;
            case R.id.gqLinear:
                CameraSetUtil.switchDefinition();
                updateSettingTexts();
                break;
            case R.id.flashLinear:
                cameraFragment.initCameraFlash();
                // The labels are refreshed after the fragment call, so the flash text shows the
                // mode CameraData holds once the fragment has changed it.
                updateSettingTexts();
                break;
            case R.id.switchLinear:
                cameraFragment.switchCamera();
                break;
            case R.id.addressLinear:
                AddressUtil.showAddressDialog(this);
                break;
            case R.id.watermarkLinear:
                setWaterMarkVisible(true);
                break;
            case R.id.albumLinear:
                requestStoragePermission();
                break;
            case R.id.takePictureLinear:
                // The shutter goes through the permission check, so takePicture runs only when
                // camera permission is present.
                requestCameraPermission(true);
                break;
            case R.id.timeLinear:
                DialogUtil.showTimeDialog(this, new ViewClickListener() {
                    @Override
                    public void onViewClick(int position) {
                        // currentWMView is null until a watermark has been added; when it exists,
                        // it is redrawn so that the chosen time shows.
                        if (cameraFragment.currentWMView !=null){
                            cameraFragment.currentWMView.setWMData();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Showing the frame refreshes the picker's data first; hiding it asks the camera fragment to
     * add the current watermark view.
     */
    public final void setWaterMarkVisible(boolean isVisible) {
        if (isVisible){
            viewBinding.waterMarkFrame.setVisibility(View.VISIBLE);
            waterMarkFragment.refreshData();
        }else {
            viewBinding.waterMarkFrame.setVisibility(View.GONE);
            cameraFragment.addWaterMarkView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so a permission granted from system settings hides the
        // banner when the user comes back.
        if (PermissionUtil.needCameraPermission(this)){
            viewBinding.noCameraPermissionLinear.setVisibility(View.VISIBLE);
        }else {
            viewBinding.noCameraPermissionLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Example: two quick taps. The first sets isEnableTake to false and starts the capture; the
     * second returns here; the callback makes capture possible again.
     */
    public void takePicture() {
        if (! isEnableTake){
            return;
        }
        isEnableTake=false;
        MyCamera.getInstance().takePicture(new MyCamera.TakePictureListener() {
            @Override
            public void onPictureTaken(Bitmap bitmap) {
                // Reset before the null check, so a failed capture also re-enables the shutter.
                isEnableTake=true;
                if (bitmap==null){
                    ToastUtil.showText("拍摄失败，请重新拍摄");
                }else {
                    CameraData.bitmap=bitmap;
                    PictureEditActivity.start(CameraActivity.this);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Returns the shared flash mode to 0, so the next camera session starts with the "闪光灯关"
        // label.
        CameraData.setFlashMode(0);
        if (mCreateAdChaPinFactory!=null) {
            mCreateAdChaPinFactory.destroy();
        }
    }
}
