package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a sound category card. getRoot returns card, the CardView.
 */
public final class ItemSoundCategoryBinding implements ViewBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final TextView label;

  /**
   * row and overlay are both RelativeLayouts, so swapping them still compiles.
   */
  public ItemSoundCategoryBinding(@NonNull CardView card, @NonNull ImageView icon,
      @NonNull RelativeLayout row, @NonNull RelativeLayout overlay, @NonNull TextView label) {
    this.card = card;
    this.icon = icon;
    this.row = row;
    this.overlay = overlay;
    this.label = label;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return card;
  }
}
