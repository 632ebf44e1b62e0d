package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * There is no separate rootView field. getRoot returns container, while root is a separate
 * RelativeLayout.
 */
public final class ActResultSoundBinding implements ViewBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout root;

  public ActResultSoundBinding(@NonNull FrameLayout container, @NonNull Banner banner,
      @NonNull RelativeLayout root) {
    this.container = container;
    this.banner = banner;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return container;
  }
}
