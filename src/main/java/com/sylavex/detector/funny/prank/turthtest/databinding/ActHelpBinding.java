package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the help screen. Every view reference is final and fixed at construction.
 */
public final class ActHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  public ActHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout container, @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.divider = divider;
  }

  /**
   * Returns the LinearLayout passed as rootView, not container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
