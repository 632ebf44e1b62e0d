/*
 * Handles a tap on one row of a sound list. If the adapter has a callback, it records the tapped
 * position on the owning sound screen, then starts the player screen with that position, the
 * category name and id, and the screen's sound list as extras. The position is fixed when the
 * listener is built, so each row needs its own instance.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.sylavex.detector.funny.prank.turthtest.act.PlayAct;
import com.sylavex.detector.funny.prank.turthtest.act.SoundAct;
import com.sylavex.detector.funny.prank.turthtest.act.SoundActInitCallback;
import com.sylavex.detector.funny.prank.turthtest.adapter.SoundAdapter;
import com.sylavex.detector.funny.prank.turthtest.bean.SoundBean;

public final class SoundClickListener implements View.OnClickListener
{
    public final SoundAdapter adapter;
    public final int position;

    public SoundClickListener(SoundAdapter adapter, int position, SoundBean bean) {
        this.position = position;
        this.adapter = adapter;
    }

    public void onClick(View view)
    {
        // The callback is read at tap time, so one attached to the adapter after this listener was
        // built is still used.
        SoundActInitCallback callback = adapter.callback;
        if (callback != null) {
            SoundAct sound = callback.act;

            // The position is written to the screen first and the extra is read back from that
            // field, so both hold the same value.
            sound.bannerEnabled = position;
            Intent callback2 = new Intent(sound, PlayAct.class);
            callback2.putExtra("play_position", sound.bannerEnabled);
            callback2.putExtra("category_name", sound.categoryName);
            callback2.putExtra("category_id", sound.categoryId);
            callback2.putExtra("list_data", sound.sounds);
            sound.startActivity(callback2);
            // Set only after the player screen has been asked to start.
            sound.notifyRemindEnabled = true;
        }
    }

}
