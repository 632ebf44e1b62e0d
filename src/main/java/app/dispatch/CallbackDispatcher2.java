/*
 * Lets one object serve as whichever single-method SDK callback is needed, carrying a kind code
 * and two captured references, target and payload. Each override casts target and payload to the
 * types its callback needs and forwards them to the matching listener or helper. Only execute,
 * invoke and then(Task) branch on kind. The other overrides ignore it, so whoever builds the
 * object must pair each callback use with a suitably typed target and payload. A wrong pairing is
 * not caught at construction; it surfaces as a ClassCastException when the callback fires.
 */
package app.dispatch;

import androidx.camera.core.impl.Config;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.transition.Transition;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;
import com.kochava.core.job.internal.JobParameters;
import com.kochava.core.job.job.internal.Job;
import com.kochava.core.task.action.internal.TaskActionListener;
import com.unity3d.ads.IUnityAdsTokenListener;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

// Shared callback adapter for several SDK listener types; kind selects the behaviour.
public final class CallbackDispatcher2 implements
        CancellationSignal.OnCancelListener,
        com.google.android.exoplayer2.util.ListenerSet.Event,
        com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, Config.OptionMatcher,
        ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, SynchronizationGuard.CriticalSection,
        SuccessContinuation, OnUserEarnedRewardListener, IUnityAdsTokenListener, TaskActionListener, Continuation {

    /**
     * Branch selector read by execute, invoke and then(Task); a value without its own case runs
     * that method's default branch instead of failing.
     */
    public final int kind;
    /**
     * The object acted on, such as an analytics collector, uploader, transition or config handler;
     * its real type is fixed by which callback is invoked and, where the method branches, by kind.
     */
    public final Object target;
    /**
     * The second captured value, for example event data, a Runnable, a listener or a Date; it is
     * cast at callback time just like target.
     */
    public final Object payload;

    public CallbackDispatcher2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same three fields as the other constructor; the long argument is not stored, so
     * objects from either constructor behave alike for equal kind, target and payload.
     */
    public CallbackDispatcher2(Object target,Object payload, long l, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Passes the captured Job and JobParameters to Job.h; target and payload must have those types
     * or the casts throw.
     */
    @Override
    public void b() {
        Job.h((Job) this.target, (JobParameters) this.payload);
    }

    /**
     * Runs when a Media3 listener iteration ends: wraps the flag set and the collector's f0 in an
     * AnalyticsListener.Events and reports it with the captured Player to the listener passed in.
     */
    @Override
    public void c(Object listener, FlagSet flagSet) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.N((Player) this.payload, new AnalyticsListener.Events(flagSet, ((DefaultAnalyticsCollector) this.target).f0));
    }

    /**
     * The same end-of-iteration step for the ExoPlayer2 classes, reaching the listener through j
     * instead of N.
     */
    @Override
    public void d(Object listener, com.google.android.exoplayer2.util.FlagSet flagSet) {
        com.google.android.exoplayer2.analytics.AnalyticsListener analyticsListener = (com.google.android.exoplayer2.analytics.AnalyticsListener) listener;
        analyticsListener.j((com.google.android.exoplayer2.Player) this.payload, new com.google.android.exoplayer2.analytics.AnalyticsListener.Events(flagSet, ((com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector) this.target).f0));
    }

    /**
     * Critical-section body that returns null on both paths. Kind 15 hands the payload Iterable to
     * uploader.c.w; any other kind treats the payload as a map from String keys to Integer counts
     * and reports each entry with reason INVALID_PAYLOD.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 15:
                Uploader uploader = (Uploader) this.target;
                uploader.c.w((Iterable) this.payload);
                break;
            default:
                Uploader uploader2 = (Uploader) this.target;
                // getClass is called for its side effect: a null target throws
                // NullPointerException here, before any entry is reported.
                uploader2.getClass();
                // Example: a payload of {"k": 3} gives one call i.k(3L, INVALID_PAYLOD, "k"), and
                // an empty map gives no calls.
                for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) this.payload).entrySet()) {
                    // Unboxing throws NullPointerException for a null map value; the int is
                    // widened to long for k.
                    long count = Integer.valueOf(entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    uploader2.i.k(count, reason, entry.getKey());
                }
                break;
        }
        return null;
    }

    /**
     * Forwards one analytics event to the listener supplied by the ListenerSet, with target as the
     * EventTime and payload as the event data. Kinds 1 to 9 use Media3 types and 18 to 25 use
     * ExoPlayer2 types. Every other kind, 10 to 17 included, falls to the default, which expects
     * an ExoPlayer2 listener and an ExoPlayer2 Metadata payload.
     */
    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 1:
                ((AnalyticsListener) listener).p((AnalyticsListener.EventTime) this.target, (Exception) this.payload);
                return;
            case 2:
                ((AnalyticsListener) listener).z((AnalyticsListener.EventTime) this.target, (PlaybackParameters) this.payload);
                return;
            case 3:
                ((AnalyticsListener) listener).J((AnalyticsListener.EventTime) this.target, (Tracks) this.payload);
                return;
            case 4:
                ((AnalyticsListener) listener).M((AnalyticsListener.EventTime) this.target, (MediaLoadData) this.payload);
                return;
            case 5:
                ((AnalyticsListener) listener).j((AnalyticsListener.EventTime) this.target, (DecoderCounters) this.payload);
                return;
            case 6:
                ((AnalyticsListener) listener).e((AnalyticsListener.EventTime) this.target, (Metadata) this.payload);
                return;
            case 7:
                ((AnalyticsListener) listener).g((AnalyticsListener.EventTime) this.target, (PlaybackException) this.payload);
                return;
            case 8:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                VideoSize videoSize = (VideoSize) this.payload;
                analyticsListener.L(eventTime, videoSize);
                int sizeValue = videoSize.a;
                return;
            // The payload is passed uncast here, so b receives whatever object was captured.
            case 9:
                ((AnalyticsListener) listener).b((AnalyticsListener.EventTime) this.target, this.payload);
                return;
            case 18:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).H((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.source.MediaLoadData) this.payload);
                return;
            case 19:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).d((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (Exception) this.payload);
                return;
            case 20:
                com.google.android.exoplayer2.analytics.AnalyticsListener analyticsListener2 = (com.google.android.exoplayer2.analytics.AnalyticsListener) listener;
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime2 = (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target;
                com.google.android.exoplayer2.video.VideoSize videoSize2 = (com.google.android.exoplayer2.video.VideoSize) this.payload;
                analyticsListener2.B(eventTime2, videoSize2);
                int legacySizeValue = videoSize2.X;
                return;
            case 21:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).s((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.decoder.DecoderCounters) this.payload);
                return;
            // As with kind 9, the payload reaches E without a cast.
            case 22:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).E((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, this.payload);
                return;
            case 23:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).x((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.PlaybackParameters) this.payload);
                return;
            case 24:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).v((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.PlaybackException) this.payload);
                return;
            case 25:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).r((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.Tracks) this.payload);
                return;
            default:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) listener).h((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.metadata.Metadata) this.payload);
                return;
        }
    }

    /**
     * Cancels the target Transition before running the payload Runnable, so the follow-up code
     * runs with the transition already cancelled; if cancel() throws, the Runnable does not run.
     */
    @Override
    public void onCancel() {
        ((Transition) this.target).cancel();
        ((Runnable) this.payload).run();
    }

    /**
     * Hands the ready token, with the captured adapter and signal-collection listener, to
     * UnityAdsMediationAdapter.a.
     */
    @Override
    public void onUnityAdsTokenReady(String str) {
        UnityAdsMediationAdapter.a((UnityAdsMediationAdapter) this.target, (MaxSignalCollectionListener) this.payload, str);
    }

    /**
     * Reports the earned reward, with the captured adapter and String, to
     * GoogleMediationAdapter.a.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        GoogleMediationAdapter.a((GoogleMediationAdapter) this.target, (String) this.payload, rewardItem);
    }

    /**
     * Success step after a cache write. The Void result is ignored, and the captured
     * ConfigContainer becomes the client's cached task c. A completed task holding the same
     * container is returned so the next step in the chain receives it.
     */
    @Override
    public Task then(Object result) {
        ConfigCacheClient configCacheClient = (ConfigCacheClient) this.target;
        ConfigContainer configContainer = (ConfigContainer) this.payload;
        Void ignored = (Void) result;
        HashMap map = ConfigCacheClient.d;
        // Assigning c under the client's monitor orders this write with any other access that
        // synchronizes on the same client.
        synchronized (configCacheClient) {
            configCacheClient.c = Tasks.forResult(configContainer);
        }
        return Tasks.forResult(configContainer);
    }

    /**
     * Continuation on a fetch task. Kind 28 delegates to configFetchHandler.b with 0L and the
     * payload map and returns that result. Any other kind records the task's outcome in shared
     * preferences, using the payload Date as the fetch time, and returns the task itself.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 28:
                ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.target;
                HashMap map = (HashMap) this.payload;
                int[] fetchHandlerValues = ConfigFetchHandler.k;
                return configFetchHandler.b(task, 0L, map);
            default:
                ConfigFetchHandler configFetchHandler2 = (ConfigFetchHandler) this.target;
                Date date = (Date) this.payload;
                int[] fetchHandlerValues2 = ConfigFetchHandler.k;
                configFetchHandler2.getClass();
                // On success, status -1 and the Date's millisecond time are written in one edit;
                // apply() updates the in-memory values at once and writes to disk asynchronously.
                if (task.isSuccessful()) {
                    ConfigSharedPrefsClient configSharedPrefsClient = configFetchHandler2.h;
                    // Holding lock b serializes this write with other preference updates that take
                    // the same lock.
                    synchronized (configSharedPrefsClient.b) {
                        configSharedPrefsClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                    return task;
                }
                // A failed task without an exception records nothing; a throttling failure calls
                // h.i(), and any other exception calls h.h().
                Exception exc = task.getException();
                if (exc != null) {
                    if (exc instanceof FirebaseRemoteConfigFetchThrottledException) {
                        configFetchHandler2.h.i();
                    } else {
                        configFetchHandler2.h.h();
                    }
                }
                break;
        }
        // Failed tasks are returned unchanged as well, so the failure reaches the next
        // continuation.
        return task;
    }
}
