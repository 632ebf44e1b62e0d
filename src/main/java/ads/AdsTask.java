/*
 * Packages a deferred call into a Runnable. Six untyped slots hold the arguments, and in run an id
 * decides which static method receives them and what type each slot is cast to. The two typed
 * constructors fix the id at 2 or 3 and place their arguments in the slots that branch reads, so
 * the order of constructor arguments differs from the slot order. Other branches can only be
 * reached through the general constructor, whose caller must put objects of the expected types in
 * the expected slots.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.d5;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.mediation.h_2;
import com.applovin.impl.s4;
import com.applovin.impl.sdk.k_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.ironsource.d8;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.l;
import com.mbridge.msdk.config.component.base.b_2;

import java.util.Map;

public final class AdsTask implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Ids 0 to 4 have their own branches; any other id takes the default branch.
     */
    public final int $id;

    public AdsTask(MaxFullscreenAdImpl impl, String firstString, String secondString, Activity activity, ViewGroup viewGroup, Lifecycle lifecycle) {
        // Case 2 reads the two strings from fifth and sixth and the activity, view group and
        // lifecycle from second to fourth, so those slots are filled here in that layout.
        $id = 2;
        first = impl;
        fifth = firstString;
        sixth = secondString;
        second = activity;
        third = viewGroup;
        fourth = lifecycle;
    }

    @Override
    public final void run() {
        // The casts run only here, so a slot holding the wrong type surfaces as ClassCastException
        // when the task runs, not when it is built.
        switch ($id) {
            case 0: {
                com.mbridge.msdk.config.component.pipeline.a_2.a((com.mbridge.msdk.config.component.pipeline.a_2) this.first,
                        (b_2) this.second, (Map) this.third, (com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2) this.fourth,
                        (String) this.fifth, (String) this.sixth);
                return;
            }
            case 1: {
                MediationServiceImpl.g((MediationServiceImpl) this.first, (s4) this.second, (h_2) this.third, (MaxAdapterParametersImpl) this.fourth, (d5) this.fifth, (Activity) this.sixth);
                return;
            }
            case 2: {
                MaxFullscreenAdImpl.o((MaxFullscreenAdImpl) this.first, (String) this.fifth, (String) this.sixth, (Activity) this.second, (ViewGroup) this.third, (Lifecycle) this.fourth);
                return;
            }
            case 3: {
                com.applovin.impl.mediation.ads.a_2.b((String) this.fifth, (String) this.sixth, (MaxAdFormat) this.first, (String) this.second, (k_2) this.third, (String) this.fourth);
                return;
            }
            case 4: {
                h_2.d((h_2) this.first, (MaxSignalProvider) this.second, (MaxAdapterSignalCollectionParameters) this.third, (Activity) this.fourth, (d5) this.fifth, (s4) this.sixth);
                return;
            }
            default: {
                l.b((IronSourceBannerLayout) this.first, (View) this.second, (ISBannerSize) this.third, (Context) this.fourth, (FrameLayout.LayoutParams) this.fifth, (d8) this.sixth);
                return;
            }
        }
    }

    /**
     * No type checks happen here; the id must match the slot contents its branch in run expects.
     */
    public AdsTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int id) {
        $id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public AdsTask(String firstString, String secondString, MaxAdFormat format, String text, k_2 instance, String lastString) {
        // Matches case 3, which passes fifth and sixth first, then first, second, third and
        // fourth.
        $id = 3;
        fifth = firstString;
        sixth = secondString;
        first = format;
        second = text;
        third = instance;
        fourth = lastString;
    }
}
