package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylavex.detector.funny.prank.turthtest.view.MySpinner;

/**
 * Binding for the playback screen. All fifteen view references are final and set only by the
 * constructor.
 */
public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final RelativeLayout controls;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout topRow;

  @NonNull
  public final RelativeLayout bottomRow;

  @NonNull
  public final MySpinner spinner;

  @NonNull
  public final SwitchCompat loopSwitch;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Arguments are positional. Three ImageViews, three RelativeLayouts and three TextViews share
   * types, so a swapped pair compiles and binds the wrong view without any error.
   */
  public ActivityPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView icon, @NonNull ImageView playIcon,
      @NonNull ImageView pauseIcon, @NonNull RelativeLayout controls, @NonNull ProgressBar progress,
      @NonNull RelativeLayout topRow, @NonNull RelativeLayout bottomRow,
      @NonNull MySpinner spinner, @NonNull SwitchCompat loopSwitch,
      @NonNull TextView currentTime, @NonNull TextView totalTime, @NonNull TextView titleText,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.animation = animation;
    this.icon = icon;
    this.playIcon = playIcon;
    this.pauseIcon = pauseIcon;
    this.controls = controls;
    this.progress = progress;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.spinner = spinner;
    this.loopSwitch = loopSwitch;
    this.currentTime = currentTime;
    this.totalTime = totalTime;
    this.titleText = titleText;
    this.seekBar = seekBar;
  }

  /**
   * Returns rootView, not controls or either row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
