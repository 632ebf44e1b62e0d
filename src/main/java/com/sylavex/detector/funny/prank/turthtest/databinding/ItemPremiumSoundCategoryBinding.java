/*
 * Binds a premium category cell that has no ID-bound children, so the holder keeps only its
 * CardView root. inflate builds the cell, attaching it only when asked, and bind wraps any view
 * given to it.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.sylavex.detector.funny.prank.turthtest.R;

/**
 * View binding for a category cell in the premium layout.
 */
public final class ItemPremiumSoundCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemPremiumSoundCategoryBinding(@NonNull CardView rootView) {
    // The constructor is private; callers go through inflate or bind.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumSoundCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumSoundCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; adding the cell to it happens below.
    View root = inflater.inflate(R.layout.item_premium_sound_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumSoundCategoryBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a CardView, for example when it comes
    // from a layout whose root is another type.
    return new ItemPremiumSoundCategoryBinding((CardView) rootView);
  }
}
