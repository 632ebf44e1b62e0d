/*
 * One listener class serves four finger-test buttons, selected by the mode given at construction.
 * Help and language open screens and log an analytics event. Sound and vibration each flip a
 * stored boolean and update the matching icon. The toggles read and write AppPreferencesUtil under
 * sound_switch and vibrate_switch, and each key counts as true when unset.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment;

import android.content.Intent;
import android.view.View;

import com.sylavex.detector.funny.prank.turthtest.LieApp;
import com.sylavex.detector.funny.prank.turthtest.act.HelpAct;
import com.sylavex.detector.funny.prank.turthtest.act.LanguageAct;
import com.sylavex.detector.funny.prank.turthtest.databinding.FragmentFingerBinding;
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil;
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil;

import java.util.Map;

import kotlin.collections.MapsKt;
import com.sylavex.detector.funny.prank.turthtest.R;

/** Handles the help (0), language (1), sound (2) and vibration (other) buttons of the finger test. */
public final class FingerOptionClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 falls into the vibration branch.
     */
    public final int mode;
    public final FingerFragment fragment;

    public FingerOptionClickListener(FingerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FingerFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    fragment.startActivity(new Intent(fragment.requireActivity(), HelpAct.class));
                    LieApp app = LieApp.Companion.getInstance();
                    Map map = MapsKt.emptyMap();
                    // Logged after the screen is requested, with an empty parameter map.
                    AnalysisUtil.logEvent(app, "help_click", map);
                    return;
                }
            case 1:
                {
                    Intent intent = new Intent(fragment.requireActivity(), LanguageAct.class);
                    // The prank sound list's language button opens the same screen without this
                    // flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Uses the same from value that the prank sound list's language button sends.
                    intent.putExtra("from", "MainAct");
                    fragment.startActivity(intent);
                    LieApp app = LieApp.Companion.getInstance();
                    Map map = MapsKt.emptyMap();
                    AnalysisUtil.logEvent(app, "language_help_click", map);
                    return;
                }
            case 2:
                {
                    AppPreferencesUtil preferences = AppPreferencesUtil.INSTANCE;
                    // Defaults to true, so the first click with no stored value turns sound off
                    // and shows sound_off.
                    boolean enabled = preferences.getBoolean("sound_switch", true);
                    // The preference is written before the icon update, so it changes even when
                    // binding is null.
                    preferences.putBoolean("sound_switch", !enabled);
                    if (!enabled) {
                        // A null binding skips only the icon update; the preference is already
                        // flipped.
                        FragmentFingerBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.ivSound.setImageResource(R.mipmap.sound_on);
                        }
                    } else {
                        FragmentFingerBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.ivSound.setImageResource(R.mipmap.sound_off);
                        }
                    }
                    return;
                }
            default:
                {
                    AppPreferencesUtil preferences = AppPreferencesUtil.INSTANCE;
                    // Same toggle pattern as sound: an unset key counts as enabled, so the first
                    // click turns vibration off.
                    boolean enabled = preferences.getBoolean("vibrate_switch", true);
                    preferences.putBoolean("vibrate_switch", !enabled);
                    // The icon shows the new value, so a switch that was disabled now displays
                    // vibrate_on.
                    if (!enabled) {
                        FragmentFingerBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.ivVibrate.setImageResource(R.mipmap.vibrate_on);
                        }
                    } else {
                        FragmentFingerBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.ivVibrate.setImageResource(R.mipmap.vibrate_off);
                        }
                    }
                    return;
                }
        }
    }
}
