/*
 * Decides, when invoked, whether to open the result screen directly or to show an ad first. If the
 * fragment's adShown flag is clear and AdUtil reports an ad ready, it schedules the flag to be set
 * and hands off to AdUtil.showAd with a listener for that test. Otherwise it starts ResultAct with
 * the source name and result, then schedules the flag to be cleared. The three branches differ
 * only in fragment, handler and listener types, so the concrete types passed in must match the
 * mode.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment;

import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.sylavex.detector.funny.prank.turthtest.act.ResultAct;
import com.sylavex.detector.funny.prank.turthtest.util.AdUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the result screen for the eye (0), finger (1) or voice (other) test,
 * showing an ad first when one is ready and none was just shown.
 */
public final class ResultLaunchTask implements Function0<Unit> {
    /**
     * Must agree with the runtime types of fragment and handler: 0 expects the eye types, 1 the
     * finger types and anything else the voice types, or the casts throw ClassCastException.
     */
    public final int mode;
    public final BaseFragment fragment;
    public final Handler handler;
    public final FragmentActivity activity;
    /**
     * Passed unchanged as extra_result to ResultAct, or to the ad listener.
     */
    public final int result;

    public ResultLaunchTask(BaseFragment fragment, Handler handler, FragmentActivity activity, int result, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.handler = handler;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final Unit invoke() {
        int result = this.result;
        FragmentActivity activity = this.activity;
        Handler handler = this.handler;
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    EyeFragment eyeFragment = (EyeFragment) fragment;
                    boolean adShown = eyeFragment.adShown;
                    EyeFragment.MHandler eyeHandler = (EyeFragment.MHandler) handler;
                    // Both conditions must hold to show an ad. For example, adShown true skips the
                    // ad even when one is ready, and adShown false with no ad ready opens the
                    // results directly.
                    if (!adShown) {
                        if (AdUtil.isAdReady()) {
                            // The flag is set 333 ms later on the handler rather than at once, so
                            // another invocation within that window still reads adShown as false.
                            eyeHandler.postDelayed(new EyeFlagRunnable(eyeFragment, 0), 333L);
                            AdUtil.showAd(activity,
                                    new EyeFragmentAdListener(activity, eyeFragment, result, eyeHandler));
                            // ResultAct is not started on this path; the listener receives the
                            // activity, fragment, result and handler.
                            return Unit.INSTANCE;
                        }
                    }
                    Intent intent = new Intent(activity, ResultAct.class);
                    intent.putExtra("extra_from", "EyeFragment");
                    intent.putExtra("extra_result", result);
                    activity.startActivity(intent);
                    // The flag is cleared 333 ms after launch, and after that the next invocation
                    // may show an ad again.
                    eyeHandler.postDelayed(new EyeFlagRunnable(eyeFragment, 1), 333L);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FingerFragment fingerFragment = (FingerFragment) fragment;
                    boolean adShown = fingerFragment.adShown;
                    FingerFragment.MHandler fingerHandler = (FingerFragment.MHandler) handler;
                    if (!adShown) {
                        if (AdUtil.isAdReady()) {
                            // Same sequence as the eye branch, using the finger fragment's flag
                            // and handler.
                            fingerHandler.postDelayed(new FingerFlagRunnable(fingerFragment, 0), 333L);
                            AdUtil.showAd(activity,
                                    new FingerAdActionListener(activity, fingerFragment, result, fingerHandler));
                            return Unit.INSTANCE;
                        }
                    }
                    Intent intent = new Intent(activity, ResultAct.class);
                    intent.putExtra("extra_from", "FingerFragment");
                    intent.putExtra("extra_result", result);
                    activity.startActivity(intent);
                    // Cleared with the same 333 ms delay as the eye branch.
                    fingerHandler.postDelayed(new FingerFlagRunnable(fingerFragment, 1), 333L);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every mode other than 0 and 1 reaches this branch, so the fragment must be a
                    // VoiceFragment.
                    VoiceFragment voiceFragment = (VoiceFragment) fragment;
                    boolean adShown = voiceFragment.adShown;
                    VoiceFragment.MHandler voiceHandler = (VoiceFragment.MHandler) handler;
                    if (!adShown) {
                        if (AdUtil.isAdReady()) {
                            voiceHandler.postDelayed(new VoiceFlagRunnable(voiceFragment, 0), 333L);
                            AdUtil.showAd(activity,
                                    new VoiceResultAdListener(activity, voiceFragment, result, voiceHandler));
                            return Unit.INSTANCE;
                        }
                    }
                    Intent intent = new Intent(activity, ResultAct.class);
                    intent.putExtra("extra_from", "VoiceFragment");
                    intent.putExtra("extra_result", result);
                    activity.startActivity(intent);
                    // Cleared with the same 333 ms delay as the other branches.
                    voiceHandler.postDelayed(new VoiceFlagRunnable(voiceFragment, 1), 333L);
                    return Unit.INSTANCE;
                }
        }
    }
}
