/*
 * One click listener covers three prank sound list buttons, selected by the mode given at
 * construction. Language and help start activities from the fragment's host activity. Reload asks
 * the fragment to fetch the list again through loadSounds.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment;

import android.content.Intent;
import android.view.View;

import com.sylavex.detector.funny.prank.turthtest.LieApp;
import com.sylavex.detector.funny.prank.turthtest.act.HelpAct;
import com.sylavex.detector.funny.prank.turthtest.act.LanguageAct;
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Handles the language (0), help (1) and reload (other) buttons of the prank sound list. */
public final class PrankSoundOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final PrankSoundListFragment fragment;

    public PrankSoundOptionClickListener(PrankSoundListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PrankSoundListFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // Started without extra flags, unlike the finger test's language button, but
                    // with the same from extra.
                    Intent intent = new Intent(fragment.requireActivity(), LanguageAct.class);
                    intent.putExtra("from", "MainAct");
                    fragment.startActivity(intent);
                    LieApp app = LieApp.Companion.getInstance();
                    Map map = MapsKt.emptyMap();
                    // Uses the same event name as the finger test's language button, so the two
                    // are not distinguished by name.
                    AnalysisUtil.logEvent(app, "language_help_click", map);
                    return;
                }
            case 1:
                {
                    // Unlike the finger test's help button, no analytics event is logged here.
                    fragment.startActivity(new Intent(fragment.requireActivity(), HelpAct.class));
                    return;
                }
            default:
                {
                    // Any mode other than 0 or 1 reloads.
                    fragment.loadSounds();
                    return;
                }
        }
    }
}
