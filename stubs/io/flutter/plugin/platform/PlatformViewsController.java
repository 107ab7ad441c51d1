// Stand-in for the Flutter engine's PlatformViewsController: the platform views of one Flutter view
// and the "flutter/platform_views" channel, whose calls it decodes and hands to the engine's
// platform-views handler (app.bridge.DispatchHandler); platformViewParent holds the views in hybrid
// wrappers.
package io.flutter.plugin.platform;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import app.bridge.DispatchHandler;
import app.platform.channel.PointerPacket;

import callbacks.ResultHolder;

import embedding.ViewWrapper;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.view.TextureRegistry;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import platformchannel.ResizeRequest;
import platformchannel.TouchEvent;

public final class PlatformViewsController implements MethodCallHandler {
    public static final Class[] VIEW_TYPES_REQUIRE_VIRTUAL_DISPLAY = {SurfaceView.class};

    public Object androidTouchProcessor;
    public Context context;
    public ViewGroup flutterView;
    public TextureRegistry textureRegistry;
    public final AccessibilityEventsDelegate accessibilityEventsDelegate = new AccessibilityEventsDelegate();
    public final HashMap<Integer, VirtualDisplayController> vdControllers = new HashMap<>();
    public final HashMap<Context, View> contextToEmbeddedView = new HashMap<>();
    public final SparseArray<PlatformView> platformViews = new SparseArray<>();
    public final SparseArray<ViewWrapper> platformViewParent = new SparseArray<>();
    public final SparseArray<PlatformViewWrapper> viewWrappers = new SparseArray<>();
    public boolean usesSoftwareRendering;
    public final MethodChannel channel;
    private final PlatformViewRegistry registry;
    private final DispatchHandler handler = new DispatchHandler(this, 4);

    public PlatformViewsController(BinaryMessenger messenger, PlatformViewRegistry registry) {
        this.registry = registry;
        this.channel = new MethodChannel(messenger, "flutter/platform_views");
        channel.setMethodCallHandler(this);
    }

    /** Puts the platform views in the given Flutter view. */
    public void attach(Context context, ViewGroup flutterView, TextureRegistry textures) {
        this.context = context;
        this.flutterView = flutterView;
        textureRegistry = textures;
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        Object args = call.arguments;
        switch (call.method) {
            case "create": {
                Map<String, Object> map = (Map<String, Object>) args;
                byte[] params = (byte[]) map.get("params");
                // Nothing here catches an IllegalStateException from creation, so it escapes the
                // handler, while Flutter's channel answers it with result.error; no "hybrid" flag
                // is read, so every view returns a texture id.
                long textureId = handler.createPlatformView(new PointerPacket((Integer) map.get("id"), (String) map.get("viewType"),
                        number(map.get("top")), number(map.get("left")), number(map.get("width")), number(map.get("height")),
                        (Integer) map.get("direction"), Boolean.TRUE.equals(map.get("hybridFallback")) ? 2 : 1,
                        params == null ? null : ByteBuffer.wrap(params)));
                result.success(textureId);
                return;
            }
            case "dispose":
                handler.disposePlatformView(args instanceof Map ? (Integer) ((Map) args).get("id") : (Integer) args);
                break;
            case "resize": {
                Map<String, Object> map = (Map<String, Object>) args;
                handler.resizePlatformView(new ResizeRequest((Integer) map.get("id"), number(map.get("width")), number(map.get("height"))),
                        new ResultHolder(result));
                return;
            }
            case "offset": {
                Map<String, Object> map = (Map<String, Object>) args;
                handler.setPlatformViewOffset((Integer) map.get("id"), number(map.get("top")), number(map.get("left")));
                break;
            }
            case "touch":
                handler.dispatchTouch(new TouchEvent((List<Object>) args));
                break;
            case "setDirection": {
                Map<String, Object> map = (Map<String, Object>) args;
                handler.setPlatformViewDirection((Integer) map.get("id"), (Integer) map.get("direction"));
                break;
            }
            case "clearFocus":
                handler.clearPlatformViewFocus((Integer) args);
                break;
            default:
                result.notImplemented();
                return;
        }
        result.success(null);
    }

