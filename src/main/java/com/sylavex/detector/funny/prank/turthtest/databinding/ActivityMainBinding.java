/*
 * Binds activity_main: the FrameLayout root is stored as container and returned by getRoot, while
 * bind finds the SmoothBottomBar and the ViewPager2 under it. Callers inflate, or bind an existing
 * view, and then read the three public fields.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.sylavex.detector.funny.prank.turthtest.R;
import me.ibrahimsn.lib.SmoothBottomBar;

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

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only for layout params; the root is added to parent by addView
   * just when attachToParent is true, which then needs parent non-null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // bottom_bar is checked before pager, so when both are absent the exception reports
    // bottom_bar.
    missingId: {
      id = R.id.bottom_bar;
      SmoothBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the activity_main root to be a FrameLayout, otherwise
      // ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, bottomBar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
