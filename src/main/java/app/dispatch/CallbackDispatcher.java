/*
 * Lets one object serve as many different library callback interfaces by holding up to three
 * captured objects (owner, parameters, extra) and an integer kind. Each interface method casts
 * those objects to the types its callback expects, then either forwards them to a static helper or
 * does the work inline. The methods a(j2, r2), invoke and then each serve more than one callback
 * and branch on kind. So the kind and the order of the captured objects must match how the
 * instance is used, or a ClassCastException is thrown when the callback fires. The then branches
 * chain Firebase Remote Config tasks, and every field is final and set only in the constructors.
 */
package app.dispatch;

import android.app.Activity;
import android.util.Log;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.applovin.impl.j2;
import com.applovin.impl.l8;
import com.applovin.impl.n;
import com.applovin.impl.p_2;
import com.applovin.impl.q_2;
import com.applovin.impl.r2;
import com.applovin.impl.s2;
import com.applovin.impl.s4;
import com.applovin.impl.sdk.k_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.kochava.core.job.internal.JobParameters;
import com.kochava.core.job.job.internal.Job;
import com.kochava.core.task.action.internal.TaskAction;
import com.kochava.core.task.action.internal.TaskActionWithResultListener;
import com.kochava.core.task.internal.TaskApi;
import com.kochava.core.task.internal.TaskCompletedListener;

