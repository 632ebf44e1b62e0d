package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sylavex.detector.funny.prank.turthtest.view.indicator.AVLoadingIndicatorView;

public final class ActSplashBinding implements ViewBinding {
  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View divider;

  /**
   * rootView is accepted but not stored.
   */
  public ActSplashBinding(@NonNull RelativeLayout rootView, @NonNull AVLoadingIndicatorView loader,
      @NonNull LinearLayout logoLayout, @NonNull RelativeLayout root, @NonNull View divider) {
    this.loader = loader;
    this.logoLayout = logoLayout;
    this.root = root;
    this.divider = divider;
  }

  /**
   * Returns root, the RelativeLayout passed fourth.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
