/*
 * Binds activity_play: a LinearLayout root with a Lottie animation, three ImageViews, three
 * RelativeLayouts, a ProgressBar, a MySpinner, a SwitchCompat, three TextViews and a SeekBar.
 * inflate builds the tree and hands it to bind, which resolves all fourteen children in
 * declaration order and either returns a fully populated binding or throws NullPointerException
 * naming the first missing id. Fields are public and final, so callers read them directly after
 * binding.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.sylavex.detector.funny.prank.turthtest.R;
import com.sylavex.detector.funny.prank.turthtest.view.MySpinner;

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
   * All fourteen children are positional; icon, playIcon and pauseIcon share ImageView, controls,
   * topRow and bottomRow share RelativeLayout, and the three TextViews share a type, so a
   * reordered argument list still compiles but binds the wrong view to a field.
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives attachToRoot false, so parent affects only layout params; a true
   * attachToParent then adds the root with addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen steps stores the id before calling findChildViewById; the first null
    // result breaks out with id still holding that view's id. For example, if play_icon and
    // seek_bar were both absent, animation and icon would succeed, the break would fire at
    // play_icon, and seek_bar would never be looked up.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.pause_icon;
      ImageView pauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseIcon == null) {
        break missingId;
      }

      id = R.id.controls;
      RelativeLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.top_row;
      RelativeLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      id = R.id.bottom_row;
      RelativeLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.spinner;
      MySpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.loop_switch;
      SwitchCompat loopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (loopSwitch == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // title_text is looked up after current_time and total_time, matching the constructor's
      // argument order.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityPlayBinding((LinearLayout) rootView, animation, icon, playIcon, pauseIcon, controls, progress, topRow, bottomRow, spinner, loopSwitch, currentTime, totalTime, titleText, seekBar);
    }
    // getResourceName maps the saved int to its full resource name so the message identifies the
    // view by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