import runnables.CallbackRunnable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackDispatcher implements TaskActionWithResultListener, TaskCompletedListener, ListenerSet.Event, s4.b_2, s2.a_2, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, com.google.android.exoplayer2.util.ListenerSet.Event, Continuation, SynchronizationGuard.CriticalSection, OnSuccessListener {
    // Selects which callback the multi-purpose methods forward to.
    public final int kind;

    /**
     * Receiver of the forwarded call; its type depends on the callback, for example a Job,
     * DefaultScheduler, TaskCompletionSource, FirebaseRemoteConfig or ConfigRealtimeHttpClient.
     */
    public final Object owner;
    public final Object parameters;
    public final Object extra;

    /**
     * General constructor; the type each captured object must have is fixed by the callback method
     * the instance will be invoked through.
     */
    public CallbackDispatcher(Object owner, Object parameters, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.parameters = parameters;
        this.extra = extra;
    }

    /**
     * Fixes kind to 1 and stores the task action in extra and the job parameters in parameters,
     * the slots a(boolean, TaskApi) reads them back from.
     */
    public CallbackDispatcher(Job job, TaskAction taskAction, JobParameters jobParameters) {
        this.kind = 1;
        this.owner = job;
        this.extra = taskAction;
        this.parameters = jobParameters;
    }

    /**
     * Stores the IOException in extra, where invoke passes it as the listener's last argument.
     */
    public CallbackDispatcher(Object owner, Object source, Object parameters, IOException error, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.parameters = parameters;
        this.extra = error;
    }

    @Override
    public void a(boolean complete, TaskApi taskApi) {
        // Forwards task-action completion to the static job handler together with the stored
        // action and parameters.
        Job.f((Job)this.owner, (TaskAction)this.extra, (JobParameters)this.parameters, complete, taskApi);
    }

    @Override
    public void a(boolean flag, Object first, Object second) {
        // first and second must be Strings, or the cast throws before the static handler runs.
        l8.d((l8)this.owner, (AppLovinPostbackListener)this.parameters, (String)this.extra, flag, (String)first, (String)second);
    }

    @Override
    public void a(j2 adapterWrapper, r2 message) {
        // Kind 4 reads parameters as a single k_2 and extra as an n; every other kind reads
        // parameters as a List and extra as a k_2.
        switch (kind) {
            case 4: p_2.d((p_2)this.owner, (k_2)this.parameters, (n)this.extra, adapterWrapper, message); return;
            default: q_2.c((q_2)this.owner, (List)this.parameters, (k_2)this.extra, adapterWrapper, message); return;
        }
    }

    @Override
    public Object execute() {
        // Runs as a SynchronizationGuard critical section. It stores the event for its transport
        // context first, so the following call on the scheduler's a field, made with the context
        // and 1, runs only after the store. It returns null because there is no result to report.
        DefaultScheduler defaultScheduler = (DefaultScheduler)this.owner;
        EventStore eventStore = defaultScheduler.d;
        EventInternal eventInternal = (EventInternal)this.extra;
        TransportContext transportContext = (TransportContext)this.parameters;
        eventStore.j0(transportContext, eventInternal);
        defaultScheduler.a.a(transportContext, 1);
        return null;
    }

    @Override
    public void invoke(Object listener) {
        // Kind 2 targets the Media3 AnalyticsListener and any other kind the ExoPlayer2 one; both
        // receive the same event time, load data and IOException.
        switch (kind) {
            case 2:
                ((AnalyticsListener)listener).n((AnalyticsListener.EventTime)this.owner, (MediaLoadData)this.parameters,
                        (IOException)this.extra);
                return;
            default: ((com.google.android.exoplayer2.analytics.AnalyticsListener)listener).g((com.google.android.exoplayer2.analytics
                        .AnalyticsListener.EventTime)this.owner, (com.google.android.exoplayer2.source.MediaLoadData)this.parameters, (IOException)this.extra);
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // Passes both the captured FormError and the newly reported one to the static handler.
        com.applovin.impl.privacy.cmp.a_2.c((com.applovin.impl.privacy.cmp.a_2)this.owner, (com.applovin.impl.privacy.cmp.a_2.a_3)this.parameters, (FormError)this.extra, formError);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        com.applovin.impl.privacy.cmp.a_2.b((com.applovin.impl.privacy.cmp.a_2)this.owner, (Activity)this.parameters, 
                (com.applovin.impl.privacy.cmp.a_2.a_3)this.extra);
    }

    @Override
    public void onSuccess(Object configContainer) {
        // The published config is read from the captured task, not from the success argument.
        Task task = (Task)this.parameters;
        RolloutsStateSubscriber rolloutsStateSubscriber = (RolloutsStateSubscriber)this.extra;
        ConfigContainer configContainer2 = (ConfigContainer)configContainer;
        RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = (RolloutsStateSubscriptionsHandler)this.owner;
        try {
            // getResult can throw FirebaseRemoteConfigException; a null container publishes
            // nothing.
            ConfigContainer configContainer3 = (ConfigContainer)task.getResult();
            if (configContainer3 != null) {
                RolloutsState state = rolloutsStateSubscriptionsHandler.b.a(configContainer3);
                // Delivers the state on the handler's executor c through CallbackRunnable kind 1,
                // so the subscriber is not called on the thread that completed the task.
                rolloutsStateSubscriptionsHandler.c.execute(new CallbackRunnable(rolloutsStateSubscriber, state, 1));
            }
        } catch (FirebaseRemoteConfigException e) {
            // A failure is only logged, and the subscriber stays registered for later changes.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }

    @Override
    public Object then(Task task) {
        // Kind 9 mirrors a task into a completion source, kind 10 activates a fetched config, and
        // any other kind opens the realtime update connection.
        switch (kind) {
            case 9:
                // The trySet calls leave an already completed source unchanged, so only the first
                // outcome to arrive is kept.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.owner;
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                } else if (((AtomicBoolean)this.parameters).getAndSet(true)) {
                    ((CancellationTokenSource)this.extra).cancel();
                }
                // When the task neither succeeded nor failed, getAndSet marks the shared flag and
                // cancels the token only if the flag was already set. For example, the first such
                // task only sets the flag and the second one cancels. Every path returns a task
                // that succeeds with null.
                return Tasks.forResult(null);
            case 10: {
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig)this.owner;
                firebaseRemoteConfig.getClass();
                Task candidateTask = (Task)this.parameters;
                Task nextTask;
                // Activation needs a successful fetch task with a non-null container; otherwise
                // the result is FALSE.
                if (candidateTask.isSuccessful() && candidateTask.getResult() != null) {
                    ConfigContainer candidate = (ConfigContainer)candidateTask.getResult();
                    Task existingTask = (Task)this.extra;
                    if (existingTask.isSuccessful()) {
                        ConfigContainer existing = (ConfigContainer)existingTask.getResult();
                        // If the current config task succeeded and its container's c equals the
                        // fetched one's, nothing is written and the result is FALSE.
                        if (existing != null && candidate.c.equals(existing.c)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    ConfigCacheClient cacheClient = firebaseRemoteConfig.e;
                    cacheClient.getClass();
                    // The store call and continuation 27 both run on the cache client's executor
                    // a, and the completion then runs on firebaseRemoteConfig's executor c, so the
                    // three steps run strictly in sequence.
                    com.google.common.cache.a_2 storeCall = new com.google.common.cache.a_2(2, cacheClient, candidate);
                    Executor cacheExecutor = cacheClient.a;
                    Task storeTask = Tasks.call(cacheExecutor, storeCall).onSuccessTask(cacheExecutor, new CallbackContinuation(27, cacheClient, candidate));
                    com.google.firebase.remoteconfig.a_2 completion = new com.google.firebase.remoteconfig.a_2(firebaseRemoteConfig);
                    nextTask = storeTask.continueWith(firebaseRemoteConfig.c, completion);
                } else {
                    nextTask = Tasks.forResult(Boolean.FALSE);
                }
                return nextTask;
            }
            default: {
                int[] values = ConfigRealtimeHttpClient.s;
                ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient)owner;
                client.getClass();
                Task tokenTask = (Task)parameters;
                Task nextTask;
                // The token task is checked before the ID task; each failure becomes a
                // FirebaseRemoteConfigClientException that wraps the original exception.
                if (!tokenTask.isSuccessful()) {
                    nextTask = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                } else {
                    Task idTask = (Task)extra;
                    if (!idTask.isSuccessful()) {
                        nextTask = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                    } else {
                        HttpURLConnection httpURLConnection;
                        try {
                            URL url;
                            try {
                                // The endpoint comes from client.c applied to client.n; a
                                // malformed value is logged.
                                url = new URL(client.c(client.n));
                            } catch (MalformedURLException e) {
                                url = null;
                                Log.e("FirebaseRemoteConfig", "URL is malformed");
                            }
                            httpURLConnection = (HttpURLConnection)url.openConnection();
                            String token = ((InstallationTokenResult)tokenTask.getResult()).a();
                            String installationId = (String)idTask.getResult();
                            // client.l sets up the connection with the installation ID and token
                            // before the connection is handed to the caller.
                            client.l(httpURLConnection, installationId, token);
                        } catch (IOException e) {
                            // An IOException while opening or setting up the connection becomes a
                            // failed task rather than a thrown exception.
                            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                        }
                        nextTask = Tasks.forResult(httpURLConnection);
                    }
                }
                return nextTask;
            }
        }
    }
}
