/*
 * Holds one target object and one boolean so a single Runnable type can deliver a boolean value to
 * many kinds of receiver, for example when posted to an executor. run() chooses the receiver by
 * kind and casts target to the type that case needs, so the kind must match the target's type or a
 * ClassCastException follows. The two constructors take their arguments in a different order but
 * store the same state.
 */
package dispatch;

import android.content.Context;
import android.media.MediaCodec;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.g;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.applovin.impl.l4;
import com.inmobi.media.V8;
import com.inmobi.media.ab;
import com.inmobi.media.t4;
import com.kochava.core.activity.internal.ActivityMonitorChangedListener;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    // Selects which action run() performs with target and flag.
    public final int kind;

    public DispatchRunnable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public DispatchRunnable(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case reads this one local copy of flag.
        boolean flag2 = flag;
        switch (kind) {
            // Passes the flag to every listener in list order; an empty list does nothing, and
            // changing the list during the loop makes the iterator throw
            // ConcurrentModificationException.
            case 0:
                ArrayList arrayList = (ArrayList)target;
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return;
                    }
                    ((ActivityMonitorChangedListener)it.next()).a(flag2);
                }
            case 8:
                ab.a((Context)target, flag2);
                return;
            case 6:
                VungleWebClient.e(flag2, (VungleWebClient)target);
                return;
            case 2:
                // Forwards the skip-silence value to the Media3 dispatcher's b listener; case 5
                // does the same for the ExoPlayer2 dispatcher.
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher)target;
                eventDispatcher.getClass();
                int i = Util.a;
                eventDispatcher.b.onSkipSilenceEnabledChanged(flag2);
                return;
            case 7:
                V8.B((V8)target, flag2);
                return;
            case 4:
                l4.k((l4)target, flag2);
                return;
            case 3: {
                Camera2CameraControl control = (Camera2CameraControl)target;
                // Acts only when the value changes. Turning active runs a g task on controlImpl's
                // c executor if b was set, then clears b. Turning inactive fails any waiting
                // completer with OperationCanceledException and drops it so it cannot be completed
                // twice.
                if (control.a != flag2) {
                    control.a = flag2;
                    if (flag2) {
                        if (control.b) {
                            Camera2CameraControlImpl controlImpl = control.c;
                            controlImpl.getClass();
                            g pendingUpdate = new g(controlImpl, 0);
                            controlImpl.c.execute(pendingUpdate);
                            control.b = false;
                        }
                    } else {
                        CallbackToFutureAdapter.Completer<Void> completer = control.g;
                        if (completer != null) {
                            completer.d(new CameraControl.OperationCanceledException("The camera control has became inactive."));
                            control.g = null;
                        }
                    }
                }
                return;
            }
            case 1:
                VideoCapture.Defaults defaults = VideoCapture.t;
                // The codec is released only when the flag is true, and a null target is skipped.
                if (flag2) {
                    MediaCodec mediaCodec = (MediaCodec)target;
                    if (mediaCodec != null) {
                        mediaCodec.release();
                    }
                }
                return;
            case 5:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher legacyDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher)target;
                legacyDispatcher.getClass();
                int i2 = com.google.android.exoplayer2.util.Util.a;
                legacyDispatcher.b.onSkipSilenceEnabledChanged(flag2);
                return;
            default:
                // Any other kind forwards to the static t4 handler with null as its middle
                // argument.
                t4.a((t4)target, null, flag2);
        }
    }
}
