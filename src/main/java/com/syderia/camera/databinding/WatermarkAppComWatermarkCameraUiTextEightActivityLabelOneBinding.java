/*
 * Holds a LinearLayout root and a TextView label, exposing the root through the ViewBinding
 * interface.
 */
package com.syderia.camera.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WatermarkAppComWatermarkCameraUiTextEightActivityLabelOneBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  /**
   * Public field, so callers reach the label directly, not through getRoot.
   */
  @NonNull
  public TextView label;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
