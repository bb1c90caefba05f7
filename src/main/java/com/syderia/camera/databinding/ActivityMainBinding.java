/*
 * Binds the main screen layout's views to typed fields. The inflate methods inflate the layout and
 * pass its root to bind, which finds each required view by id. bind then builds the object or
 * throws an exception naming the first missing id.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;
import com.syderia.camera.view.PermissionView;

public final class ActivityMainBinding implements ViewBinding {

  /**
   * bind casts the given view to RelativeLayout, so the layout's outermost element must be of that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumBtn;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final RecyclerView imgBanner;

  @NonNull
  public final ImageView mineBtn;

  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final ImageView takepicatueBtn;

  /**
   * Stores the references only; the null checks happen in bind before this is called.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumBtn,
      @NonNull LinearLayout bottomLinear, @NonNull RecyclerView imgBanner,
      @NonNull ImageView mineBtn, @NonNull PermissionView permissionView,
      @NonNull ImageView takepicatueBtn) {
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.bottomLinear = bottomLinear;
    this.imgBanner = imgBanner;
    this.mineBtn = mineBtn;
    this.permissionView = permissionView;
    this.takepicatueBtn = takepicatueBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root itself is returned, then adds it to the
    // parent by hand. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up among the root's children; the first missing one is reported.
    int id;
    // The lookups run in alphabetical order of id, and id always holds the current one. For
    // example, if imgBanner and mineBtn are both absent, the break happens at imgBanner and the
    // error reports that id.
    missingId: {
      id = R.id.albumBtn;
      ImageView albumBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.bottomLinear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      RecyclerView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.mineBtn;
      ImageView mineBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineBtn == null) {
        break missingId;
      }

      id = R.id.permissionView;
      PermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.takepicatueBtn;
      ImageView takepicatueBtn = ViewBindings.findChildViewById(rootView, id);
      if (takepicatueBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view. A root that is not a RelativeLayout fails
      // here with a ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, albumBtn, bottomLinear, imgBanner,
          mineBtn, permissionView, takepicatueBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
