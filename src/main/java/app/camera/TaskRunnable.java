/*
 * Packs an integer task id and up to three untyped objects into one Runnable, so many unrelated
 * deferred actions share one class. These include registering callbacks, applying zoom,
 * reconfiguring video encoder sessions, restarting a codec, dispatching media and remote-command
 * events, loading an emoji font and writing bytes. The constructors only store their arguments.
 * run() casts primary, secondary and tertiary to the types its chosen case reads, so callers must
 * place each object in the slot that case expects. Ids 0 to 28 have their own case; any other id,
 * negative ones included, runs the default case, which writes a byte array through a stream
 * writer.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.media.MediaCodec;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {

    /**
     * Fixed at construction and read only by run() to choose the case.
     */
    public final int taskId;
    /**
     * The meaning of each of the three slots depends on taskId; an object of the wrong type fails
     * with ClassCastException when run() casts it.
     */
    public final Object primary;
    public final Object tertiary;
    public final Object secondary;

    /**
     * Stores each object in the slot of the same name; compare the next constructor, whose second
     * and third parameters come in a different order.
     */
    public TaskRunnable(Object primary, Object secondary, Object tertiary, int taskId) {
        this.taskId = taskId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    // The executor is kept as the secondary object.
    public TaskRunnable(Object primary, Object tertiary, Executor executor, int taskId) {
        // With this order, a call passing (a, b, exec, id) puts b in tertiary and exec in
        // secondary, which is where cases such as 0, 13 and 16 read the executor.
        this.taskId = taskId;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = executor;
    }

    @Override
    public void run() {
        // Each taskId selects one deferred action over the three stored objects.
        switch (taskId) {
            case 0: {
                CameraController cameraControl = (CameraController) primary;
                Executor exe = (Executor) secondary;
                cameraimpl.CaptureCallback listener = (cameraimpl.CaptureCallback) tertiary;
                CaptureCallbackSet only = cameraControl.sessionCallbacks;
                // The listener goes into both the callback list and the executor map, so the two
                // collections stay in step for the same listener.
                only.callbacks.add(listener);
                only.callbackExecutors.put(listener, exe);
                return;
            }

            case 1: {
                ObjectDeserializer screefFlash = (ObjectDeserializer) primary;
                AtomicReference dc = (AtomicReference) secondary;
                futures.Request request = (futures.Request) tertiary;
                int sequence = ObjectDeserializer.sequence;
                screefFlash.getClass();
                com.google.android.gms.internal.play_billing.c3_2.q("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                // The deadline is the current wall-clock time plus three seconds; for example, a
                // call at 1,000 ms gives 4,000 ms. It is passed to the screen flash handler's
                // apply together with the listener read from the atomic reference.
                long applyDuration = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis((long) 3);
                cameracore.FlashListener flashListener = (cameracore.FlashListener) dc.get();

                ((camerainternal.ScreenFlashHandler) screefFlash.screenFlash).apply(applyDuration, flashListener);

                // The request is completed with null once apply has returned.
                request.complete(null);
                return;
            }

            case 2: {
                ZoomController established = (ZoomController) primary;
                futures.Request report = (futures.Request) secondary;
                core.ZoomStateView imp = (core.ZoomStateView) tertiary;
                // When the controller is inactive, the stored zoom state is reset to ratio 1.0, a
                // snapshot is published and the request fails with CanceledOperationException.
                // Otherwise the requested ratio is applied and the session config is updated.
                if (!established.active) {
                    app.zoom.camera.ImmutableZoomState related;
                    // Setting the ratio and taking the snapshot under the state's lock keeps
                    // another thread from changing the state between those two steps.
                    synchronized ((RectLike) established.zoomState) {
                        ((RectLike) established.zoomState).setZoomRatio(1.0F);
                        related = app.zoom.camera.ImmutableZoomState.of((RectLike) established.zoomState);
                    }

                    // Only the snapshot taken under the lock is published, and this happens
                    // outside the lock.
                    established.updateLiveData(related);
                    report.fail(new cameracore.CanceledOperationException("Camera is not active."));
                } else {
                    ((ZoomApplier) established.zoomImpl).applyZoom(imp.getZoomRatio(), report);
                    ((CameraController) established.cameraController).updateSessionConfig();
                }

                return;
            }

            case 3: {
                capture.SessionStateAdapter limit = (capture.SessionStateAdapter) primary;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) secondary;
                Surface recorder = (Surface) tertiary;
                // Forwards the prepared surface and its session to the adapter's delegate
                // unchanged.
                limit.delegate.onSurfacePrepared(cameraCaptureSession, recorder);
                return;
            }

            case 4: {
                requests.RequestTracker unique = (requests.RequestTracker) primary;
                capture.RequestListener datasource = (capture.RequestListener) secondary;
                async.ListenableResult item = (async.ListenableResult) tertiary;
                unique.getClass();
                Log.d("RequestMonitor", "RequestListener " + datasource + " done " + unique);
                // Removes the finished future from the tracker's pending collection after the
                // listener has been reported done.
                unique.pending.remove(item);
                return;
            }

            case 5: {
                com.google.android.gms.internal.auth.m_2 req = (com.google.android.gms.internal.auth.m_2) primary;
                cameraimpl.StateSnapshot prev = (cameraimpl.StateSnapshot) secondary;
                cameraimpl.StateSnapshot newKey = (cameraimpl.StateSnapshot) tertiary;
                // prev is handed on only when it is non-null and before newKey; newKey is handed
                // on in either case.
                if (prev != null) {
                    ((androidx.lifecycle.d0_2) req.Y).j(prev);
                }
                ((androidx.lifecycle.d0_2) req.Y).f(newKey);
                return;
            }

            case 6: {
                handlers.ReleasableHandler recorder = (handlers.ReleasableHandler) primary;
                Runnable task = (Runnable) secondary;
                Runnable prev = (Runnable) tertiary;
                // Exactly one of the two runnables runs: task when the handler has been released,
                // prev otherwise.
                if (recorder.released) {
                    task.run();
                    return;
                } else {
                    prev.run();
                    return;
                }
            }

            case 7: {
                android.support.v4.media.session.u_2 ct = (android.support.v4.media.session.u_2) primary;
                unnamed.AppUtils.assertNullObject(ct.Z);
                throw null;
            }

            case 8: {
                com.google.firebase.messaging.v_2 messaging = (com.google.firebase.messaging.v_2) primary;
                handlers.QueuedMessage message = (handlers.QueuedMessage) secondary;
                Map.Entry shouldHandle = (Map.Entry) tertiary;
                // Passes the message and the entry to G on the given object.
                messaging.G(message, shouldHandle);
                return;
            }

            case 9: {
                processing.ProcessingPipeline encoder = (processing.ProcessingPipeline) primary;
                Runnable task9 = (Runnable) secondary;
                Runnable prev9 = (Runnable) tertiary;
                // The same choice as case 6, keyed on the processing pipeline's released flag.
                if (encoder.released) {
                    task9.run();
                    return;
                } else {
                    prev9.run();
                    return;
                }
            }

            case 10: {
                videorecording.VideoRecorder session = (videorecording.VideoRecorder) primary;
                core.SurfaceRequest request10 = (core.SurfaceRequest) secondary;
                cameraimpl.TimeSource target = (cameraimpl.TimeSource) tertiary;
                core.SurfaceRequest previous = session.surfaceRequest;
                // An earlier request that has not been serviced is told that no surface will be
                // provided before it is replaced.
                if (previous != null && !previous.isServiced()) {
                    session.surfaceRequest.willNotProvideSurface();
                }

                // The request and time source are stored on the recorder before configureInternal
                // is called with the same two values and true.
                session.surfaceRequest = request10;
                session.timebase = target;
                session.configureInternal(request10, target, true);
                return;
            }

            case 11: {
                videorecording.SurfaceRequestCallback callback = (videorecording.SurfaceRequestCallback) primary;
                core.SurfaceRequest request11 = (core.SurfaceRequest) secondary;
                cameraimpl.TimeSource target11 = (cameraimpl.TimeSource) tertiary;
                callback.getClass();
                // A request that is already serviced skips all reconfiguration and goes to the
                // ignore message at the end.
                boolean serviced = request11.isServiced();
                Object recorderRef = callback.recorder;
                if (!serviced) {
                    videorecording.VideoRecorder session11 = (videorecording.VideoRecorder) recorderRef;
                    videorecording.EncoderSession current = session11.encoderSession;
                    // The current session is kept only while it is configured for this very request.
                    boolean configuredForRequest;
                    // States 0, 2 and 4 never count as configured. States 1 and 3 count only when
                    // the session holds this same request object, compared by reference. Any other
                    // state throws IllegalStateException.
                    switch (StateOrdinal.of(current.state)) {
                        case 0:
                        case 2:
                        case 4:
                            configuredForRequest = false;
                            break;
                        case 1:
                        case 3:
                            configuredForRequest = current.surfaceRequest == request11;
                            break;
                        default:
                            throw new IllegalStateException("State " + statetext.SessionStates.name(current.state) + " is not handled");
                    }

                    // A new encoder session is built when the current one is not configured for
                    // this request, or when a persistent recording is in progress. For example,
                    // state 3 holding this request with no persistent recording falls through to
                    // the ignore message.
                    if (!configuredForRequest || session11.hasPersistentRecording()) {
                        executors.SerialExecutor executor11 = session11.sequentialExecutor;
                        Executor ioExecutor = session11.executor;
                        EncoderFactory encoderFactory = session11.encoderFactory;
                        videorecording.EncoderSession created = new videorecording.EncoderSession(encoderFactory, executor11, ioExecutor);
                        videorecording.MediaSettings settings = (videorecording.MediaSettings) videorecording.VideoRecorder.currentValue(session11.mediaSettingsState);
                        profiles.EncoderProfilesInfo profilesInfo = session11.resolvedProfiles;
                        async.ListenableResult configured;
                        // A freshly created session is expected at ordinal 0; any other state
                        // yields a failed future holding IllegalStateException instead of
                        // configuring anything.
                        if (StateOrdinal.of(created.state) != 0) {
                            String message11 = "configure() shouldn't be called in ".concat(statetext.SessionStates.name(created.state));
                            configured = new futuresupport.FailedFuture(new IllegalStateException(message11));
                        } else {
                            // Moves the session to state 2 and records the request, then builds
                            // the ready, released and configure futures. The configure outcome is
                            // delivered to a SessionCallback on the session's own executor.
                            created.state = 2;
                            created.surfaceRequest = request11;
                            com.google.android.gms.internal.play_billing.c3_2.q("VideoEncoderSession", "Create VideoEncoderSession: " + created);
                            created.readyFuture = executors.FutureSupport.getFuture(new videorecording.SessionFutureResolver(created, 0));
                            created.releasedFuture = executors.FutureSupport.getFuture(new videorecording.SessionFutureResolver(created, 1));
                            futures.RequestFuture configureFuture = executors.FutureSupport.getFuture(new videorecording.EncoderConfigureResolver(created, request11, target11, profilesInfo, settings));
                            callbacks.SessionCallback sessionCallback = new callbacks.SessionCallback(created, 1);
                            Executor sessionExecutor = created.executor;
                            configureFuture.addListener(new futuresupport.CallbackDispatch(configureFuture, sessionCallback), sessionExecutor);
                            configured = wrappers.FutureWrappers.nonCancellable(configureFuture);
                        }

                        // The new session replaces the current one even when the configure future
                        // failed. Its result is then delivered to an IndexedFutureCallback on the
                        // recorder's serial executor.
                        session11.encoderSession = created;
                        cameracore.IndexedFutureCallback onConfigured = new cameracore.IndexedFutureCallback(10, callback, created);
                        configured.addListener(new futuresupport.CallbackDispatch(configured, onConfigured), executor11);
                        return;
                    }
                }

                com.google.android.gms.internal.play_billing.c3_2.T("Recorder", "Ignore the SurfaceRequest " + request11 + " isServiced: " + request11.isServiced() + " VideoEncoderSession: " + ((videorecording.VideoRecorder) recorderRef).encoderSession + " has been configured with a persistent in-progress recording.");
                return;
            }

            case 12: {
                AtomicBoolean flag = (AtomicBoolean) primary;
                cameraimpl.ObserverRegistry listener12 = (cameraimpl.SurfaceObserverRegistry) secondary;
                cameraimpl.CaptureCallback providerImp12 = (cameraimpl.CaptureCallback) tertiary;
                videorecording.OutputConfig defaults = videorecording.VideoOutputDefaults.defaultConfig;
                // The main-thread check comes before any change. Then the flag is set, and only
                // after that is the callback removed from both the config's callbacks and the
                // listeners.
                cameracore.FailureCallback.checkState("Surface update cancellation should only occur on main thread.", executors.FutureSupport.isMainThread());
                flag.set(true);
                listener12.config.callbacks.remove(providerImp12);
                listener12.listeners.remove(providerImp12);
                return;
            }

            case 13: {
                audio.AudioInput recorder13 = (audio.AudioInput) primary;
                Executor executor13 = (Executor) secondary;
                io.sentry.o3_2 iScopes13 = (io.sentry.o3_2) tertiary;
                // In state 0 the executor and callback are stored. States 1 and 2 throw
                // AssertionError, and any other state returns without storing anything.
                switch (StateOrdinal.of(recorder13.state)) {
                    case 0:
                        recorder13.callbackExecutor = executor13;
                        recorder13.callback = iScopes13;
                        return;
                    case 1:
                    case 2:
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    default:
                        return;
                }
            }

            case 14: {
                audio.AudioStream finishListener = (audio.AudioStream) primary;
                listeners.ErrorListener task14 = (listeners.ErrorListener) tertiary;
                Executor events14 = (Executor) secondary;
                // Registers the error listener together with the executor it is paired with.
                finishListener.observers.add(task14, events14);
                return;
            }

            case 15: {
                encoding.MediaEncoder mediaEncoder = (encoding.MediaEncoder) primary;
                List list = (List) secondary;
                Runnable prev15 = (Runnable) tertiary;
                // In state 8 the codec is not touched at all, but prev still runs and the state
                // handling below still applies.
                if (mediaEncoder.state != 8) {
                    if (!list.isEmpty()) {
                        com.google.android.gms.internal.play_billing.c3_2.q(mediaEncoder.tag, "encoded data and input buffers are returned");
                    }

                    boolean surfaceInput = mediaEncoder.input instanceof encoding.SurfaceInput;
                    MediaCodec codec15 = mediaEncoder.codec;
                    // A surface-input codec is flushed instead of stopped unless the device quirk is present.
                    if (surfaceInput && !mediaEncoder.sourceStopSignalled && quirks.DeviceQuirkList.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        // The flushedAfterStop flag set here later keeps reset() from running. A
                        // stop already signalled by the source, or the quirk being present, makes
                        // the codec stop instead of flush.
                        codec15.flush();
                        mediaEncoder.flushedAfterStop = true;
                    } else {
                        codec15.stop();
                    }
                }

                if (prev15 != null) {
                    prev15.run();
                }

                // previousState is read after prev has run, so any change prev makes is seen here.
                // State 7 releases the encoder. Any other state resets unless the codec was
                // flushed, sets state 1, and restarts for 5 or 6. For example, state 6 gives
                // setState(1), start() and then pause().
                int previousState = mediaEncoder.state;
                if (previousState == 7) {
                    mediaEncoder.releaseInternal();
                } else {
                    if (!mediaEncoder.flushedAfterStop) {
                        mediaEncoder.reset();
                    }

                    mediaEncoder.setState(1);
                    if (previousState == 5 || previousState == 6) {
                        mediaEncoder.start();
                        if (previousState == 6) {
                            mediaEncoder.pause();
                        }
                    }
                }

                return;
            }

            case 16: {
                encoding.ObservableRegistry rec16 = (encoding.ObservableRegistry) primary;
                cameraimpl.StateObserver mCaptureStateListener = (cameraimpl.StateObserver) tertiary;
                Executor mExecutor16 = (Executor) secondary;
                Map listennerExecutors16 = rec16.observers;
                // These getClass calls throw NullPointerException for a null listener or executor
                // before the map is changed.
                mCaptureStateListener.getClass();
                mExecutor16.getClass();
                // The observer is stored with its executor and then sent the current state at
                // once, through an IndexedTask with id 18, on that same executor.
                listennerExecutors16.put(mCaptureStateListener, mExecutor16);
                handlers.IndexedTask event16 = new handlers.IndexedTask(18, mCaptureStateListener, rec16.state);
                mExecutor16.execute(event16);
                return;
            }

            case 17: {
                encoding.EncoderCallbackHost provider17 = (encoding.EncoderCallbackHost) primary;
                Executor mExecutor17 = (Executor) secondary;
                encoding.EncoderCallback listener17 = (encoding.EncoderCallback) tertiary;
                encoding.MediaEncoder encoder17 = provider17.encoder;
                // Nothing is posted once the encoder is in state 8. A null listener makes
                // requireNonNull throw NullPointerException, which is not caught; only
                // RejectedExecutionException from the executor is caught, so a rejecting executor
                // does not stop run().
                if (encoder17.state != 8) {
                    try {
                        encoding.EncoderCallback onEncodeError = Objects.requireNonNull(listener17);
                        encoding.CallbackRunnable callbackRunnable = new encoding.CallbackRunnable(onEncodeError, 1);
                        mExecutor17.execute(callbackRunnable);
                    } catch (RejectedExecutionException rejected) {
                        String postFailure = "Unable to post to the supplied executor.";
                        com.google.android.gms.internal.play_billing.c3_2.u(encoder17.tag, postFailure, rejected);
                    }
                }
                return;
            }

            case 18:
                // Task 18 keeps its work in a separate method that reads the same three slots.
                initEmojiFontProvider();
                return;

            case 19: {
                ViewGroup container = (ViewGroup) primary;
                View prev19 = (View) secondary;
                transition.AnimationEffect event19 = (transition.AnimationEffect) tertiary;
                Intrinsics.checkNotNullParameter(container, "$container");
                Intrinsics.checkNotNullParameter(event19, "this$0");
                // The view transition is ended on the container before the effect is reported
                // complete to its operation.
                container.endViewTransition(prev19);
                ((transition.Operation) event19.info.operation).completeEffect(event19);
                return;
            }

            case 20: {
                transition.Operation inFragment = (transition.Operation) primary;
                transition.Operation outFragment = (transition.Operation) secondary;
                transition.TransitionEffect transition20 = (transition.TransitionEffect) tertiary;
                Intrinsics.checkNotNullParameter(transition20, "this$0");
                transition.ScreenFragment fragment20 = inFragment.fragment;
                transition.ScreenFragment fragment11 = outFragment.fragment;
                collection.ElementMap sharedElement20 = transition20.sharedElements;
                transition.TransitionImpl impl20 = transition.TransitionSupport.platformImpl;
                Intrinsics.checkNotNullParameter(fragment20, "inFragment");
                Intrinsics.checkNotNullParameter(fragment11, "outFragment");
                Intrinsics.checkNotNullParameter(sharedElement20, "sharedElements");
                return;
            }

            case 21: {
                transition.TransitionHelper backEpicenter = (transition.TransitionHelper) primary;
                View epicenterView = (View) secondary;
                Rect lastInEpicenterRect = (Rect) tertiary;
                Intrinsics.checkNotNullParameter(backEpicenter, "$impl");
                Intrinsics.checkNotNullParameter(lastInEpicenterRect, "$lastInEpicenterRect");
                // getBoundsOnScreen returns nothing, so any result it produces lands in the rect
                // that was passed in.
                transition.TransitionHelper.getBoundsOnScreen(epicenterView, lastInEpicenterRect);
                return;
            }

            case 22: {
                player.SourceListListener ctrec = (player.SourceListListener) primary;
                collect.FrozenListBuilder periodsBuilder = (collect.FrozenListBuilder) secondary;
                source.PeriodId mediaPeriodId = (source.PeriodId) tertiary;
                ctrec.getClass();
                collect.FixedCollection periods = periodsBuilder.build();
                app.internal.AnalyticsDispatcher mediaSourceList22 = (app.internal.AnalyticsDispatcher) ctrec.analytics;
                media.Registry analyticsListener = mediaSourceList22.player;
                analyticsListener.getClass();
                app.internal.PlaybackPeriodTracker analyticsCollector = mediaSourceList22.periodTracker;
                analyticsCollector.getClass();
                // History is replaced by a copy of the built list. The playing and reading periods
                // are set only when that list is non-empty, so an empty list leaves both as they
                // were.
                analyticsCollector.historyPeriods = collect.EventHolder.copyOf(periods);
                if (!periods.isEmpty()) {
                    analyticsCollector.playingPeriodId = (source.PeriodId) periods.get(0);
                    // This null check on the period id happens only for a non-empty list.
                    mediaPeriodId.getClass();
                    analyticsCollector.readingPeriodId = mediaPeriodId;
                }

                // The loading period is computed only when none is set yet, using the history and
                // playing period just written.
                if (analyticsCollector.loadingPeriodId == null) {
                    analyticsCollector.loadingPeriodId = app.internal.PlaybackPeriodTracker.findMatchingPeriod(analyticsListener, analyticsCollector.historyPeriods, analyticsCollector.playingPeriodId, analyticsCollector.analyticsCollector);
                }

                // Periods are then updated against the player's current timeline, after all three
                // ids have been settled.
                analyticsCollector.updatePeriods(((player.PlayerEngine) analyticsListener).getCurrentTimeline());
                return;
            }

            case 23: {
                com.google.android.gms.internal.auth.m_2 one = (com.google.android.gms.internal.auth.m_2) primary;
                Pair secondLine = (Pair) secondary;
                Exception block = (Exception) tertiary;
                playbackanalytics.AnalyticsSink collector = ((player.PlayerComponents) one.Z).analytics;
                // The pair holds the window index first and the period id second.
                int windowIndex = ((Integer) secondLine.first).intValue();
                source.PeriodId mediaPeriodId23 = (source.PeriodId) secondLine.second;
                ((app.internal.AnalyticsDispatcher) collector).onSessionError(windowIndex, mediaPeriodId23, block);
                return;
            }

            case 24: {
                com.google.android.gms.internal.auth.m_2 analyticsListener24 = (com.google.android.gms.internal.auth.m_2) primary;
                player.TrackFormat simpleDecoder24 = (player.TrackFormat) secondary;
                decoding.ReuseEvaluation exoPlayer24 = (decoding.ReuseEvaluation) tertiary;
                audioout.AudioListener audioListener24 = (audioout.AudioListener) analyticsListener24.Z;
                int sdkLevel24 = util.ByteUtil.sdkInt;
                // onFormatChangedLegacy is called before onInputFormatChanged receives the format
                // and the reuse evaluation.
                audioListener24.onFormatChangedLegacy();
                ((audioout.AudioListener) analyticsListener24.Z).onInputFormatChanged(simpleDecoder24, exoPlayer24);
                return;
            }

            case 25: {
                drm.SessionEventDispatcher event25 = (drm.SessionEventDispatcher) primary;
                drm.SessionEventListener listener25 = (drm.SessionEventListener) secondary;
                Exception block25 = (Exception) tertiary;
                // The error is tagged with the dispatcher's window index and period id before it
                // reaches the listener.
                listener25.onSessionError(event25.windowIndex, event25.periodId, block25);
                return;
            }

            case 26: {
                mediasource.LoadEventDispatcher event26 = (mediasource.LoadEventDispatcher) primary;
                mediasource.LoadEventListener listener26 = (mediasource.LoadEventListener) secondary;
                mediasource.LoadData block26 = (mediasource.LoadData) tertiary;
                // The load data is tagged with the dispatcher's window index and period id in the
                // same way as case 25.
                listener26.onLoadEvent(event26.windowIndex, event26.periodId, block26);
                return;
            }

            case 27: {
                com.google.android.gms.internal.auth.m_2 holder27 = (com.google.android.gms.internal.auth.m_2) primary;
                unnamed.AppUtils.assertNullObject(holder27.Z);
                int counter27 = service.ServiceRegistry.counter;
                throw null;
            }

            case 28: {
                remote.CommandDispatcher command28 = (remote.CommandDispatcher) primary;
                String intent = (String) secondary;
                remote.CommandEvent event28 = (remote.CommandEvent) tertiary;
                remote.CommandClient client28 = (remote.CommandClient) command28.host.client;
                // The command string is recorded on the client first. A non-null result is stored
                // under the event's id and marks the view for an update, and the view is refreshed
                // in either case.
                client28.currentCommand = intent;
                remote.CommandResult rotateRight = event28.getResult();
                remote.CommandView listener28 = client28.view;
                if (rotateRight != null) {
                    remote.CommandState state28 = listener28.state;
                    int resultId = event28.getId();
                    state28.results.entries.put(resultId, rotateRight);
                    listener28.pendingUpdate = true;
                }

                listener28.refresh();
                return;
            }

            default: {
                remote.StreamWriter writer = (remote.StreamWriter) primary;
                byte[] input29 = (byte[]) secondary;
                writer.getClass();
                try {
                    // An exception from the write does not leave run(); the owner's listener is
                    // told of it while the owner is open.
                    writer.output.write(input29);
                } catch (Exception writeFailure) {
                    // A write failure that occurs after the owner is closed is dropped and never
                    // reaches the listener.
                    if (!writer.owner.closed) {
                        writer.owner.listener.onWriteFailed(writeFailure);
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds the default font config from the loader's context and starts metadata loading with
     * the given pool. A null config, or any Throwable thrown on the way, is reported to the
     * failure callback and the pool is shut down.
     */
    private void initEmojiFontProvider() {
        emojiinit.BackgroundFontLoader emojiCompatBuilder = (emojiinit.BackgroundFontLoader) primary;
        cameracore.FailureCallback emojiFontCompatResult = (cameracore.FailureCallback) secondary;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) tertiary;
        emojiCompatBuilder.getClass();

        try {
            emoji.EmojiConfig fontRequest2 = emojiconfig.DefaultFontConfig.create(emojiCompatBuilder.context);

            if (fontRequest2 == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }

            final emoji.FontMetadataLoader metadataLoader = fontRequest2.metadataLoader;
            // The executor is assigned under the loader's lock, and before load is called, so
            // loading begins with this pool already in place.
            synchronized (metadataLoader.lock) {
                metadataLoader.executor = threadPoolExecutor;
            }
            // The adapter receives both the failure callback and the pool, so loading results are
            // handled with the same executor.
            fontRequest2.metadataLoader.load(new emoji.LoaderCallbackAdapter(emojiFontCompatResult, threadPoolExecutor));
        } catch (Throwable th) {
            emojiFontCompatResult.onFailed(th);
            threadPoolExecutor.shutdown();
        }
    }

}
