package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding for one language entry. getRoot returns root, the RelativeLayout, not the row
 * LinearLayout.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView nameText;

  public ItemLanguageBinding(@NonNull RelativeLayout root, @NonNull ImageView flagIcon,
      @NonNull LinearLayout row, @NonNull TextView nameText) {
    this.root = root;
    this.flagIcon = flagIcon;
    this.row = row;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
