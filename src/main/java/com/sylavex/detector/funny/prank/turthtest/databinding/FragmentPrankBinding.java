/*
 * Binds the built-in prank sounds layout to typed references for twenty-two children: nine sound
 * buttons, four category images, three sound images, a main image, an overlay, a light image, two
 * texts and a stopped-state view. bind resolves them by ID strictly in field order, and the first
 * missing one becomes a NullPointerException naming its resource, so no field of a returned holder
 * is null. The buttons do not share one type: each field has the class its layout element
 * declares, so code that handles them together can rely only on what View offers.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.detector.funny.prank.turthtest.R;

/**
 * View binding for the built-in prank sounds page.
 */
public final class FragmentPrankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first two buttons are single ImageViews.
   */
  @NonNull
  public final ImageView buttonScream;

  @NonNull
  public final ImageView buttonLaugh;

  /**
   * These four buttons are LinearLayout groups, so a click on any child inside one reaches the
   * group unless that child handles the click itself.
   */
  @NonNull
  public final LinearLayout buttonSnore;

  @NonNull
  public final LinearLayout buttonFart;

  @NonNull
  public final LinearLayout buttonCrowing;

  @NonNull
  public final LinearLayout buttonAirhorn;

  /**
   * These three buttons are RelativeLayout groups; changing their type in the layout means
   * changing these fields too, or bind fails to compile.
   */
  @NonNull
  public final RelativeLayout buttonSiren;

  @NonNull
  public final RelativeLayout buttonAlien;

  @NonNull
  public final RelativeLayout buttonBark;

  /**
   * The four category images are numbered one to four and are looked up individually, not as a
   * list, so each index has its own field.
   */
  @NonNull
  public final ImageView ivCategory1;

  @NonNull
  public final ImageView ivCategory2;

  @NonNull
  public final ImageView ivCategory3;

  @NonNull
  public final ImageView ivCategory4;

  /**
   * The three sound images follow the same one-field-per-index pattern.
   */
  @NonNull
  public final ImageView ivSound1;

  @NonNull
  public final ImageView ivSound2;

  @NonNull
  public final ImageView ivSound3;

  @NonNull
  public final ImageView mainGif;

  /**
   * A plain View with no narrower type; only View methods such as visibility and clicks are
   * available on it.
   */
  @NonNull
  public final View fullOverlay;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvStart;

  /**
   * Also a plain View, found by ID like the rest.
   */
  @NonNull
  public final View viewStopped;

  /**
   * Private: bind is the only caller, and it passes each view only after a non-null check.
   */
  private FragmentPrankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonScream,
      @NonNull ImageView buttonLaugh,
      @NonNull LinearLayout buttonSnore,
      @NonNull LinearLayout buttonFart,
      @NonNull LinearLayout buttonCrowing,
      @NonNull LinearLayout buttonAirhorn,
      @NonNull RelativeLayout buttonSiren,
      @NonNull RelativeLayout buttonAlien,
      @NonNull RelativeLayout buttonBark,
      @NonNull ImageView ivCategory1,
      @NonNull ImageView ivCategory2,
      @NonNull ImageView ivCategory3,
      @NonNull ImageView ivCategory4,
      @NonNull ImageView ivSound1,
      @NonNull ImageView ivSound2,
      @NonNull ImageView ivSound3,
      @NonNull ImageView mainGif,
      @NonNull View fullOverlay,
      @NonNull ImageView ivLight,
      @NonNull TextView tvGuide,
      @NonNull TextView tvStart,
      @NonNull View viewStopped) {
    this.rootView = rootView;
    this.buttonScream = buttonScream;
    this.buttonLaugh = buttonLaugh;
    this.buttonSnore = buttonSnore;
    this.buttonFart = buttonFart;
    this.buttonCrowing = buttonCrowing;
    this.buttonAirhorn = buttonAirhorn;
    this.buttonSiren = buttonSiren;
    this.buttonAlien = buttonAlien;
    this.buttonBark = buttonBark;
    this.ivCategory1 = ivCategory1;
    this.ivCategory2 = ivCategory2;
    this.ivCategory3 = ivCategory3;
    this.ivCategory4 = ivCategory4;
    this.ivSound1 = ivSound1;
    this.ivSound2 = ivSound2;
    this.ivSound3 = ivSound3;
    this.mainGif = mainGif;
    this.fullOverlay = fullOverlay;
    this.ivLight = ivLight;
    this.tvGuide = tvGuide;
    this.tvStart = tvStart;
    this.viewStopped = viewStopped;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout the whole page hangs from.
    return rootView;
  }

  @NonNull
  public static FragmentPrankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root then has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Using the parent with false builds correct layout params without attaching. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_prank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrankBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved; after a break it is the one that was absent.
    int id;
    // All twenty-two checks share this labelled block, so each failure leaves through the same
    // break.
    missingId: {
      id = R.id.button_scream;
      ImageView buttonScream = ViewBindings.findChildViewById(rootView, id);
      if (buttonScream == null) {
        break missingId;
      }

      id = R.id.button_laugh;
      ImageView buttonLaugh = ViewBindings.findChildViewById(rootView, id);
      if (buttonLaugh == null) {
        break missingId;
      }

      id = R.id.button_snore;
      LinearLayout buttonSnore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSnore == null) {
        break missingId;
      }

      id = R.id.button_fart;
      LinearLayout buttonFart = ViewBindings.findChildViewById(rootView, id);
      if (buttonFart == null) {
        break missingId;
      }

      id = R.id.button_crowing;
      LinearLayout buttonCrowing = ViewBindings.findChildViewById(rootView, id);
      if (buttonCrowing == null) {
        break missingId;
      }

      id = R.id.button_airhorn;
      LinearLayout buttonAirhorn = ViewBindings.findChildViewById(rootView, id);
      if (buttonAirhorn == null) {
        break missingId;
      }

      id = R.id.button_siren;
      RelativeLayout buttonSiren = ViewBindings.findChildViewById(rootView, id);
      if (buttonSiren == null) {
        break missingId;
      }

      id = R.id.button_alien;
      RelativeLayout buttonAlien = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlien == null) {
        break missingId;
      }

      id = R.id.button_bark;
      RelativeLayout buttonBark = ViewBindings.findChildViewById(rootView, id);
      if (buttonBark == null) {
        break missingId;
      }

      id = R.id.iv_category1;
      ImageView ivCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory1 == null) {
        break missingId;
      }

      id = R.id.iv_category2;
      ImageView ivCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory2 == null) {
        break missingId;
      }

      id = R.id.iv_category3;
      ImageView ivCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory3 == null) {
        break missingId;
      }

      id = R.id.iv_category4;
      ImageView ivCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory4 == null) {
        break missingId;
      }

      id = R.id.iv_sound1;
      ImageView ivSound1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSound1 == null) {
        break missingId;
      }

      id = R.id.iv_sound2;
      ImageView ivSound2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSound2 == null) {
        break missingId;
      }

      id = R.id.iv_sound3;
      ImageView ivSound3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSound3 == null) {
        break missingId;
      }

      id = R.id.main_gif;
      ImageView mainGif = ViewBindings.findChildViewById(rootView, id);
      if (mainGif == null) {
        break missingId;
      }

      id = R.id.full_overlay;
      // findChildViewById is generic, so assigning to View accepts whatever class the layout
      // declares under this ID.
      View fullOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fullOverlay == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_stopped;
      View viewStopped = ViewBindings.findChildViewById(rootView, id);
      if (viewStopped == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; otherwise it
      // throws ClassCastException.
      return new FragmentPrankBinding((RelativeLayout) rootView, buttonScream, buttonLaugh, buttonSnore, buttonFart, buttonCrowing, buttonAirhorn, buttonSiren, buttonAlien, buttonBark, ivCategory1, ivCategory2, ivCategory3, ivCategory4, ivSound1, ivSound2, ivSound3, mainGif, fullOverlay, ivLight, tvGuide, tvStart, viewStopped);
    }
    // Resolving the name can itself throw Resources.NotFoundException if the ID is not in the
    // app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
