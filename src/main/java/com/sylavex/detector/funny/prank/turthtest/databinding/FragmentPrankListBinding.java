package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the prank list fragment. getRoot returns root, the first argument.
 */
public final class FragmentPrankListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View divider;

  /**
   * emptyState is a nested binding, so its views are reached through it.
   */
  @NonNull
  public final LayoutEmptyBinding emptyState;

  /**
   * The third argument, layout, is accepted but never stored.
   */
  public FragmentPrankListBinding(@NonNull RelativeLayout root, @NonNull ProgressBar progress,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView list, @NonNull View divider,
      @NonNull LayoutEmptyBinding emptyState) {
    this.root = root;
    this.progress = progress;
    this.contentLayout = contentLayout;
    this.list = list;
    this.divider = divider;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
