/*
 * Binding for activity_web_view, whose only view is its root, a WebView. No child is looked up by
 * ID, so bind never throws for a missing view.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syderia.camera.R;

/**
 * Typed handles for the activity_web_view layout, whose root is the WebView itself.
 */
public final class ActivityWebViewBinding implements ViewBinding {

  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  public ActivityWebViewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Both fields receive the same object. A root of any other type throws ClassCastException
    // here.
    WebView webView = (WebView) rootView;
    return new ActivityWebViewBinding(webView, webView);
  }
}
