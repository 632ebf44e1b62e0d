package dialog;

import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.chartboost.sdk.impl.b9;
import com.chartboost.sdk.impl.b9$b;
import com.chartboost.sdk.impl.m8;
import com.chartboost.sdk.impl.wj;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.inmobi.media.A2;
import com.inmobi.media.e9;
import com.sylavex.detector.funny.prank.turthtest.act.TabSwitchAction;
import com.sylavex.detector.funny.prank.turthtest.dialog.NotifyPermissionRemindDialog;
import com.sylavex.detector.funny.prank.turthtest.dialog.ScanCompleteDialog;
import com.sylavex.detector.funny.prank.turthtest.dialog.ViewResultDialog;
import com.sylavex.detector.funny.prank.turthtest.fragment.ResultSoundLauncher;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One listener class serving many target types. Nothing checks that kind matches target's type at
 * construction; a mismatch throws ClassCastException only on click.
 */
public final class DialogClickListener implements View.OnClickListener
{
    public final int kind;

    public final Object target;

    public DialogClickListener(Object dialog,int kind) {
        this.kind = kind;
        this.target = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // kind selects the type of target and the handler the click goes to
        switch (kind) {
            case 0: {
                int flag = NotifyPermissionRemindDialog.DEFAULT_FLAG;
                NotifyPermissionRemindDialog dialog = (NotifyPermissionRemindDialog) target;
                // Dismiss comes before the callback, so the callback runs with the dialog already
                // closing. A null listener just dismisses.
                dialog.dismiss();
                final TabSwitchAction onComplete = dialog.listener;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                break;
            }
            case 1: {
                int flag = ScanCompleteDialog.DEFAULT_FLAG;
                ScanCompleteDialog dialog = (ScanCompleteDialog) target;
                dialog.dismiss();
                final Function0<Unit> onComplete = dialog.onComplete;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                break;
            }
            case 2: {
                int flag = ViewResultDialog.DEFAULT_FLAG;
                ViewResultDialog dialog = (ViewResultDialog) target;
                dialog.dismiss();
                final ResultSoundLauncher onComplete = dialog.listener;
                if (onComplete != null) {
                    onComplete.invoke();
                }
                break;
            }
            case 3: {
                // Cases 3 to 14 pass the click to a static a(target, view) on the matching
                // component class. The pairing of kind to class must stay in step with whoever
                // builds these listeners.
                ComponentButton.a((ComponentButton) target, view);
                break;
            }
            case 4: {
                ComponentFrameLayout.a((ComponentFrameLayout) target,view);
                break;
            }
            case 5: {
                ComponentGridView.a((ComponentGridView) target,view);
                break;
            }
            case 6: {
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) target, view);
                break;
            }
            case 7: {
                ComponentImageView.a((ComponentImageView) target, view);
                break;
            }
            case 8: {
                ComponentInduceClickView.a((ComponentInduceClickView) target, view);
                break;
            }
            case 9: {
                ComponentLinearLayout.a((ComponentLinearLayout) target, view);
                break;
            }
            case 10: {
                ComponentListView.a((ComponentListView) target, view);
                break;
            }
            case 11: {
                ComponentRelativeLayout.a((ComponentRelativeLayout) target, view);
                break;
            }
            case 12: {
                ComponentScrollView.a((ComponentScrollView) target, view);
                break;
            }
            case 13: {
                ComponentTextView.a((ComponentTextView) target, view);
                break;
            }
            case 14: {
                ComponentWebView.a((ComponentWebView) target, view);
                break;
            }

            case 15: {
                // Here target is cast to MaxNativeAd, not to a view class.
                MaxNativeAdView.b((MaxNativeAd) target,view);
                break;
            }
            case 16: {
                MaterialDatePicker dialog = (MaterialDatePicker) target;
                // The steps run in this order: B0 is enabled from a().e0(), z0 is toggled, and o0
                // flips before e(z0) and d() are called.
                dialog.B0.setEnabled(dialog.a().e0());
                dialog.z0.toggle();
                // 1 becomes 0 and any other value becomes 1, so 0 gives 1 and 5 also gives 1.
                dialog.o0 = (dialog.o0 == 1) ? 0 : 1;
                dialog.e(dialog.z0);
                dialog.d();
                break;
            }
            case 17:{
                MoreOfferContainerView.c((MoreOfferContainerView) target,view);
                break;
            }
            case 18:{
                SoundImageView.b((SoundImageView) target,view);
                break;
            }
            case 19:{
                b9$b.a((b9) target,view);
                break;
            }
            case 20:{
                m8.a((m8) target,view);
                break;
            }
            case 21:{
                wj.a((wj) target,view);
                break;
            }
            case 22:{
                A2.a((A2) target,view);
                break;
            }
            // Catches every kind above 22, plus negatives, so an unknown kind always casts target
            // to e9.
            default:{
                e9.a((e9) target,view);
            }
        }
    }
}
