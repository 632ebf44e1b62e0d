/*
 * Binds dialog_notify_permission_remind: bind finds the single iv_ignore RelativeLayout under a
 * LinearLayout root and throws NullPointerException naming it when absent. The inflate overloads
 * inflate the layout and call bind.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.detector.funny.prank.turthtest.R;

/**
 * Binding that holds one ivIgnore RelativeLayout. getRoot returns rootView, not ivIgnore.
 */
public final class DialogNotifyPermissionRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivIgnore;

  public DialogNotifyPermissionRemindBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivIgnore) {
    this.rootView = rootView;
    this.ivIgnore = ivIgnore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyPermissionRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached with parent supplying layout params; addView then
   * attaches it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogNotifyPermissionRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notify_permission_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyPermissionRemindBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block exits either by returning the binding or by
    // breaking with id equal to iv_ignore.
    missingId: {
      id = R.id.iv_ignore;
      RelativeLayout ivIgnore = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnore == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, otherwise ClassCastException.
      return new DialogNotifyPermissionRemindBinding((LinearLayout) rootView, ivIgnore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
