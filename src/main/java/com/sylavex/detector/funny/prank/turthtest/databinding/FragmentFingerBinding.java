/*
 * Binds the finger test layout to typed references: two blink images, a finger image, sound and
 * vibrate icons, two action rows, two Lottie animation views and a status text. inflate creates
 * the tree, and bind resolves the ten children by ID in field order. Any child that is absent ends
 * bind with a NullPointerException naming its resource, so callers never get a holder with null
 * fields. The two Lottie views are found like ordinary views; their animation setup is left to the
 * code that uses this binding.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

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
import com.airbnb.lottie.LottieAnimationView;
import com.sylavex.detector.funny.prank.turthtest.R;

/**
 * View binding for the finger lie test page.
 */
public final class FragmentFingerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two blink images are separate views, so callers can show or hide each one on its own.
   */
  @NonNull
  public final ImageView ivBlinkEven;

  @NonNull
  public final ImageView ivBlinkOdd;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivVibrate;

  /**
   * These two rows are LinearLayouts, not single widgets, so callers can set click handling or
   * visibility on a whole group of children.
   */
  @NonNull
  public final LinearLayout layoutActionPrimary;

  @NonNull
  public final LinearLayout layoutActionSecondary;

  /**
   * Lottie animation views from the Lottie library; the layout must declare them with that class
   * for the lookup to return them.
   */
  @NonNull
  public final LottieAnimationView lottieDetecting;

  @NonNull
  public final LottieAnimationView lottieDetectingOverlay;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after it has checked that every argument is non-null.
   */
  private FragmentFingerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBlinkEven,
      @NonNull ImageView ivBlinkOdd,
      @NonNull ImageView ivFinger,
      @NonNull ImageView ivSound,
      @NonNull ImageView ivVibrate,
      @NonNull LinearLayout layoutActionPrimary,
      @NonNull LinearLayout layoutActionSecondary,
      @NonNull LottieAnimationView lottieDetecting,
      @NonNull LottieAnimationView lottieDetectingOverlay,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivBlinkEven = ivBlinkEven;
    this.ivBlinkOdd = ivBlinkOdd;
    this.ivFinger = ivFinger;
    this.ivSound = ivSound;
    this.ivVibrate = ivVibrate;
    this.layoutActionPrimary = layoutActionPrimary;
    this.layoutActionSecondary = layoutActionSecondary;
    this.lottieDetecting = lottieDetecting;
    this.lottieDetectingOverlay = lottieDetectingOverlay;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is the RelativeLayout at the top of the layout, which a fragment returns as its
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentFingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens below if requested. A
    // null parent with a true flag throws at addView.
    View root = inflater.inflate(R.layout.fragment_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which ID failed.
    int id;
    // Any failed lookup jumps past the return to the shared throw below.
    missingId: {
      id = R.id.iv_blink_even;
      ImageView ivBlinkEven = ViewBindings.findChildViewById(rootView, id);
      if (ivBlinkEven == null) {
        break missingId;
      }

      id = R.id.iv_blink_odd;
      ImageView ivBlinkOdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBlinkOdd == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_vibrate;
      ImageView ivVibrate = ViewBindings.findChildViewById(rootView, id);
      if (ivVibrate == null) {
        break missingId;
      }

      id = R.id.layout_action_primary;
      LinearLayout layoutActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionPrimary == null) {
        break missingId;
      }

      id = R.id.layout_action_secondary;
      LinearLayout layoutActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionSecondary == null) {
        break missingId;
      }

      // Missing Lottie views fail the same way as any other child.
      id = R.id.lottie_detecting;
      LottieAnimationView lottieDetecting = ViewBindings.findChildViewById(rootView, id);
      if (lottieDetecting == null) {
        break missingId;
      }

      id = R.id.lottie_detecting_overlay;
      LottieAnimationView lottieDetectingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lottieDetectingOverlay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentFingerBinding((RelativeLayout) rootView, ivBlinkEven, ivBlinkOdd, ivFinger, ivSound, ivVibrate, layoutActionPrimary, layoutActionSecondary, lottieDetecting, lottieDetectingOverlay, tvStatus);
    }
    // The message names the failing ID by resource name, for example a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
