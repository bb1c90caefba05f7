/*
 * Screen whose whole content is a WebView. start puts the URL under the url extra, and initView
 * loads it.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityWebViewBinding;

/**
 * A page that loads the url it is started with.
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public ActivityWebViewBinding inflateBinding() {
        return ActivityWebViewBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
        // Reads the same url key that start writes; an Intent built elsewhere must use that key.
        viewBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
