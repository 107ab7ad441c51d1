/*
 * Runs one of many small, unrelated jobs against two values captured at construction, so one
 * Runnable type can be posted to handlers and executors for all of them. An integer kind picks the
 * job. run() treats first as the receiver and second as the argument, and casts both to whatever
 * its case expects, so a kind paired with the wrong objects fails with a ClassCastException. Kinds
 * 0 to 28 each have their own case, and every other value falls to the default branch, which moves
 * a session into its registry's active set. Some cases end by throwing rather than returning.
 */
package fragment.strictmode;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

import audio.AudioEventListener;
import audio.AudioTrackSink;

import autoinit.InitState;

import app.bridge2.ProxyHandler;

import tasks.ResultCallback;

import components.DeferredSlot;
import components.LazyCollection;

import core.Period;
import core.PlaybackState;
import core.PlaybackUpdate;
import core.PlayerInternal;
import core.PlayerMessage;
import core.PlaylistTimeline;
import core.SessionRegistry;
import core.SurfaceListener;

import flutter.hls_downloader.DownloadPreparer;
import flutter.hls_downloader.DownloadStatus;
import flutter.hls_downloader.HlsDownloadRequest;

import drm.SessionReference;

import executors.PriorityThreadFactory;
import executors.ResolvableFuture;

import extractor.SeekMap;
import extractor.UnseekableMap;

import holders.Holder;

import app.internal.Channel;

import layout.LayoutInfo;

import listeners.SnapshotListener;

import loading.LoadQueue;
import loading.PendingLoad;

import mediautil.Logger;
import mediautil.StateHolder;

import output.ListConsumer;

import playlist.PlaylistLoader;

import profiles.AsyncHandlers;
import profiles.ContextTask;

import providers.ValueProvider;

import results.Results;

import resume.Resumer;

import sessions.Participant;
import sessions.Session;
import sessions.SessionState;

import signal.Signal;

import source.ProgressiveSource;

import spherical.TextureSurfaceView;

import unnamed.AppUtils;

import tracking.StreamConfig;

import video.VideoEventDispatcher;

import window.LayoutCallback;

