package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the sound list screen.
 */
public final class ActSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * emptyState is a nested binding, so its views are reached through it rather than directly.
   */
  @NonNull
  public final LayoutEmptyBinding emptyState;

  /**
   * loading, list and emptyState are all held here; nothing in the binding sets which one is
   * visible.
   */
  public ActSoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ProgressBar loading, @NonNull RecyclerView list, @NonNull TextView title,
      @NonNull LayoutEmptyBinding emptyState) {
    this.rootView = rootView;
    this.icon = icon;
    this.loading = loading;
    this.list = list;
    this.title = title;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
