/*
 * Binds one item_language row: the RelativeLayout root, returned by getRoot, plus the flagIcon
 * ImageView, the row LinearLayout and the nameText TextView found by bind. The inflate overloads
 * build the row and delegate to bind, which throws NullPointerException naming the first missing
 * id.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.detector.funny.prank.turthtest.R;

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

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached while parent still supplies layout params; addView attaches it
   * only when attachToParent is true, so parent must be non-null then.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // flag_icon, row and name_text are checked in that order; the id of the first absent one is
    // kept for the message.
    missingId: {
      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.row;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the item_language root to be a RelativeLayout, otherwise
      // ClassCastException.
      return new ItemLanguageBinding((RelativeLayout) rootView, flagIcon, row, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
