/*
 * Holds typed references to the act_language views: a LinearLayout root, a RelativeLayout stored
 * as imageClose and a RecyclerView. inflate builds the tree and passes it to bind, which looks
 * both children up by id and throws when either is absent.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.detector.funny.prank.turthtest.R;

public final class ActLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageClose;

  @NonNull
  public final RecyclerView recyclerView;

  public ActLanguageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imageClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; with attachToParent true it must be
   * non-null, because addView then attaches the root.
   */
  @NonNull
  public static ActLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLanguageBinding bind(@NonNull View rootView) {
    int id;
    // image_close is checked before recycler_view, so if both are missing the exception names
    // image_close.
    missingId: {
      id = R.id.image_close;
      RelativeLayout imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActLanguageBinding((LinearLayout) rootView, imageClose, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example a name ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
