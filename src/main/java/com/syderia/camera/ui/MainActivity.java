/*
 * Home screen with a horizontal image banner and buttons for camera, album and profile. Tapping a
 * banner image, at any position, opens the camera just like the shutter button. The album path
 * checks storage permission and opens PictureEditActivity only when it is held or granted. An ad
 * helper is created only when the cached "MainPageWindowA_bool" flag is set, and it is destroyed
 * with the activity.
 */
package com.syderia.camera.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityMainBinding;
import com.syderia.camera.myinterface.ViewClickListener;
import com.syderia.camera.ui.adapter.ImageAdapter;
import com.syderia.camera.util.ChaPinFactory;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.PermissionUtil;
import com.syderia.camera.util.ToastUtil;
import com.syderia.camera.wm.data.WMUtil;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {
    private ChaPinFactory mCreateAdChaPinFactory;

    @Override
    public ActivityMainBinding inflateBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        // Runs here as well as in CameraActivity.initView.
        WMUtil.init();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.imgBanner.setLayoutManager(linearLayoutManager);
        ImageAdapter bannerAdapter = new ImageAdapter(this);
        viewBinding.imgBanner.setAdapter(bannerAdapter);
        bannerAdapter.setViewClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(int position) {
                openCamera();
            }
        });
        viewBinding.albumBtn.setOnClickListener(this);
        viewBinding.takepicatueBtn.setOnClickListener(this);
        viewBinding.mineBtn.setOnClickListener(this);

        if (CommonDataCacheUtils.getBoolean("MainPageWindowA_bool", false)){
            mCreateAdChaPinFactory = new ChaPinFactory(this, 1);
        }
    }

    /**
     * Mirrors CameraActivity.requestStoragePermission: the permission view shows type 0 during the
     * request and is reset to -1 when the result arrives.
     */
    public void openAlbum() {
        if (!PermissionUtil.needStoragePermission(this)) {
            PictureEditActivity.start(this);
            return;
        }
        viewBinding.permissionView.setPermissionType(0);
        PermissionUtil.requestStoragePermission(this, new PermissionUtil.CallBack() {
            @Override
            public void onResult(boolean isAgree) {
                viewBinding.permissionView.setPermissionType(-1);
                if (isAgree){
                    PictureEditActivity.start(MainActivity.this);
                }else {
                    ToastUtil.showRes(R.string.Enable_storage_permission);
                }
            }
        });
    }

    /**
     * Starts CameraActivity whatever the permission state; that screen shows its no-permission
     * banner and asks again when the shutter is pressed.
     */
    public void openCamera() {
        PermissionUtil.needCameraPermission(this);
        CameraActivity.start(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.takepicatueBtn:
                openCamera();
                break;
            case R.id.mineBtn:
                MineActivity.start(this);
                break;
            case R.id.albumBtn:
                openAlbum();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the flag was off at initView.
        if (mCreateAdChaPinFactory!=null) {
            mCreateAdChaPinFactory.destroy();
        }
    }
}
