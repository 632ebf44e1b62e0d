/*
 * Binds fragment_voice, a FrameLayout root held as container, and the nine views bind finds
 * beneath it: three ImageViews, two Lottie animations, three RelativeLayouts and a status
 * TextView. inflate builds the tree and passes it to bind, which either returns a binding with
 * every field set or throws NullPointerException naming the first id it could not find. getRoot
 * returns container.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.sylavex.detector.funny.prank.turthtest.R;

public final class FragmentVoiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivWaveFirst;

  @NonNull
  public final ImageView ivWaveSecond;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final LottieAnimationView lottieRing;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlStop;

  /**
   * tvStatus is the only TextView bound from this layout.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * The three ImageViews, the two
   * LottieAnimationViews and the RelativeLayouts are positional, so swapped arguments still
   * compile.
   */
  public FragmentVoiceBinding(@NonNull FrameLayout container, @NonNull ImageView ivStart,
      @NonNull ImageView ivWaveFirst, @NonNull ImageView ivWaveSecond,
      @NonNull LottieAnimationView lottieWave,
      @NonNull LottieAnimationView lottieRing, @NonNull RelativeLayout rlTips,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlStop,
      @NonNull TextView tvStatus) {
    this.container = container;
    this.ivStart = ivStart;
    this.ivWaveFirst = ivWaveFirst;
    this.ivWaveSecond = ivWaveSecond;
    this.lottieWave = lottieWave;
    this.lottieRing = lottieRing;
    this.rlTips = rlTips;
    this.rlBack = rlBack;
    this.rlStop = rlStop;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return container;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false so parent only affects layout params; a true
   * attachToParent then adds the root with addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the fields: iv_start, the two wave images, lottie_wave, lottie_ring,
    // rl_tips, rl_back, rl_stop, tv_status. Because id is reassigned before every lookup, the
    // break leaves the failing id in it; for example, a layout lacking lottie_ring and tv_status
    // passes the first four lookups and reports lottie_ring.
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_wave_first;
      ImageView ivWaveFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivWaveFirst == null) {
        break missingId;
      }

      id = R.id.iv_wave_second;
      ImageView ivWaveSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivWaveSecond == null) {
        break missingId;
      }

      id = R.id.lottie_wave;
      LottieAnimationView lottieWave = ViewBindings.findChildViewById(rootView, id);
      if (lottieWave == null) {
        break missingId;
      }

      id = R.id.lottie_ring;
      LottieAnimationView lottieRing = ViewBindings.findChildViewById(rootView, id);
      if (lottieRing == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_stop;
      RelativeLayout rlStop = ViewBindings.findChildViewById(rootView, id);
      if (rlStop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Argument order here must match the constructor exactly; the cast requires the
      // fragment_voice root to be a FrameLayout.
      return new FragmentVoiceBinding((FrameLayout) rootView, ivStart, ivWaveFirst, ivWaveSecond, lottieWave, lottieRing, rlTips, rlBack, rlStop, tvStatus);
    }
    // Resource name lookup happens only on the failure path, converting the saved int id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
