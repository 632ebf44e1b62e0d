/*
 * Binds one item_sound_category card: a CardView root returned by getRoot and four children found
 * by bind, namely an icon ImageView, two RelativeLayouts stored as row and overlay, and a label
 * TextView. inflate builds the card and delegates to bind, which throws NullPointerException
 * naming the first id not found.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.detector.funny.prank.turthtest.R;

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
   * row and overlay are both RelativeLayout and positional, so exchanging them still compiles.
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

  @NonNull
  public static ItemSoundCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params at inflation; attaching happens through addView when
   * attachToParent is true, requiring a non-null parent.
   */
  @NonNull
  public static ItemSoundCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sound_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Order is icon, row, overlay, label; id holds the current lookup so a break reports the view
    // that was absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.row;
      RelativeLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.overlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the card layout's root to be a CardView.
      return new ItemSoundCategoryBinding((CardView) rootView, icon, row, overlay, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
