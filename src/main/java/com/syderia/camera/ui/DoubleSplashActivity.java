/*
 * Splash screen that plays a loading GIF while KaipingFactory shows a full-screen ad in flAd.
 * Closing the ad, an ad error, or coming back after the screen was stopped all end in
 * openCameraAndFinish. That method opens CameraActivity only for intent type 0 and always
 * finishes.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.syderia.camera.R;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivitySplashBinding;
import com.syderia.camera.util.KaipingFactory;

public class DoubleSplashActivity extends BaseActivity<ActivitySplashBinding> {
    private KaipingFactory kaipingFactory;
    /**
     * Set in onStop and read in onResume.
     */
    private boolean mForceGoMain;

    @Override
    public ActivitySplashBinding inflateBinding() {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        Glide.with(this).asGif().load(R.drawable.splash_loadding).into(viewBinding.loading);
        init();
    }

    /**
     * The "type" extra decides the exit: 0 opens the camera, and any other value just closes the
     * splash. FLAG_ACTIVITY_NEW_TASK lets callers start it from a non-activity context.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, DoubleSplashActivity.class);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void init() {
        kaipingFactory = new KaipingFactory(this, viewBinding.flAd, new KaipingFactory.KaipingAdCallBack() {
            @Override
            public void onAdClose() {
                openCameraAndFinish();
            }

            @Override
            public void onAdShow() {
                // The GIF stays visible until the ad reports it is showing; on error or close the
                // screen finishes instead.
                viewBinding.loading.setVisibility(View.GONE);
            }

            @Override
            public void onAdError() {
                openCameraAndFinish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (kaipingFactory != null) {
            kaipingFactory.destroy();
        }
    }

    @Override
    public void onResume() {
        // Once the screen has been stopped, for example after leaving it for an ad, coming back
        // leads on as closing the ad does instead of showing the splash again.
        if (mForceGoMain) {
            openCameraAndFinish();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    public final void openCameraAndFinish() {
        // A missing extra reads as 0, so a launch without "type" also leads to the camera.
        if (getIntent().getIntExtra("type", 0) == 0) {
            CameraActivity.start(DoubleSplashActivity.this);
        }
        finish();
    }
}
