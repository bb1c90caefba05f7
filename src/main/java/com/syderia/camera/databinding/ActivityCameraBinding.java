/*
 * Binds the views of the camera screen layout to typed fields so callers can use them without
 * repeated lookups. Callers get an instance through one of the inflate methods, which inflate the
 * layout and pass its root to bind, or by calling bind on a root that is already inflated. bind
 * resolves every required view by id. It then either builds the object with all of them or throws
 * an exception naming the first id it could not find. An instance holds no state beyond these view
 * references.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;
import com.syderia.camera.view.Image43View;
import com.syderia.camera.view.PermissionView;

public final class ActivityCameraBinding implements ViewBinding {

  /**
   * Top of the inflated layout. bind casts the given view to this type, so the layout's outermost
   * element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and, when the object is built
   * through bind, is never null.
   */
  @NonNull
  public final LinearLayout addressLinear;

  @NonNull
  public final LinearLayout albumLinear;

  @NonNull
  public final LinearLayout bottomBtnLinear;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final RelativeLayout cameraGroupRel;

  @NonNull
  public final TextView definition;

  @NonNull
  public final LinearLayout flashLinear;

  @NonNull
  public final TextView flashText;

  @NonNull
  public final LinearLayout gqLinear;

  /**
   * Custom view type. If the layout puts a view of another class under this id, the typed
   * assignment in bind fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final Image43View image43View;

  @NonNull
  public final ImageView meImg;

  @NonNull
  public final LinearLayout noCameraPermissionLinear;

  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final LinearLayout switchLinear;

  @NonNull
  public final LinearLayout takePictureLinear;

  @NonNull
  public final LinearLayout timeLinear;

  @NonNull
  public final RelativeLayout topBarRel;

  @NonNull
  public final FrameLayout waterMarkFrame;

  @NonNull
  public final LinearLayout watermarkLinear;

  /**
   * Only stores the references it is given and does no checking. bind calls it after confirming
   * every view exists.
   */
  public ActivityCameraBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressLinear, @NonNull LinearLayout albumLinear,
      @NonNull LinearLayout bottomBtnLinear, @NonNull FrameLayout cameraFrame,
      @NonNull RelativeLayout cameraGroupRel, @NonNull TextView definition,
      @NonNull LinearLayout flashLinear, @NonNull TextView flashText, @NonNull LinearLayout gqLinear,
      @NonNull Image43View image43View, @NonNull ImageView meImg,
      @NonNull LinearLayout noCameraPermissionLinear, @NonNull PermissionView permissionView,
      @NonNull LinearLayout switchLinear, @NonNull LinearLayout takePictureLinear,
      @NonNull LinearLayout timeLinear, @NonNull RelativeLayout topBarRel,
      @NonNull FrameLayout waterMarkFrame, @NonNull LinearLayout watermarkLinear) {
    this.rootView = rootView;
    this.addressLinear = addressLinear;
    this.albumLinear = albumLinear;
    this.bottomBtnLinear = bottomBtnLinear;
    this.cameraFrame = cameraFrame;
    this.cameraGroupRel = cameraGroupRel;
    this.definition = definition;
    this.flashLinear = flashLinear;
    this.flashText = flashText;
    this.gqLinear = gqLinear;
    this.image43View = image43View;
    this.meImg = meImg;
    this.noCameraPermissionLinear = noCameraPermissionLinear;
    this.permissionView = permissionView;
    this.switchLinear = switchLinear;
    this.takePictureLinear = takePictureLinear;
    this.timeLinear = timeLinear;
    this.topBarRel = topBarRel;
    this.waterMarkFrame = waterMarkFrame;
    this.watermarkLinear = watermarkLinear;
  }

  /**
   * Returns the same root view on every call: the view that bind was given.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params and
   * the view is not attached anywhere.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when a parent is given. LayoutInflater then returns the
   * layout's own root rather than the parent, which is what bind needs, while the parent still
   * supplies layout params.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in alphabetical order of id. When several are missing, the order decides which
   * one gets reported; for example, if both meImg and timeLinear are absent, the error names
   * meImg.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each required view is looked up among the root's children; the first missing one is reported.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id. If flashText
    // is missing, the first seven lookups succeed and id equals R.id.flashText when the block is
    // left.
    missingId: {
      id = R.id.addressLinear;
      LinearLayout addressLinear = ViewBindings.findChildViewById(rootView, id);
      if (addressLinear == null) {
        break missingId;
      }

      id = R.id.albumLinear;
      LinearLayout albumLinear = ViewBindings.findChildViewById(rootView, id);
      if (albumLinear == null) {
        break missingId;
      }

      id = R.id.bottomBtnLinear;
      LinearLayout bottomBtnLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLinear == null) {
        break missingId;
      }

      id = R.id.cameraFrame;
      FrameLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.cameraGroupRel;
      RelativeLayout cameraGroupRel = ViewBindings.findChildViewById(rootView, id);
      if (cameraGroupRel == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.flashLinear;
      LinearLayout flashLinear = ViewBindings.findChildViewById(rootView, id);
      if (flashLinear == null) {
        break missingId;
      }

      id = R.id.flashText;
      TextView flashText = ViewBindings.findChildViewById(rootView, id);
      if (flashText == null) {
        break missingId;
      }

      id = R.id.gqLinear;
      LinearLayout gqLinear = ViewBindings.findChildViewById(rootView, id);
      if (gqLinear == null) {
        break missingId;
      }

      id = R.id.image43View;
      Image43View image43View = ViewBindings.findChildViewById(rootView, id);
      if (image43View == null) {
        break missingId;
      }

      id = R.id.meImg;
      ImageView meImg = ViewBindings.findChildViewById(rootView, id);
      if (meImg == null) {
        break missingId;
      }

      id = R.id.noCameraPermissionLinear;
      LinearLayout noCameraPermissionLinear = ViewBindings.findChildViewById(rootView, id);
      if (noCameraPermissionLinear == null) {
        break missingId;
      }

      id = R.id.permissionView;
      PermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.switchLinear;
      LinearLayout switchLinear = ViewBindings.findChildViewById(rootView, id);
      if (switchLinear == null) {
        break missingId;
      }

      id = R.id.takePictureLinear;
      LinearLayout takePictureLinear = ViewBindings.findChildViewById(rootView, id);
      if (takePictureLinear == null) {
        break missingId;
      }

      id = R.id.timeLinear;
      LinearLayout timeLinear = ViewBindings.findChildViewById(rootView, id);
      if (timeLinear == null) {
        break missingId;
      }

      id = R.id.topBarRel;
      RelativeLayout topBarRel = ViewBindings.findChildViewById(rootView, id);
      if (topBarRel == null) {
        break missingId;
      }

      id = R.id.waterMarkFrame;
      FrameLayout waterMarkFrame = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkFrame == null) {
        break missingId;
      }

      id = R.id.watermarkLinear;
      LinearLayout watermarkLinear = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLinear == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws a ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityCameraBinding((CoordinatorLayout) rootView, addressLinear, albumLinear,
          bottomBtnLinear, cameraFrame, cameraGroupRel, definition, flashLinear, flashText,
          gqLinear, image43View, meImg, noCameraPermissionLinear, permissionView, switchLinear,
          takePictureLinear, timeLinear, topBarRel, waterMarkFrame, watermarkLinear);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the layout
    // id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is a hard failure. bind never returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
