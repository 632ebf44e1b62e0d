/*
 * Watches activity lifecycle events to spot when a full-screen ad SDK activity comes to the
 * foreground. It only receives events after being passed to
 * Application.registerActivityLifecycleCallbacks. Only onActivityResumed holds logic: inside a try
 * block it tests the resumed activity against eight ad SDK activity classes. An exception thrown
 * there is reported through AdFlow.instance.doDataReport with null arguments. The matching branch
 * takes no action, and every other callback is empty.
 */
package com.zenredex.apex.ok.google.adlibrary.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.adcolony.sdk.AdColonyInterstitialActivity
import com.applovin.adview.AppLovinFullscreenActivity
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity
import com.facebook.ads.AudienceNetworkActivity
import com.google.android.gms.ads.AdActivity
import com.zenredex.apex.ok.google.adlibrary.bean.constants.AdFlow
import com.mbridge.msdk.reward.player.MBRewardVideoActivity
import com.unity3d.services.ads.adunit.AdUnitActivity

class ActivityLifecycleListener: Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {


    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

        try {
            // The Vungle AdActivity is written with its full package name because the simple name
            // AdActivity is already imported for the Google class.
            if (activity is AdActivity
                    || activity is AudienceNetworkActivity
                    || activity is AppLovinFullscreenActivity
                    || activity is AdColonyInterstitialActivity
                    || activity is AdUnitActivity
                    || activity is com.vungle.ads.internal.ui.AdActivity
                    || activity is MBRewardVideoActivity
                    || activity is TTFullScreenVideoActivity) {
                //当前页面为广告SDK的页面


            }
        }catch (e : Exception){

            AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)

        }

    }

    override fun onActivityPaused(activity: Activity) {
        try {

        }catch (e : Exception){


        }

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
