/*
 * Holds typed references to the nine child views of the act_permission layout under a
 * RelativeLayout root: two icons, two rows, a SwitchCompat, two texts and two dividers. inflate
 * creates the tree and hands it to bind; bind resolves every id in a fixed order and either
 * returns a complete binding or throws, so no field is left null.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.detector.funny.prank.turthtest.R;

public final class ActPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout notifyRow;

  @NonNull
  public final RelativeLayout accessRow;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Arguments are matched by position; icon and arrowIcon share a type, as do notifyRow and
   * accessRow, titleText and descText, and the two dividers, so swapping a pair still compiles and
   * binds views to the wrong fields.
   */
  public ActPermissionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView arrowIcon, @NonNull RelativeLayout notifyRow,
      @NonNull RelativeLayout accessRow, @NonNull SwitchCompat toggle,
      @NonNull TextView titleText, @NonNull TextView descText, @NonNull View topDivider,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.notifyRow = notifyRow;
    this.accessRow = accessRow;
    this.toggle = toggle;
    this.titleText = titleText;
    this.descText = descText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so parent only supplies layout params; a true attachToParent
   * requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so the break path reports exactly the view
    // that failed; with icon and toggle both absent, the message names icon because it is checked
    // first.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.notify_row;
      RelativeLayout notifyRow = ViewBindings.findChildViewById(rootView, id);
      if (notifyRow == null) {
        break missingId;
      }

      id = R.id.access_row;
      RelativeLayout accessRow = ViewBindings.findChildViewById(rootView, id);
      if (accessRow == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActPermissionBinding((RelativeLayout) rootView, icon, arrowIcon, notifyRow, accessRow, toggle, titleText, descText, topDivider, bottomDivider);
    }
    // The resource name rather than the raw int makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
