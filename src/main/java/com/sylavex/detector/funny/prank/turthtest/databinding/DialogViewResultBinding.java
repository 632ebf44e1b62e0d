/*
 * Binds dialog_view_result, finding the iv_result RelativeLayout under a LinearLayout root; the
 * inflate overloads inflate the layout and call bind, which throws a NullPointerException naming
 * iv_result if it is missing.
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
 * Binding that holds one ivResult RelativeLayout. getRoot returns rootView, not ivResult.
 */
public final class DialogViewResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivResult;

  public DialogViewResultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivResult) {
    this.rootView = rootView;
    this.ivResult = ivResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; addView attaches the root afterwards when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static DialogViewResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewResultBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup: success returns the binding, and a null result breaks to the throw below.
    missingId: {
      id = R.id.iv_result;
      RelativeLayout ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogViewResultBinding((LinearLayout) rootView, ivResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