import work.FutureHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that runs one of several small tasks, chosen by {@code kind}, on two captured values.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the case in run(); any value outside 0 to 28 takes the default branch.
     */
    public final int kind;
    /**
     * Receiver of the task, cast in run() to the type its kind needs.
     */
    public final Object first;
    /**
     * Argument of the task; kinds 13 and 23 never read it.
     */
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores a string as the receiver, the shape used by kinds 0, 6 and 17, which cast it to
     * String for a log message or a decoder name.
     */
    public DispatchTask(String text, int kind, Object second) {
        this.kind = kind;
        this.second = second;
        this.first = text;
    }

    public final void run() {
        int kind = this.kind;
        Object argument = this.second;
        Object receiver = this.first;
        switch (kind) {
            case 0: {
                Violation violation = (Violation) argument;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Logs the violation with the receiver text, then throws that same violation, so
                // this kind never returns normally.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + ((String) receiver), violation);
                throw violation;
            }
            case 1: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) receiver;
                Context context = (Context) argument;
                initializer.getClass();
                // From API 28 the main-looper handler comes from AsyncHandlers.create; older
                // releases get a plain Handler on the same looper.
                Handler mainHandler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay below falls
                // between 5000 and 5999 ms; a draw of 437 gives 5437 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                mainHandler.postDelayed(new ContextTask(context, 0), (long) (nextInt + 5000));
                return;
            }
            case 2: {
                LayoutCallback callback = (LayoutCallback) receiver;
                Object layoutInfo = argument;
                Intrinsics.checkNotNullParameter(callback, "this$0");
                // Both the callback and the new layout are checked for null before the layout is
                // passed to the callback's consumer.
                Intrinsics.checkNotNullParameter((LayoutInfo) layoutInfo, "$newLayoutInfo");
                callback.consumer.accept((LayoutInfo) layoutInfo);
                return;
            }
            case 3: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) receiver;
                JobParameters jobParameters = (JobParameters) argument;
                int ignored = JobInfoSchedulerService.X;
                // Reports the job finished without asking the system to reschedule it.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 4: {
                ExoPlayerImpl player = (ExoPlayerImpl) receiver;
                PlaybackUpdate update = (PlaybackUpdate) argument;
                // Position passed to updatePlaybackState when no discontinuity position is worked
                // out below.
                long positionMs = -9223372036854775807L;
                boolean discontinuity = true;
                // Each update settles its own operationCount of pending operations, and the state
                // is applied only when the count reaches zero; an update arriving while later
                // operations are still pending only records its discontinuity and change reasons.
                player.pendingOperationCount -= update.operationCount;
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.hasPendingDiscontinuity = true;
                }
                if (update.hasChangeReason) {
                    player.pendingChangeReason = update.changeReason;
                }
                if (player.pendingOperationCount == 0) {
                    Timeline timeline = update.state.timeline;
                    // When a non-empty timeline becomes empty, the masking index is reset to -1
                    // and the masking position to 0.
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingIndex = -1;
                        player.maskingPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // The playlist timeline must have exactly one child per holder; each
                        // holder then receives the child at its own index.
                        kd.a_2.checkArgument(asList.size() == player.holders.size());
                        int index = 0;
                        while (index < asList.size()) {
                            player.holders.get(index).timeline = (Timeline) asList.get(index);
                            index++;
                        }
                    }
                    if (player.hasPendingDiscontinuity) {
                        // Same period and a requested position equal to the current one mean there
                        // is no discontinuity to report, even if one was pending.
                        if (update.state.periodId.equals(player.playbackState.periodId) && update.state.requestedPosition == player.playbackState.position) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // For an empty timeline or a sub-period the requested position is used
                            // directly; otherwise the period found by uid adds its window offset,
                            // so a requested position of 2000 with a window offset of 500 gives
                            // 2500.
                            if (timeline.isEmpty() || update.state.periodId.isSubPeriod()) {
                                positionMs = update.state.requestedPosition;
                            } else {
                                PlaybackState state = update.state;
                                Object uid = state.periodId.uid;
                                Period period = player.period;
                                timeline.getPeriod(uid, period);
                                positionMs = state.requestedPosition + period.windowOffset;
                            }
                        }
                    } else {
                        discontinuity = false;
                    }
                    // The pending flag is cleared on every applied update, whether or not a
                    // discontinuity was reported.
                    player.hasPendingDiscontinuity = false;
                    player.updatePlaybackState(update.state, 1, player.pendingChangeReason, false, discontinuity, player.pendingDiscontinuityReason, positionMs, -1, false);
                    return;
                }
                return;
            }
            case 5: {
                PlayerInternal internal = (PlayerInternal) receiver;
                PlayerMessage message = (PlayerMessage) argument;
                internal.getClass();
                try {
                    // The checked exception is logged and rethrown unchecked because run() cannot
                    // declare it.
                    PlayerInternal.deliverMessage(message);
                    return;
                } catch (ExoPlaybackException e) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 6: {
                com.google.android.gms.internal.auth.m_2 holder = (com.google.android.gms.internal.auth.m_2) argument;
                ((AudioEventListener) holder.Z).onDecoderReleased((String) receiver);
                return;
            }
            case 7: {
                AudioTrack audioTrack = (AudioTrack) receiver;
                Signal signal = (Signal) argument;
                Object lock = AudioTrackSink.releaseLock;
                try {
                    // flush and release sit in try so that the finally block still opens the
                    // signal and decrements the counter if either of them throws.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    signal.open();
                    // The counter is shared by all releases, so it is changed only under the
                    // static lock.
                    synchronized (AudioTrackSink.releaseLock) {
                        int remaining = AudioTrackSink.pendingReleases - 1;
                        AudioTrackSink.pendingReleases = remaining;
                        // When the last pending release finishes, the executor is shut down and
                        // its static reference cleared.
                        if (remaining == 0) {
                            AudioTrackSink.releaseExecutor.shutdown();
                            AudioTrackSink.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 8: {
                SessionReference reference = (SessionReference) receiver;
                DefaultDrmSessionManager manager = reference.manager;
                // A session is acquired only while the manager is still prepared and the reference
                // has not been released; otherwise the task does nothing and the reference is not
                // added to the manager's set.
                if (manager.prepareCount != 0 && !reference.released) {
                    Looper looper = manager.playbackLooper;
                    // getClass() here fails fast with a NullPointerException if the manager has no
                    // playback looper.
                    looper.getClass();
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, (Format) argument, false);
                    manager.references.add(reference);
                    return;
                }
                return;
            }
            case 9: {
                DownloadHelper task = (DownloadHelper) receiver;
                int taskCount = DownloadHelper.taskCount;
                task.getClass();
                ((DownloadPreparer) ((DownloadHelper.Callback) argument)).onPrepared(task);
                return;
            }
            case 10: {
                DownloadHelper task = (DownloadHelper) receiver;
                IOException error = (IOException) argument;
                DownloadHelper.Callback callback = task.callback;
                callback.getClass();
                DownloadPreparer downloadPreparer = (DownloadPreparer) callback;
                int preparerKind = downloadPreparer.kind;
                Object target = downloadPreparer.arg;
                // Preparer kind 0 reports an ERROR status for the request id with no extra entries;
                // any other kind closes the task and resumes the waiting target with the failure.
                switch (preparerKind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(error, "e");
                        error.getMessage();
                        String str = ((HlsDownloadRequest) target).id;
                        downloadPreparer.plugin.sendEvent(str, DownloadStatus.ERROR, ne.p_2.X);
                        return;
                    default:
                        Intrinsics.checkNotNullParameter(error, "e");
                        task.release();
                        Resumer.resume(Results.failure(error), (Function1) target);
                        return;
                }
            }
            case 11: {
                PendingLoad pendingLoad = (PendingLoad) receiver;
                // Hands the pending load's spec key to the queue.
                LoadQueue.submit((LoadQueue) argument, pendingLoad.spec.key);
                return;
            }
            case 12: {
                ProgressiveSource source = (ProgressiveSource) receiver;
                SeekMap seekMap = (SeekMap) argument;
                SeekMap chosenMap;
                // When headers are present, the extractor's seek map is replaced by an unseekable
                // one, but the duration below still comes from the extractor's map.
                if (source.headers == null) {
                    chosenMap = seekMap;
                } else {
                    chosenMap = new UnseekableMap(-9223372036854775807L);
                }
                source.seekMap = chosenMap;
                source.durationUs = seekMap.getDuration();
                boolean unbounded = false;
                // The source counts as unbounded only when its length is unresolved and the
                // duration equals the same constant used for the unseekable map; mode then becomes
                // 7, otherwise 1.
                if (!source.lengthResolved && seekMap.getDuration() == -9223372036854775807L) {
                    unbounded = true;
                }
                source.unbounded = unbounded;
                source.mode = unbounded ? 7 : 1;
                long durationUs = source.durationUs;
                boolean seekable = seekMap.isSeekable();
                // The listener gets the duration and seekability of the extractor's map, not of
                // the map chosen above.
                source.listener.onInfoChanged(durationUs, seekable, source.unbounded);
                // finishPrepare runs only while the source is not yet prepared; a later seek map
                // only updates the fields and notifies the listener.
                if (!source.prepared) {
                    source.finishPrepare();
                    return;
                }
                return;
            }
            case 13: {
                // Always ends by throwing.
                AppUtils.assertNullObject(((com.google.android.gms.internal.auth.m_2) receiver).Z);
                int flags = StreamConfig.defaultFlags;
                throw null;
            }
            case 14: {
                PlaylistLoader loader = (PlaylistLoader) receiver;
                Uri uri = (Uri) argument;
                // The pending flag is cleared before the load starts.
                loader.pending = false;
                loader.loadPlaylist(uri);
                return;
            }
            case 15:
                ListConsumer.dispatch((ListConsumer) receiver, (List) argument);
                return;
            case 16: {
                StateHolder stateHolder = (StateHolder) receiver;
                ((SnapshotListener) argument).onSnapshot(stateHolder.snapshot());
                return;
            }
            case 17:
                ((VideoEventDispatcher) argument).listener.onDecoderReleased((String) receiver);
                return;
            case 18:
                ((VideoEventDispatcher) receiver).listener.onSizeChanged((VideoSize) argument);
                return;
            case 19:
                ((VideoEventDispatcher) receiver).listener.onCodecError((Exception) argument);
                return;
            case 20: {
                TextureSurfaceView view = (TextureSurfaceView) receiver;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                SurfaceTexture oldTexture = view.texture;
                Surface oldSurface = view.surface;
                // The new Surface wraps the incoming texture, and every listener's player is
                // switched to it before the old texture and surface are released, so no player is
                // left pointing at a released surface.
                Surface surface = new Surface(surfaceTexture);
                view.texture = surfaceTexture;
                view.surface = surface;
                Iterator it = view.listeners.iterator();
                while (it.hasNext()) {
                    ((SurfaceListener) it.next()).player.setVideoSurface(surface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            }
            case 21: {
                DeferredSlot slot = (DeferredSlot) receiver;
                ValueProvider provider = (ValueProvider) argument;
                // A provider can be supplied only once; a second call finds the slot filled and
                // throws.
                if (slot.provider == DeferredSlot.EMPTY) {
                    Channel pending;
                    synchronized (slot) {
                        pending = slot.pending;
                        slot.pending = null;
                        slot.provider = provider;
                    }
                    // Whatever was waiting for the value gets the provider.
                    pending.handle(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }
            case 22: {
                LazyCollection collection = (LazyCollection) receiver;
                ValueProvider provider = (ValueProvider) argument;
                synchronized (collection) {
                    // A null value list means the collection is not resolved yet, so the provider
                    // is queued; otherwise it is resolved at once and its value added. Both paths
                    // run under the collection's lock.
                    if (collection.values == null) {
                        collection.waiting.add(provider);
                    } else {
                        collection.values.add(provider.get());
                    }
                }
                return;
            }
            case 23: {
                Map.Entry entry = (Map.Entry) receiver;
                InitState initState = ((com.google.firebase.messaging.p_2) entry.getKey()).a;
                // Does nothing when the owning state reports it is disabled.
                if (!initState.isEnabled()) {
                    return;
                }
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) initState.owner;
                ProxyHandler proxyHandler = FirebaseMessaging.l;
                firebaseMessaging.m();
                return;
            }
            case 24: {
                PriorityThreadFactory factory = (PriorityThreadFactory) receiver;
                Runnable runnable = (Runnable) argument;
                // The priority and, if set, the strict-mode policy apply to the thread running
                // this task before the wrapped runnable starts; a null policy leaves the thread's
                // current policy in place.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 25: {
                Callable callable = (Callable) receiver;
                FutureHolder futureHolder = (FutureHolder) argument;
                try {
                    // The future is completed with the callable's result, or with the exception it
                    // throws.
                    Object result = callable.call();
                    ((ResolvableFuture) futureHolder.future).set(result);
                    return;
                } catch (Exception e) {
                    ((ResolvableFuture) futureHolder.future).setException(e);
                    return;
                }
            }
            case 26:
                ((com.google.firebase.messaging.j_2) receiver).a((Intent) argument);
                return;
            case 27: {
                com.google.firebase.messaging.q_2 resultSource = (com.google.firebase.messaging.q_2) receiver;
                ResultCallback callback = (ResultCallback) argument;
                resultSource.getClass();
                try {
                    // The callback receives the source's result, or the exception thrown while
                    // computing it.
                    callback.setResult(resultSource.a());
                    return;
                } catch (Exception e) {
                    callback.setException(e);
                    return;
                }
            }
            case 28: {
                Session session = (Session) receiver;
                SessionState state = (SessionState) argument;
                session.getClass();
                // onEnter runs before the session's state field changes, so it still sees the
                // previous state; onChange runs after the new state is set.
                state.onEnter.run();
                session.state = state;
                session.onChange.run();
                return;
            }
            default: {
                SessionRegistry registry = (SessionRegistry) receiver;
                Session session = (Session) argument;
                synchronized (registry) {
                    // The copy of the active set is taken before this session is added, so the
                    // loop below refreshes the sessions that were already active.
                    HashSet hashSet = new HashSet(registry.active);
                    registry.waiting.remove(session);
                    registry.active.add(session);
                    SessionState state = session.state;
                    boolean active = false;
                    if (state != null) {
                        Holder handle = state.handle;
                        // A session counts as active only if its state holds a participant that
                        // reports itself active.
                        if (handle != null && ((Participant) handle.value).isActive()) {
                            active = true;
                        }
                    }
                    if (!active) {
                        // An inactive session's id, when it has one, is removed from the id map.
                        if ((state == null ? null : state.id()) != null) {
                            registry.byId.remove(state == null ? null : state.id());
                        }
                    }
                    // The new session is refreshed first, then each session from the earlier copy,
                    // all inside the registry lock.
                    registry.refresh(session);
                    Iterator it = hashSet.iterator();
                    while (it.hasNext()) {
                        registry.refresh((Session) it.next());
                    }
                }
                return;
            }
        }
    }
}
