/*
 * Binds act_splash: bind finds the loading indicator, the logo LinearLayout and skip_layout
 * beneath a RelativeLayout root, and stores that root as the root field returned by getRoot.
 * inflate builds the tree and delegates to bind.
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
import com.sylavex.detector.funny.prank.turthtest.view.indicator.AVLoadingIndicatorView;

public final class ActSplashBinding implements ViewBinding {
  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View skipLayout;

  /**
   * getRoot returns the value given as the root argument; bind supplies the layout's top view for
   * it.
   */
  public ActSplashBinding(@NonNull RelativeLayout rootView, @NonNull AVLoadingIndicatorView loader,
      @NonNull LinearLayout logoLayout, @NonNull RelativeLayout root, @NonNull View skipLayout) {
    this.loader = loader;
    this.logoLayout = logoLayout;
    this.root = root;
    this.skipLayout = skipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so parent only supplies layout params; addView attaches afterwards
   * and needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run loader, logo_layout, skip_layout; id is set before each so the message names the
    // first that is absent.
    missingId: {
      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      LinearLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.skip_layout;
      View skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      // The root view fills two parameters, so the RelativeLayout cast must hold for the layout's
      // top element.
      return new ActSplashBinding((RelativeLayout) rootView, loader, logoLayout, (RelativeLayout) rootView, skipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
