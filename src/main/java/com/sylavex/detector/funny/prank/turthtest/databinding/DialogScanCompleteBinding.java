/*
 * Binds dialog_scan_complete by finding the iv_consinue RelativeLayout under a LinearLayout root;
 * inflate creates the tree and delegates to bind, which throws NullPointerException with the
 * resource name when that view is missing.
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
 * Binding that holds one ivConsinue RelativeLayout. getRoot returns rootView, not ivConsinue.
 */
public final class DialogScanCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivConsinue;

  public DialogScanCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivConsinue) {
    this.rootView = rootView;
    this.ivConsinue = ivConsinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The third inflate argument is fixed at false so attaching happens through addView, and only
   * when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static DialogScanCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scan_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure message can name iv_consinue.
      id = R.id.iv_consinue;
      RelativeLayout ivConsinue = ViewBindings.findChildViewById(rootView, id);
      if (ivConsinue == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type and throws ClassCastException
      // otherwise.
      return new DialogScanCompleteBinding((LinearLayout) rootView, ivConsinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
