/*
 * Profile screen whose onClick maps each row to an action. Back finishes the activity. Four rows
 * each open a fixed page in WebViewActivity, and clear-cache empties two directories and shows a
 * toast. initView wires every row to the same listener and fills in the version name from
 * VersionUtil.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.syderia.camera.R;
import com.syderia.camera.app.Constant;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityMineBinding;
import com.syderia.camera.util.FileUtil;
import com.syderia.camera.util.StatusBarUtil;
import com.syderia.camera.util.ToastUtil;
import com.syderia.camera.util.VersionUtil;

import java.io.File;

/**
 * Profile page that opens the policy pages in the in-app WebView, shows the app version and
 * clears the cache.
 */
public class MineActivity extends BaseActivity<ActivityMineBinding> implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, MineActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, false);
        viewBinding.backImg.setOnClickListener(this);
        viewBinding.persionInfoRel.setOnClickListener(this);
        viewBinding.sdkShareRel.setOnClickListener(this);
        viewBinding.privacyRel.setOnClickListener(this);
        viewBinding.userAgreementRel.setOnClickListener(this);
        viewBinding.clearCacheRel.setOnClickListener(this);
        // Filled once in initView and not updated while the screen is open.
        viewBinding.versionText.setText(VersionUtil.getVersionName());
    }

    @Override
    public ActivityMineBinding inflateBinding() {
        return ActivityMineBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.persionInfoRel:
                WebViewActivity.start(MineActivity.this, "http://company-a.example/permission/list/markphoto.html");
                break;
            case R.id.sdkShareRel:
                WebViewActivity.start(MineActivity.this, "http://company-a.example/SDKsharelist/all.html");
                break;
            case R.id.privacyRel:
                WebViewActivity.start(MineActivity.this, "http://company-b.example/privacy/com.example.markphoto/oppo.html");
                break;
            case R.id.userAgreementRel:
                WebViewActivity.start(MineActivity.this, "http://company-b.example/agreement/com.example.markphoto/oppo.html");
                break;
            case R.id.clearCacheRel:
                // Empties the app cache directory and the directory at Constant.cacheTemp, in that
                // order. The toast is shown without checking either result.
                FileUtil.clearDir(getCacheDir());
                FileUtil.clearDir(new File(Constant.cacheTemp));
                ToastUtil.showText("缓存已清除");
                break;
        }
    }
}
