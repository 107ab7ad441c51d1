/*
 * Performs one of several cleanup or notification steps when a value arrives, choosing the step by
 * kind and acting on two objects captured at construction. Kind 0 releases a surface and its
 * texture. Other kinds detach an output surface from a processor's renderer, record a recorder
 * failure, pass a layout change on, or release a preview surface and report unexpected result
 * codes over a Flutter message channel. What first, second and the accepted value must be depends
 * on kind, and each case casts them without checking.
 */
package app.zoom.camera;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.camera.ApiHandler;

import app.internal.SystemInfoProvider;

import com.google.firebase.messaging.v_2;

import composite.CompositeSurfaceProcessor;

import core.SurfaceOutput;
import core.SurfaceOutputEvent;
import core.SurfaceResult;

import failures.HandledFailure;

import functional.ValueConsumer;

import gl.GlChecks;

import impl.ValueHolder;

import java.util.ArrayList;
import java.util.Collections;

import plugin.PreviewHost;

import processing.Renderer;
import processing.SingleSurfaceProcessor;
import processing.SurfaceOutputImpl;

import recording.Recorder;

import settings.Preferences;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import window.ActivityWindowTracker;
import window.LayoutCallback;

import futures.Request;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements ValueConsumer {
    // Selects which of the callbacks below this instance performs.
    public final int kind;
    /**
     * Its type depends on kind: for example a Surface for kind 0 or a SingleSurfaceProcessor for
     * kind 1.
     */
    public final Object first;
    public final Object second;

    public ResultCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                break;
            // The output is closed first, then its surface is taken out of the processor's map.
            // The renderer is touched only if a surface was mapped, and its checks require it to
            // be initialized and called on its own thread.
            case 1:
                SingleSurfaceProcessor processor = (SingleSurfaceProcessor) this.first;
                SurfaceOutput output = (SurfaceOutput) this.second;
                SurfaceOutputEvent event = (SurfaceOutputEvent) obj;
                // Calling getClass() throws NullPointerException at once if the processor is null.
                processor.getClass();
                SurfaceOutputImpl outputImpl = (SurfaceOutputImpl) output;
                outputImpl.close();
                Surface surface = (Surface) processor.outputSurfaces.remove(outputImpl);
                if (surface != null) {
                    Renderer renderer = processor.renderer;
                    GlChecks.checkInitialized(renderer.initialized, true);
                    GlChecks.checkThread(renderer.thread);
                    renderer.removeOutputSurface(surface, true);
                }
                break;
            // Same steps as kind 1, applied to a composite processor.
            case 2:
                CompositeSurfaceProcessor processor2 = (CompositeSurfaceProcessor) this.first;
                SurfaceOutput output2 = (SurfaceOutput) this.second;
                SurfaceOutputEvent event2 = (SurfaceOutputEvent) obj;
                processor2.getClass();
                SurfaceOutputImpl outputImpl2 = (SurfaceOutputImpl) output2;
                outputImpl2.close();
                Surface surface2 = (Surface) processor2.outputSurfaces.remove(outputImpl2);
                if (surface2 != null) {
                    Renderer renderer2 = processor2.renderer;
                    GlChecks.checkInitialized(renderer2.initialized, true);
                    GlChecks.checkThread(renderer2.thread);
                    renderer2.removeOutputSurface(surface2, true);
                }
                break;
            // Only the first failure is recorded, because once recorder.error is set later
            // throwables are ignored. A HandledFailure moves the recorder to state 5 and any other
            // throwable to state 6, before it finishes and the request completes with null.
            case 3:
                Recorder recorder = (Recorder) this.first;
                Request request = (Request) this.second;
                Throwable throwable = (Throwable) obj;
                if (recorder.error == null) {
                    if (throwable instanceof HandledFailure) {
                        recorder.setState(5);
                    } else {
                        recorder.setState(6);
                    }
                    recorder.error = throwable;
                    recorder.finish();
                    request.complete(null);
                }
                break;
            // Recomputes the layout info for the activity and passes it to the tracker's callback,
            // so with no callback registered the configuration change is dropped.
            case 5:
                ActivityWindowTracker tracker = (ActivityWindowTracker) this.first;
                Activity activity = (Activity) this.second;
                Configuration configuration = (Configuration) obj;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                LayoutCallback callback = tracker.callback;
                if (callback != null) {
                    callback.onLayoutChanged(activity, tracker.getLayoutInfo(activity));
                }
                break;
            // Any kind not listed above, including 4 and the 6 set by the second constructor,
            // takes this branch.
            default:
                PreviewHost host = (PreviewHost) this.second;
                Surface surface3 = (Surface) this.first;
                SurfaceResult result = (SurfaceResult) obj;
                host.getClass();
                // The surface is released for every result code, before the code is examined.
                surface3.release();
                int code = result.code;
                // Codes 0, 1, 3 and 4 pass silently. For example, code 2 reports "2: Provided
                // surface could not be used by the camera.", while code 7 reports the generic
                // unrecognizable-code message.
                if (code != 0 && code != 1 && code != 3 && code != 4) {
                    ValueHolder holder = host.api;
                    Preferences preferences = (Preferences) holder.extra;
                    BinaryMessenger messageChannel = (BinaryMessenger) holder.value;
                    preferences.getClass();
                    String str = code + ": Attempt to provide a surface resulted with unrecognizable code.";
                    if (code == 2) {
                        str = code + ": Provided surface could not be used by the camera.";
                    }
                    SystemInfoProvider systemInfoProvider = new SystemInfoProvider(3);
                    // The message goes out as a one-element list on the onCameraError channel,
                    // encoded with the standard codec.
                    new v_2(messageChannel, "dev.flutter.pigeon.SystemServicesFlutterApi.onCameraError", new StandardMessageCodec(), null).j0(new ArrayList(Collections.singletonList(str)), new ApiHandler(systemInfoProvider, 20));
                }
                break;
        }
    }

    /**
     * Builds a kind 6 callback for a preview host; the parameters come as second then first, the
     * reverse of the main constructor.
     */
    public ResultCallback(PreviewHost second, Surface first) {
        this.kind = 6;
        this.second = second;
        this.first = first;
    }
}
