/*
 * Binds dialog_guide_lie by locating iv_start, a RelativeLayout, and tv_enjoy, a TextView, under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind, which returns the
 * binding only if both views exist.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.detector.funny.prank.turthtest.R;

/**
 * Binding for the guide dialog. getRoot returns rootView; ivStart is the start button.
 */
public final class DialogGuideLieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivStart;

  @NonNull
  public final TextView tvEnjoy;

  public DialogGuideLieBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ivStart,
      @NonNull TextView tvEnjoy) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvEnjoy = tvEnjoy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideLieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false; when attachToParent is true the root is attached by
   * addView, so parent must be non-null then.
   */
  @NonNull
  public static DialogGuideLieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_lie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideLieBinding bind(@NonNull View rootView) {
    int id;
    // iv_start is searched first, so if neither view exists the message names iv_start.
    missingId: {
      id = R.id.iv_start;
      RelativeLayout ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_enjoy;
      TextView tvEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new DialogGuideLieBinding((LinearLayout) rootView, ivStart, tvEnjoy);
    }
    // Only reached through a break; id then names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
