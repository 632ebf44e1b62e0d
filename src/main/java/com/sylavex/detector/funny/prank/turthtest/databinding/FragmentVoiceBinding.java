package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the voice fragment. getRoot returns container, the FrameLayout.
 */
public final class FragmentVoiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView waveIcon;

  @NonNull
  public final LottieAnimationView listeningAnimation;

  @NonNull
  public final LottieAnimationView resultAnimation;

  @NonNull
  public final RelativeLayout topRow;

  @NonNull
  public final RelativeLayout bottomRow;

  @NonNull
  public final TextView statusText;

  /**
   * The root argument is accepted but not stored. The three ImageViews, the two
   * LottieAnimationViews and the RelativeLayouts are positional, so swapped arguments still
   * compile.
   */
  public FragmentVoiceBinding(@NonNull FrameLayout container, @NonNull ImageView icon,
      @NonNull ImageView micIcon, @NonNull ImageView waveIcon,
      @NonNull LottieAnimationView listeningAnimation,
      @NonNull LottieAnimationView resultAnimation, @NonNull RelativeLayout root,
      @NonNull RelativeLayout topRow, @NonNull RelativeLayout bottomRow,
      @NonNull TextView statusText) {
    this.container = container;
    this.icon = icon;
    this.micIcon = micIcon;
    this.waveIcon = waveIcon;
    this.listeningAnimation = listeningAnimation;
    this.resultAnimation = resultAnimation;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return container;
  }
}
