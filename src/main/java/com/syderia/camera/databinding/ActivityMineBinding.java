/*
 * Holds typed references to the views of activity_mine, built either by inflating the layout or
 * from an existing root. Both inflate overloads end in bind. bind looks up every required child by
 * ID and throws on the first one that is absent. The root is cast to LinearLayout, so the layout's
 * root must be one.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

/**
 * Typed handles for the activity_mine layout.
 */
public final class ActivityMineBinding implements ViewBinding {

  /**
   * Kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout clearCacheRel;

  @NonNull
  public final RelativeLayout persionInfoRel;

  @NonNull
  public final RelativeLayout privacyRel;

  @NonNull
  public final RelativeLayout sdkShareRel;

  @NonNull
  public final RelativeLayout userAgreementRel;

  @NonNull
  public final TextView versionText;

  public ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout clearCacheRel, @NonNull RelativeLayout persionInfoRel,
      @NonNull RelativeLayout privacyRel, @NonNull RelativeLayout sdkShareRel,
      @NonNull RelativeLayout userAgreementRel, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.clearCacheRel = clearCacheRel;
    this.persionInfoRel = persionInfoRel;
    this.privacyRel = privacyRel;
    this.sdkShareRel = sdkShareRel;
    this.userAgreementRel = userAgreementRel;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the method adds the root itself when asked.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. Lookups run in field order, so the error names the first missing view.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.clearCacheRel;
      RelativeLayout clearCacheRel = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRel == null) {
        break missingId;
      }

      id = R.id.persionInfoRel;
      RelativeLayout persionInfoRel = ViewBindings.findChildViewById(rootView, id);
      if (persionInfoRel == null) {
        break missingId;
      }

      id = R.id.privacyRel;
      RelativeLayout privacyRel = ViewBindings.findChildViewById(rootView, id);
      if (privacyRel == null) {
        break missingId;
      }

      id = R.id.sdkShareRel;
      RelativeLayout sdkShareRel = ViewBindings.findChildViewById(rootView, id);
      if (sdkShareRel == null) {
        break missingId;
      }

      id = R.id.userAgreementRel;
      RelativeLayout userAgreementRel = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementRel == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMineBinding((LinearLayout) rootView, backImg, clearCacheRel,
          persionInfoRel, privacyRel, sdkShareRel, userAgreementRel, versionText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, a missing versionText is reported with a name ending in id/versionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
