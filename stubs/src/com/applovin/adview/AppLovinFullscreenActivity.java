// Stand-in: the full-screen activity in which AppLovin MAX shows an interstitial (ad service, not
// rebuilt here). The TopOn stand-in shows its ads here too. It shows a plain "Ad" screen, reports
// the display when created and the close when it goes away, and closes itself after a second.
package com.applovin.adview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class AppLovinFullscreenActivity extends Activity {
    /** What the ad being shown reports to; set by the interstitial that starts this activity. */
    public interface Callback {
        void onDisplayed();

        void onHidden();
    }

    private static Callback pending;
    private Callback callback;

    public static void prepare(Callback callback) {
        pending = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Ad");
        view.setTextSize(48);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF37474F);
        view.setGravity(Gravity.CENTER);
        setContentView(view);
        callback = pending;
        pending = null;
        if (callback != null) callback.onDisplayed();
        view.postDelayed(this::finish, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callback != null) callback.onHidden();
        callback = null;
    }
}
