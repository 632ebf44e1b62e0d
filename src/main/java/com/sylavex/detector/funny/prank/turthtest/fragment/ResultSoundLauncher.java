/*
 * Starts ResultSoundAct from the captured activity when invoked and returns Unit, so it fits where
 * a Kotlin no-argument callback is expected.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.sylavex.detector.funny.prank.turthtest.act.ResultSoundAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultSoundLauncher implements Function0 {
    public final FragmentActivity activity;

    public ResultSoundLauncher(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A plain explicit intent with no extras or flags.
        activity.startActivity(new Intent(activity, ResultSoundAct.class));
        return Unit.INSTANCE;
    }
}
