/*
 * Binds the act_result_sound layout: the FrameLayout root is kept as container, and bind locates
 * the Banner and the action_layout RelativeLayout beneath it. The inflate overloads produce the
 * tree and delegate to bind, which throws NullPointerException naming the first missing id.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.detector.funny.prank.turthtest.R;
import com.youth.banner.Banner;

/**
 * There is no separate rootView field. getRoot returns container, while actionLayout is a separate
 * RelativeLayout.
 */
public final class ActResultSoundBinding implements ViewBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout actionLayout;

  public ActResultSoundBinding(@NonNull FrameLayout container, @NonNull Banner banner,
      @NonNull RelativeLayout actionLayout) {
    this.container = container;
    this.banner = banner;
    this.actionLayout = actionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return container;
  }

  @NonNull
  public static ActResultSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached, with parent only supplying layout params; when
   * attachToParent is true it is added with addView, which requires parent to be non-null.
   */
  @NonNull
  public static ActResultSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_result_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActResultSoundBinding bind(@NonNull View rootView) {
    int id;
    // banner is looked up before action_layout, so when both are missing the message names banner
    // and action_layout is never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.action_layout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // The root itself becomes container, so the cast requires the layout's top element to be a
      // FrameLayout.
      return new ActResultSoundBinding((FrameLayout) rootView, banner, actionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
