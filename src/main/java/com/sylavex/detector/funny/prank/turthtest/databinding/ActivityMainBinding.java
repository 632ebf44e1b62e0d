package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Binding that holds the bottom bar and the ViewPager2 pager. getRoot returns container, the
 * FrameLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SmoothBottomBar bottomBar;

  @NonNull
  public final ViewPager2 pager;

  public ActivityMainBinding(@NonNull FrameLayout container, @NonNull SmoothBottomBar bottomBar,
      @NonNull ViewPager2 pager) {
    this.container = container;
    this.bottomBar = bottomBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return container;
  }
}
