/*
 * Binds the eye test layout to typed references for a camera preview, a scan area, and its overlay
 * images, a switch button and a hint text. bind looks up all eight children by ID in field order.
 * It stops at the first one that is absent and throws a NullPointerException carrying that ID's
 * resource name. inflate and bind both return one holder over a single tree, which the caller
 * shows through getRoot.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.detector.funny.prank.turthtest.R;

/**
 * View binding for the eye lie test page.
 */
public final class FragmentEyeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CameraX PreviewView. It is found by ID like the plain widgets.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlScanArea;

  @NonNull
  public final ImageView ivEyeLeft;

  @NonNull
  public final ImageView ivEyeRight;

  @NonNull
  public final ImageView ivScanLine;

  @NonNull
  public final ImageView ivScanFrame;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final TextView tvHint;

  /**
   * The constructor is reached only from bind, once all eight lookups succeeded.
   */
  private FragmentEyeBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewView previewView,
      @NonNull RelativeLayout rlScanArea,
      @NonNull ImageView ivEyeLeft,
      @NonNull ImageView ivEyeRight,
      @NonNull ImageView ivScanLine,
      @NonNull ImageView ivScanFrame,
      @NonNull ImageView ivSwitchCamera,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.rlScanArea = rlScanArea;
    this.ivEyeLeft = ivEyeLeft;
    this.ivEyeRight = ivEyeRight;
    this.ivScanLine = ivScanLine;
    this.ivScanFrame = ivScanFrame;
    this.ivSwitchCamera = ivSwitchCamera;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEyeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, when requested, happens in the next
    // step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEyeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error below can name exactly the missing one.
    int id;
    missingId: {
      // Lookup order matches field order. If several views are missing, only the first in this
      // order is reported.
      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_scan_area;
      RelativeLayout rlScanArea = ViewBindings.findChildViewById(rootView, id);
      if (rlScanArea == null) {
        break missingId;
      }

      id = R.id.iv_eye_left;
      ImageView ivEyeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeLeft == null) {
        break missingId;
      }

      id = R.id.iv_eye_right;
      ImageView ivEyeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeRight == null) {
        break missingId;
      }

      id = R.id.iv_scan_line;
      ImageView ivScanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLine == null) {
        break missingId;
      }

      id = R.id.iv_scan_frame;
      ImageView ivScanFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivScanFrame == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentEyeBinding((RelativeLayout) rootView, previewView, rlScanArea, ivEyeLeft, ivEyeRight, ivScanLine, ivScanFrame, ivSwitchCamera, tvHint);
    }
    // The resource name makes the exception readable, for example a package:id/name string instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
