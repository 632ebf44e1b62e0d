package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the permission screen. Its root is a RelativeLayout rather than a LinearLayout.
 */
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
   * Arguments are positional and several share a type. Swapping icon and arrowIcon, notifyRow and
   * accessRow, the two TextViews or the two dividers still compiles.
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
}
