/*
 * Packs many unrelated deferred jobs into one Runnable. The constructor stores a numeric job id
 * and two untyped payloads, and run() switches on the id, casts both payloads to the types that
 * job expects and performs it once. The jobs include delivering bytes or list items, shutting down
 * a named Dispatcher, forwarding a JavaScript channel message to Dart, attaching and drawing to an
 * EGL window, several Sentry calls, replay frame rendering, a cast-session check and reporting an
 * error to an event sink. Jobs share nothing beyond the objects passed in, and a payload of the
 * wrong type fails with ClassCastException only when run() executes.
 */
package app.dispatch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;
import android.view.Choreographer;
import android.view.Surface;

import com.google.firebase.messaging.v_2;

import app.result.ResultCallback;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.sentry.ILogger;
import io.sentry.SentryEnvelope;
import io.sentry.q3_2;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.SpotlightIntegration;
import io.sentry.android.core.AppLifecycleIntegration;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.w_2;
import io.sentry.cache.h_2;
import io.sentry.d0_2;
import io.sentry.k0_2;
import io.sentry.protocol.t_2;
import io.sentry.s0_2;
import io.sentry.v0_2;

import app.registry.ChannelFlags;

import app.core.Dispatcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPOutputStream;

import app.webview.ApiRegistry;
import app.webview.ChannelErrors;
import app.webview.ChannelHandler;
import app.webview.ChannelHolder;
import app.webview.ChannelReply;
import app.webview.ReplyWrapper;

import app.render.NodeRenderer;
import app.render.RenderCallback;
import app.render.SurfaceRenderer;

import app.egl.EglWindow;
import app.egl.ShaderProgram;
import app.egl.TextureDrawer;

