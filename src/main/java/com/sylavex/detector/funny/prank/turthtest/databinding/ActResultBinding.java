/*
 * Binds the result layout to typed references. inflate builds the view tree, and attaches it only
 * when asked. bind then looks up each of thirteen required children by ID, in field order. The
 * first child not found ends the lookup with a NullPointerException naming that ID's resource
 * name, so a layout that drops or renames one of these views fails at bind time, not at first use.
 * A successful bind returns a holder whose final fields all point into that one tree.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.detector.funny.prank.turthtest.R;
import com.sylavex.detector.funny.prank.turthtest.view.ResultGaugeView;
import com.sylavex.detector.funny.prank.turthtest.view.TextPickerView;

/**
 * View binding for the lie test result roulette.
 */
public final class ActResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final RelativeLayout rlStateBg;

  @NonNull
  public final ImageView ivStateBg;

  /**
   * This is a custom type; its lookup below depends on the layout declaring a view of this class
   * under the ID.
   */
  @NonNull
  public final TextPickerView tp;

  @NonNull
  public final ImageView ivPointerLie;

  @NonNull
  public final ImageView ivPointerTrue;

  @NonNull
  public final ResultGaugeView progressView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final ImageView ivResult1;

  @NonNull
  public final ImageView ivResult2;

  @NonNull
  public final ImageView ivResult3;

  @NonNull
  public final TextView tvAction;

  /**
   * The constructor is private, so instances come only from bind, after every child was found.
   */
  private ActResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back,
      @NonNull FrameLayout flResult,
      @NonNull RelativeLayout rlStateBg,
      @NonNull ImageView ivStateBg,
      @NonNull TextPickerView tp,
      @NonNull ImageView ivPointerLie,
      @NonNull ImageView ivPointerTrue,
      @NonNull ResultGaugeView progressView,
      @NonNull LinearLayout llResult,
      @NonNull ImageView ivResult1,
      @NonNull ImageView ivResult2,
      @NonNull ImageView ivResult3,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.back = back;
    this.flResult = flResult;
    this.rlStateBg = rlStateBg;
    this.ivStateBg = ivStateBg;
    this.tp = tp;
    this.ivPointerLie = ivPointerLie;
    this.ivPointerTrue = ivPointerTrue;
    this.progressView = progressView;
    this.llResult = llResult;
    this.ivResult1 = ivResult1;
    this.ivResult2 = ivResult2;
    this.ivResult3 = ivResult3;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout at the top of the inflated tree, for setContentView or for adding
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. Attaching is then done by hand below. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.act_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActResultBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Labelled block: each failed lookup breaks out to the one shared error path instead of
    // repeating the throw.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fl_result;
      FrameLayout flResult = ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.rl_state_bg;
      RelativeLayout rlStateBg = ViewBindings.findChildViewById(rootView, id);
      if (rlStateBg == null) {
        break missingId;
      }

      id = R.id.iv_state_bg;
      ImageView ivStateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStateBg == null) {
        break missingId;
      }

      id = R.id.tp;
      TextPickerView tp = ViewBindings.findChildViewById(rootView, id);
      if (tp == null) {
        break missingId;
      }

      id = R.id.iv_pointer_lie;
      ImageView ivPointerLie = ViewBindings.findChildViewById(rootView, id);
      if (ivPointerLie == null) {
        break missingId;
      }

      id = R.id.iv_pointer_true;
      ImageView ivPointerTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivPointerTrue == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ResultGaugeView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.iv_result1;
      ImageView ivResult1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult1 == null) {
        break missingId;
      }

      id = R.id.iv_result2;
      ImageView ivResult2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult2 == null) {
        break missingId;
      }

      id = R.id.iv_result3;
      ImageView ivResult3 = ViewBindings.findChildViewById(rootView, id);
      if (ivResult3 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActResultBinding((RelativeLayout) rootView, back, flResult, rlStateBg, ivStateBg, tp, ivPointerLie, ivPointerTrue, progressView, llResult, ivResult1, ivResult2, ivResult3, tvAction);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException for an ID that is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
