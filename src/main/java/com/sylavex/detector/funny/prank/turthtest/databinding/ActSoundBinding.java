/*
 * Binds act_sound: a LinearLayout root with an icon, a ProgressBar, a RecyclerView, a title and an
 * empty_state view. bind resolves the four direct views in order, then finds the empty_state view
 * and hands it to LayoutEmptyBinding.bind, storing the nested binding rather than the raw view.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.detector.funny.prank.turthtest.R;

public final class ActSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Not a view but a nested binding built from the empty_state view, giving typed access to that
   * view's children.
   */
  @NonNull
  public final LayoutEmptyBinding emptyState;

  public ActSoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ProgressBar loading, @NonNull RecyclerView list, @NonNull TextView title,
      @NonNull LayoutEmptyBinding emptyState) {
    this.rootView = rootView;
    this.icon = icon;
    this.loading = loading;
    this.list = list;
    this.title = title;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; addView does it when attachToParent is true, so parent must
   * then be non-null.
   */
  @NonNull
  public static ActSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSoundBinding bind(@NonNull View rootView) {
    int id;
    // Checks run icon, loading, list, title, empty_state; the first missing one ends the block and
    // its id is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // Runs only once the empty_state view exists; whatever LayoutEmptyBinding.bind throws
      // propagates out of this method uncaught.
      LayoutEmptyBinding emptyState = LayoutEmptyBinding.bind(emptyStateView);

      // Casting requires the act_sound root to be a LinearLayout.
      return new ActSoundBinding((LinearLayout) rootView, icon, loading, list, title, emptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