import app.util.ListUtils;
import app.listeners.ListListener;
import app.plugin.CastRegistry;
import app.plugin.MethodResult;
import app.cast.CastPlugin;
import cast.session.CastSession;
import cast.session.SessionManager;
import media.stream.ErrorReporter;
import app.failure.ErrorType;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable {
    /**
     * Untyped payloads whose types are fixed by the job; each case casts them itself, and which
     * object goes first depends on the job, so job 8 reads its d0_2 from payload1 and its s0_2
     * from payload2.
     */
    public final Object payload1;
    public final Object payload2;
    /**
     * Selects the job in run(); ids 0 to 24 each have a case, and every other value, negative ones
     * included, falls through to the default error-reporting job.
     */
    public final int taskId;

    public TaskRunner(int taskId, Object payload1, Object payload2) {
        this.taskId = taskId;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final void run() {
        int task = this.taskId;
        Object first = this.payload1;
        Object second = this.payload2;
        switch (task) {
            case 0:
                // Job 0 completes the Result with a copy of the stream's bytes as they stand when
                // this runs.
                Result imageSinkHolder = (Result) first;
                imageSinkHolder.success(((ByteArrayOutputStream) second).toByteArray());
                return;
            case 1:
                // Job 1 passes the list straight to the listener's callback, with no copy and no
                // null check.
                ListListener listListener = (ListListener) first;
                listListener.callback.onItems((List) second);
                return;
            case 2:
                // Job 2 looks up the Dispatcher by name and shuts it down. An
                // IllegalStateException from shutdown is swallowed, so that case still reports
                // success with null. Any other exception, including one from the lookup or from
                // onSuccess, goes to onError.
                String name = (String) first;
                ResultCallback resultCallback = (ResultCallback) second;
                HashMap entries = CastRegistry.cache;
                try {
                    Dispatcher dispatcher = Dispatcher.forName(name);
                    try {
                        dispatcher.shutdown();
                    } catch (IllegalStateException unused) {
                    }
                    resultCallback.onSuccess(null);
                    return;
                } catch (Exception e) {
                    resultCallback.onError(e);
                    return;
                }
            case 3:
                // Job 3 forwards the Intent and the latch to the service's static m0.a; this job
                // never counts the latch down itself.
                FlutterFirebaseMessagingBackgroundService.m0.a((Intent) first, (CountDownLatch) second);
                return;
            case 4:
                // Job 4 posts a JavaScript channel message to Dart on the pigeon postMessage
                // channel. When the registry's ignoreCalls flag is set, nothing is sent and the
                // reply wrapper receives an ignore-calls-error instead.
                ChannelHandler channelHandler = (ChannelHandler) first;
                String message = (String) second;
                ReplyWrapper replyWrapper = new ReplyWrapper(1);
                ChannelHolder channelHolder = channelHandler.holder;
                // A null message fails here, before the flag is read or anything is sent.
                Intrinsics.checkNotNullParameter(message, "messageArg");
                ChannelFlags channelFlags = (ApiRegistry) channelHolder.registry;
                if (channelFlags.ignoreCalls) {
                    ChannelErrors.sendError(
                            ChannelErrors.createError("ignore-calls-error", "Calls to Dart are being ignored.", ""),
                            replyWrapper);
                } else {
                    BinaryMessenger messenger = (BinaryMessenger) channelFlags.messenger;
                    MessageCodec messageCodec = channelFlags.codec();
                    // The arguments go as a two-item list, handler first and message second, and
                    // the reply is routed through a ChannelReply that carries the same channel
                    // name.
                    new v_2(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage",
                            messageCodec, null)
                            .j0(ListUtils.listOf(channelHandler, message),
                            new ChannelReply(replyWrapper,
                            "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", 9));
                }
                return;
            case 5:
                // Job 5 moves the renderer onto a new output surface. Any existing EGL window is
                // released first, outside the lock, and then a new one is built and stored under
                // the renderer's lock.
                SurfaceRenderer renderer = (SurfaceRenderer) first;
                Surface surface = (Surface) second;
                Intrinsics.checkNotNullParameter(renderer, "this$0");
                if (renderer.eglWindow != null) {
                    renderer.release();
                }
                synchronized (renderer) {
                    // A null surface only releases the old window and creates nothing in its
                    // place.
                    if (surface != null) {
                        EglWindow eglWindow = new EglWindow(surface);
                        // The new window is attached with a RenderCallback before it is stored in
                        // eglWindow.
                        SurfaceRenderer.attach(eglWindow, new RenderCallback(renderer, 1));
                        renderer.eglWindow = eglWindow;
                    }
                }
                return;
            case 6:
                // Job 6 draws the newest SurfaceTexture frame into the renderer's EGL window and
                // presents it. With no window, the frame is neither latched nor released.
                SurfaceRenderer renderer2 = (SurfaceRenderer) first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                Intrinsics.checkNotNullParameter(renderer2, "this$0");
                Intrinsics.checkNotNullParameter(surfaceTexture, "$surfaceTexture");
                EglWindow eglWindow2 = renderer2.eglWindow;
                if (eglWindow2 != null) {
                    // The window's context must be current on this thread before updateTexImage or
                    // any GL call; if it cannot be made current, the job aborts with a
                    // RuntimeException.
                    if (!EGL14.eglMakeCurrent(eglWindow2.display, eglWindow2.surface, eglWindow2.surface, eglWindow2.context)) {
                        throw new RuntimeException("eglMakeCurrent failed");
                    }
                    surfaceTexture.updateTexImage();
                    // updateTexImage latches the newest frame. Its 4x4 transform is fed to the
                    // texture-matrix uniform so that sampling follows the producer's crop and
                    // orientation.
                    float[] transformMatrix = new float[16];
                    surfaceTexture.getTransformMatrix(transformMatrix);
                    TextureDrawer drawer = renderer2.drawer;
                    // Without a drawer nothing is drawn, but the window is still swapped and the
                    // latched frame released.
                    if (drawer != null) {
                        int textureId = renderer2.textureId;
                        ShaderProgram program = drawer.program;
                        program.getClass();
                        float[] mvpMatrix = drawer.mvpMatrix;
                        Intrinsics.checkNotNullParameter(mvpMatrix, "mvpMatrix");
                        FloatBuffer vertexBuffer = TextureDrawer.vertexBuffer;
                        Intrinsics.checkNotNullParameter(vertexBuffer, "vertexBuffer");
                        FloatBuffer texBuffer = TextureDrawer.texBuffer;
                        Intrinsics.checkNotNullParameter(texBuffer, "texBuffer");
                        // Each GL step is followed by a checkGlError call labelled with that step,
                        // so an error is reported against the call that raised it.
                        ListUtils.checkGlError("draw start");
                        GLES20.glUseProgram(program.programId);
                        ListUtils.checkGlError("glUseProgram");
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
                        GLES20.glUniformMatrix4fv(program.mvpMatrixHandle, 1, false, mvpMatrix, 0);
                        ListUtils.checkGlError("glUniformMatrix4fv");
                        GLES20.glUniformMatrix4fv(program.texMatrixHandle, 1, false, transformMatrix, 0);
                        ListUtils.checkGlError("glUniformMatrix4fv");
                        int positionHandle = program.positionHandle;
                        GLES20.glEnableVertexAttribArray(positionHandle);
                        ListUtils.checkGlError("glEnableVertexAttribArray");
                        // Each vertex has 2 floats for position and 2 for texture coordinates in
                        // separate buffers, so each stride is 2 × 4 bytes = 8.
                        GLES20.glVertexAttribPointer(program.positionHandle, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
                        ListUtils.checkGlError("glVertexAttribPointer");
                        int texCoordHandle = program.texCoordHandle;
                        GLES20.glEnableVertexAttribArray(texCoordHandle);
                        ListUtils.checkGlError("glEnableVertexAttribArray");
                        GLES20.glVertexAttribPointer(program.texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, texBuffer);
                        ListUtils.checkGlError("glVertexAttribPointer");
                        // Four vertices drawn as a triangle strip make two triangles that cover
                        // one quad.
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                        ListUtils.checkGlError("glDrawArrays");
                        // Attributes, the texture binding and the program are reset afterwards, so
                        // later GL work on this context starts from default bindings.
                        GLES20.glDisableVertexAttribArray(positionHandle);
                        GLES20.glDisableVertexAttribArray(texCoordHandle);
                        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
                        GLES20.glUseProgram(0);
                    }
                    // The frame's timestamp becomes the presentation time before the swap, so the
                    // consumer receives the producer's timing. releaseTexImage then gives the
                    // latched frame back.
                    long timestamp = surfaceTexture.getTimestamp();
                    EGLExt.eglPresentationTimeANDROID(eglWindow2.display, eglWindow2.surface, timestamp);
                    EGL14.eglSwapBuffers(eglWindow2.display, eglWindow2.surface);
                    surfaceTexture.releaseTexImage();
                    return;
                }
                return;
            // Job 7 makes a single call to k on the first payload, passing the second payload.
            case 7:
                ((io.sentry.l_2) first).k((v0_2) second);
                return;
            // Jobs 8 and 9 each pass one timeout from the Sentry options in milliseconds: job 8
            // the shutdown timeout to n, job 9 the flush timeout to k.
            case 8:
                ((s0_2) second).n(((d0_2) first).a.getShutdownTimeoutMillis());
                return;
            case 9:
                ((k0_2) first).k(((SentryOptions) second).getFlushTimeoutMillis());
                return;
            case 10:
                // Job 10 hands Y to X.addShutdownHook, then logs at DEBUG and records ShutdownHook
                // among the added integrations, in that order.
                ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) first;
                SentryOptions sentryOptions = (SentryOptions) second;
                shutdownHookIntegration.X.addShutdownHook(shutdownHookIntegration.Y);
                sentryOptions.getLogger().l(q3_2.DEBUG, "ShutdownHookIntegration installed.");
                ListUtils.addIntegration("ShutdownHook");
                return;
            case 11:
                // Job 11 sends one envelope to spotlight. The URL comes from the options when set;
                // otherwise one of two fixed stream URLs is chosen by io.sentry.util.f_2.a. The
                // envelope is serialized through gzip into the request body.
                SpotlightIntegration spotlightIntegration = (SpotlightIntegration) first;
                SentryEnvelope envelope = (SentryEnvelope) second;
                spotlightIntegration.getClass();
                try {
                    SentryOptions options = spotlightIntegration.X;
                    // Null options become an exception that the outer catch logs as a connection
                    // failure.
                    if (options == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    HttpURLConnection connection = SpotlightIntegration.a(options.getSpotlightConnectionUrl() != null
                            ? spotlightIntegration.X.getSpotlightConnectionUrl()
                            : io.sentry.util.f_2.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream");
                    // Try-with-resources closes the gzip stream before the output stream, which
                    // writes the gzip trailer before the body ends. A serialization failure is
                    // logged, and the finally block still reads the response code.
                    try (OutputStream outputStream = connection.getOutputStream();
                            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        spotlightIntegration.X.getSerializer().serialize(envelope, gzipOutputStream);
                    } catch (Throwable th) {
                        spotlightIntegration.Y.v(q3_2.ERROR,
                                "An exception occurred while submitting the envelope to the Sentry server.", th);
                    } finally {
                        // An IOException from getResponseCode leaves through the outer catch and
                        // is logged there.
                        spotlightIntegration.Y.l(q3_2.DEBUG, "Envelope sent to spotlight: %d",
                                connection.getResponseCode());
                        try {
                            // Closing the response stream is best effort: an IOException there is
                            // ignored, and disconnect still runs.
                            connection.getInputStream().close();
                        } catch (IOException unused) {
                        } finally {
                            connection.disconnect();
                        }
                    }
                } catch (Exception e) {
                    spotlightIntegration.Y.v(q3_2.ERROR,
                            "An exception occurred while creating the connection to spotlight.", e);
                }
                return;
            case 12:
                // Job 12 stores E() from the second payload into l0 before clearing m0, so the new
                // value is already in place once m0 reads false.
                io.sentry.android.core.a_2 coreTarget = (io.sentry.android.core.a_2) first;
                coreTarget.getClass();
                io.sentry.transport.f_2 transportSource = (io.sentry.transport.f_2) second;
                coreTarget.l0 = transportSource.E();
                coreTarget.m0.set(false);
                return;
            case 13:
                ((AppLifecycleIntegration) first).a((k0_2) second);
                return;
            case 14:
                // Choreographer.getInstance throws on a thread with no Looper. That failure is
                // logged, n0 is left unchanged, and frame timing is not reported.
                io.sentry.android.core.internal.util.j_2 collector = (io.sentry.android.core.internal.util.j_2) first;
                ILogger logger = (ILogger) second;
                try {
                    collector.n0 = Choreographer.getInstance();
                    return;
                } catch (Throwable th) {
                    logger.v(q3_2.ERROR,
                            "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", th);
                    return;
                }
            case 15:
                // Jobs 15 and 16 each call a static method of io.sentry.android.ndk.e_2 with the
                // pair as given.
                io.sentry.android.ndk.e_2.n((io.sentry.android.ndk.e_2) first, (io.sentry.protocol.d0_2) second);
                return;
            case 16:
                io.sentry.android.ndk.e_2.o((io.sentry.android.ndk.e_2) first, (io.sentry.e_2) second);
                return;
            case 17:
                // Job 17 renders the view hierarchy into the recorder's bitmap m0 through the
                // matrix in o0, with each node painted by a NodeRenderer. The canvas draws
                // straight into m0, so the same bitmap object, not a copy, goes to the replay
                // integration when one is set. Then r0 is set to true and p0 to false.
                w_2 replayRecorder = (w_2) first;
                io.sentry.android.replay.viewhierarchy.e_2 viewHierarchy =
                        (io.sentry.android.replay.viewhierarchy.e_2) second;
                Intrinsics.checkNotNullParameter(replayRecorder, "this$0");
                Intrinsics.checkNotNullParameter(viewHierarchy, "$viewHierarchy");
                Bitmap bitmap = replayRecorder.m0;
                Canvas canvas = new Canvas(bitmap);
                canvas.setMatrix((Matrix) replayRecorder.o0.getValue());
                NodeRenderer nodeRenderer = new NodeRenderer(1, replayRecorder, canvas);
                viewHierarchy.c(nodeRenderer);
                ReplayIntegration replayIntegration = (ReplayIntegration) replayRecorder.i0;
                if (replayIntegration != null) {
                    replayIntegration.q(bitmap);
                }
                replayRecorder.r0.set(true);
                replayRecorder.p0.set(false);
                return;
            case 18:
                // Jobs 18 to 23 act on an h_2 object, and each of jobs 18, 19, 20 and 23 works
                // under its own file name, such as replay.json or contexts.json.
                h_2 observer = (h_2) first;
                t_2 replayId = (t_2) second;
                observer.q(replayId, "replay.json");
                return;
            case 19:
                h_2 observer2 = (h_2) first;
                io.sentry.protocol.c_2 contexts = (io.sentry.protocol.c_2) second;
                observer2.q(contexts, "contexts.json");
                return;
            case 20:
                h_2 observer3 = (h_2) first;
                io.sentry.protocol.d0_2 user = (io.sentry.protocol.d0_2) second;
                // A null user goes to n with the file name instead of q, so q never receives null
                // in this job.
                if (user == null) {
                    observer3.n("user.json");
                    return;
                } else {
                    observer3.q(user, "user.json");
                    return;
                }
            case 21:
                h_2 observer4 = (h_2) first;
                io.sentry.e_2 breadcrumb = (io.sentry.e_2) second;
                try {
                    // the queue may throw IOException without declaring it; this keeps the catch below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    ((io.sentry.cache.tape.e_2) observer4.b.a()).H(breadcrumb);
                    return;
                } catch (IOException e) {
                    // Only IOException is caught here; it is logged and the breadcrumb is not
                    // retried.
                    observer4.a.getLogger().v(q3_2.ERROR, "Failed to add breadcrumb to file queue", e);
                    return;
                }
            case 22:
                h_2 observer5 = (h_2) first;
                Runnable runnable = (Runnable) second;
                // Job 22 runs the given task and logs any Throwable, Errors included, so a failing
                // task never propagates out of run().
                try {
                    runnable.run();
                    return;
                } catch (Throwable th) {
                    observer5.a.getLogger().v(q3_2.ERROR, "Serialization task failed", th);
                    return;
                }
            case 23:
                h_2 observer6 = (h_2) first;
                String transaction = (String) second;
                // As in job 20, a null transaction goes to n rather than being written with q.
                if (transaction == null) {
                    observer6.n("transaction.json");
                    return;
                } else {
                    observer6.q(transaction, "transaction.json");
                    return;
                }
            case 24:
                // Job 24 answers a cast-connect request with true only when a current session
                // exists and is connected; otherwise it logs the failure and sends an error.
                CastPlugin castPlugin = (CastPlugin) first;
                MethodResult methodResult = (MethodResult) second;
                Intrinsics.checkNotNullParameter(castPlugin, "this$0");
                Intrinsics.checkNotNullParameter(methodResult, "$result");
                SessionManager sessionManager = castPlugin.sessionManager;
                // With sessionManager unset, this throws UninitializedPropertyAccessException, and
                // methodResult gets no answer at all.
                if (sessionManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                    throw null;
                }
                CastSession castSession = sessionManager.getCurrentSession();
                if (castSession != null && castSession.isConnected()) {
                    Log.d("ChromecastPlugin", "Cast session established successfully");
                    methodResult.success(Boolean.TRUE);
                    return;
                } else {
                    Log.e("ChromecastPlugin", "Failed to establish cast session");
                    methodResult.error(new Throwable("Failed to establish cast session"));
                    return;
                }
            default:
                // Any id not matched above, whether 25 and up or negative, reports the error to
                // the event sink, using the error's class name as the code and its message as the
                // message. With no sink set, nothing is reported.
                ErrorReporter errorReporter = (ErrorReporter) first;
                ErrorType errorType = (ErrorType) second;
                Intrinsics.checkNotNullParameter(errorReporter, "this$0");
                Intrinsics.checkNotNullParameter(errorType, "$error");
                EventSink eventSink = errorReporter.eventSink;
                if (eventSink != null) {
                    eventSink.error(errorType.getClass().getName(), errorType.getMessage(), errorType);
                    return;
                }
                return;
        }
    }
}
