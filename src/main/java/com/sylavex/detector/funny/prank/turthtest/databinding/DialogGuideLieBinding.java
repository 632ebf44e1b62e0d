package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the guide dialog. getRoot returns rootView, while root is a separate RelativeLayout
 * field.
 */
public final class DialogGuideLieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView message;

  public DialogGuideLieBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout root,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.root = root;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
