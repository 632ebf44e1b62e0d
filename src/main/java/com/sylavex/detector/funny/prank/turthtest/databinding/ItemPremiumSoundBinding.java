/*
 * Binds a premium sound row whose layout exposes no child views by ID, so the holder wraps only
 * the FrameLayout root. inflate creates the row, with the parent used only for layout params, and
 * bind just casts it.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.sylavex.detector.funny.prank.turthtest.R;

/**
 * View binding for a sound row in the premium layout.
 */
public final class ItemPremiumSoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPremiumSoundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attach flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_premium_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumSoundBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only failure is this cast when the layout's root is not a
    // FrameLayout.
    return new ItemPremiumSoundBinding((FrameLayout) rootView);
  }
}