    private static double number(Object value) {
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    /** Whether the view is shown on a virtual display. */
    public boolean usesVirtualDisplay(int viewId) {
        return vdControllers.containsKey(viewId);
    }

    public float getDisplayDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Logical to physical pixels. */
    public int toPhysicalPixels(double logical) {
        return (int) Math.round(logical * getDisplayDensity());
    }

    /** The touch as a motion event in physical pixels. */
    public MotionEvent toMotionEvent(float density, TouchEvent touch, boolean onVirtualDisplay) {
        int count = touch.pointerCoords.size();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int p = 0; p < count; p++) {
            properties[p] = new MotionEvent.PointerProperties();
            properties[p].id = touch.pointerProperties.get(p).get(0).intValue();
            properties[p].toolType = touch.pointerProperties.get(p).get(1).intValue();
            List<Number> values = touch.pointerCoords.get(p);
            coords[p] = new MotionEvent.PointerCoords();
            coords[p].orientation = values.get(0).floatValue();
            coords[p].pressure = values.get(1).floatValue();
            coords[p].size = values.get(2).floatValue();
            coords[p].toolMajor = values.get(3).floatValue() * density;
            coords[p].toolMinor = values.get(4).floatValue() * density;
            coords[p].touchMajor = values.get(5).floatValue() * density;
            coords[p].touchMinor = values.get(6).floatValue() * density;
            coords[p].x = values.get(7).floatValue() * density;
            coords[p].y = values.get(8).floatValue() * density;
        }
        return MotionEvent.obtain(touch.downTime, touch.eventTime, touch.action, count, properties, coords, touch.metaState,
                touch.buttonState, touch.xPrecision, touch.yPrecision, touch.deviceId, touch.edgeFlags, touch.source, touch.flags);
    }

    /** Creates the view of a registered type and keeps it under its id. */
    public PlatformView createPlatformView(PointerPacket request, boolean wrapContext) {
        PlatformViewFactory factory = (PlatformViewFactory) registry.viewFactories.get(request.name);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + request.name);
        }
        Object args = request.data == null ? null : factory.createArgsCodec.decodeMessage(request.data);
        PlatformView view = factory.create(wrapContext ? new MutableContextWrapper(context) : context, request.pointerId, args);
        View androidView = view.getView();
        if (androidView == null) {
            throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
        }
        androidView.setLayoutDirection(request.buttons);
        platformViews.put(request.pointerId, view);
        return view;
    }

    /** Checks a creation request: its direction is left-to-right (0) or right-to-left (1). */
    public static void validateDirection(PlatformViewsController controller, PointerPacket request) {
        if (request.buttons != 0 && request.buttons != 1) {
            throw new IllegalStateException("Trying to create a view with unknown direction value: " + request.buttons + "(view id: " + request.pointerId + ")");
        }
    }

    /** Gives a virtual display its input connection back (no text input here). */
    public static void unlockInputConnection(PlatformViewsController controller, VirtualDisplayController display) {
    }

    /** Platform views need at least this API level. */
    public static void ensureValidAndroidVersion(int apiLevel) {
        if (Build.VERSION.SDK_INT < apiLevel) {
            throw new IllegalStateException("Trying to use platform views with API " + Build.VERSION.SDK_INT + ", required API level is: " + apiLevel);
        }
    }

    /** A new render target on a new texture. */
    public static PlatformViewRenderTarget makePlatformViewRenderTarget(TextureRegistry textures) {
        // Always a SurfaceTexture-backed target here; Flutter can pick other render-target kinds
        // by API level and engine settings.
        return new PlatformViewRenderTarget(((FlutterRenderer) textures).createSurfaceTexture());
    }
}
