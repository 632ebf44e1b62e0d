/*
 * Binds fragment_prank_list: a RelativeLayout root, a ProgressBar, a content RelativeLayout, a
 * RecyclerView, a divider and an empty_state view wrapped by LayoutEmptyBinding. bind finds the
 * children in that order, binds empty_state through LayoutEmptyBinding.bind, and passes the root
 * view in for both root and layout; getRoot returns root.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.detector.funny.prank.turthtest.R;

public final class FragmentPrankListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View divider;

  @NonNull
  public final LayoutEmptyBinding emptyState;

  /**
   * Arguments are positional; root, layout and contentLayout are all RelativeLayout, so swapped
   * arguments still compile.
   */
  public FragmentPrankListBinding(@NonNull RelativeLayout root, @NonNull ProgressBar progress,
      @NonNull RelativeLayout layout, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView list, @NonNull View divider,
      @NonNull LayoutEmptyBinding emptyState) {
    this.root = root;
    this.progress = progress;
    this.contentLayout = contentLayout;
    this.list = list;
    this.divider = divider;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPrankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so parent only sets layout params; with attachToParent true the root is
   * attached by addView and parent must not be null.
   */
  @NonNull
  public static FragmentPrankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrankListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run progress, content_layout, list, divider, empty_state; the first absent one is
    // reported and later ones are not looked up.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The nested binding is built only after the empty_state view is found; anything
      // LayoutEmptyBinding.bind throws leaves this method uncaught.
      LayoutEmptyBinding emptyState = LayoutEmptyBinding.bind(emptyStateView);

      // The root view is cast to RelativeLayout twice, so the layout's top element must be a
      // RelativeLayout.
      return new FragmentPrankListBinding((RelativeLayout) rootView, progress, (RelativeLayout) rootView, contentLayout, list, divider, emptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
