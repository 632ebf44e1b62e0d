package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding for one sound. getRoot returns container, the FrameLayout, rather than the row
 * RelativeLayout.
 */
public final class ItemSoundBinding implements ViewBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView title;

  public ItemSoundBinding(@NonNull FrameLayout container, @NonNull ImageView icon,
      @NonNull RelativeLayout row, @NonNull TextView title) {
    this.container = container;
    this.icon = icon;
    this.row = row;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return container;
  }
}
