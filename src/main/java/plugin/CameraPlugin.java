/*
 * Serves the camera plugin's pigeon host APIs on the engine messenger. Each channel name gets a
 * handler that reads the argument list, looks up or registers objects by identifier in the
 * inherited store, and replies with the result or a wrapped error. Some handlers are ApiHandler
 * instances, others are inline lambdas, and CameraHostApi goes through PlatformMessages. The names
 * are collected in channels so that detaching clears each one before closing the store. Permission
 * requests need an attached activity and hold at most one pending callback.
 */
package plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.k4_2;

import app.camera.ApiHandler;
import app.camera.CameraControl;

import app.platform.channel.PlatformMessages;

import camerahost.CameraApi;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;

import com.google.firebase.messaging.v_2;

import core.Camera;
import core.CameraProvider;
import core.CameraSelector;
import core.FocusMeteringAction;

import errors.ErrorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import media.StoreApi;

import webview.ApiService;
import webview.ErrorHandler;
import webview.ErrorInfo;
import webview.ErrorReceiver;
import webview.ErrorSink;
import webview.SessionApi;
import webview.StoreHolder;
import webview.StreamApi;

/**
 * The camera plugin: its pigeon host APIs ("dev.flutter.pigeon.<Api>.<method>") over CameraX and
 * the instance manager it shares with Dart, and the camera permission request.
 */
public final class CameraPlugin extends StoreHolder implements FlutterPlugin, ActivityAware, CameraApi, RequestPermissionsResultListener {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult, so
     * results for other requests are ignored.
     */
    private static final int CAMERA_REQUEST_ID = 9796;

    private final settings.Preferences proxy = new settings.Preferences();
    private Context context;
    private BinaryMessenger messenger;
    private Activity activity;
    private ErrorReceiver pendingPermissionCallback;
    /** The channels that have handlers, cleared on detach. */
    private final Set<String> channels = new LinkedHashSet<>(Arrays.asList("CameraHostApi.getCameraInfo", "CameraHostApi.getCameraControl"));

    /** A pigeon host call: the argument list in, the result out. */
    interface Call {
        Object run(List<Object> args) throws Exception;
    }

    private void setUp(String name, MessageHandler handler) {
        // Recording the name here lets onDetachedFromEngine reach every channel, including the two
        // CameraHostApi names preloaded in the set.
        channels.add(name);
        new v_2(messenger, "dev.flutter.pigeon." + name, CameraCodec.INSTANCE, null).k0(handler);
    }

    private void setUp(String name, Call call) {
        setUp(name, (message, reply) -> {
            ArrayList<Object> wrapped = new ArrayList<>();
            try {
                // Success is a one-element list holding the result, even when that result is null.
                wrapped.add(call.run((List<Object>) message));
            } catch (Throwable exception) {
                // On failure the list is replaced by ErrorUtils' wrapped form, so exactly one
                // reply is sent either way.
                wrapped = ErrorUtils.wrapError(exception);
            }
            reply.reply(wrapped);
        });
    }

    /** The identifier of a host object, adding it to the instance manager the first time. */
    private long identifierOf(Object instance) {
        // Reusing an existing identifier keeps one Dart-side handle per host object. Only objects
        // the store does not yet hold strongly get a new one from add.
        Long identifier = store.getIdentifierForStrongReference(instance);
        return identifier != null ? identifier : store.add(instance);
    }

    private static Long number(Object value) {
        // The standard codec can hand integers over as Integer or Long, so any Number is widened
        // to long. Null stays null.
        return value == null ? null : ((Number) value).longValue();
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.applicationContext;
        messenger = binding.binaryMessenger;
        // getCameraInfo and getCameraControl are served through this object's CameraHostApi
        // methods rather than through setUp.
        PlatformMessages.setUpCameraHostApi(messenger, this);
        // One ApiService, sharing the proxy and the store, backs several of the handlers below.
        ApiService service = new ApiService(proxy, store);
        setUp("FallbackStrategyHostApi.create", new ApiHandler(service, 2));
        setUp("FocusMeteringActionHostApi.create", new ApiHandler(service, 3));
        setUp("FocusMeteringResultHostApi.isFocusSuccessful", new ApiHandler(service, 5));
        setUp("InstanceManagerHostApi.clear", new ApiHandler(new StoreApi(this), 7));
        setUp("JavaObjectHostApi.dispose", new ApiHandler(new SessionApi(store), 9));
        setUp("ObserverHostApi.create", new ApiHandler(new StreamApi(store, new io.sentry.android.core.internal.gestures.g_2(), messenger), 12));
        setUp("CameraInfoHostApi.getSensorRotationDegrees", new ApiHandler(new k4_2(store), 13));
        setUp("ResolutionFilterHostApi.createWithOnePreferredSize", new ApiHandler(service, 17));
        setUp("RecorderHostApi.create", new ApiHandler(service, 18));
        setUp("ResolutionStrategyHostApi.create", new ApiHandler(service, 19));

        setUp("CameraSelectorHostApi.create", args -> {
            // The arguments are the new object's identifier and an optional int for the selector.
            // The selector is stored under the identifier Dart chose, so nothing is returned.
            store.put(number(args.get(0)), new CameraSelector(args.get(1) == null ? null : ((Number) args.get(1)).intValue()));
            return null;
        });
        setUp("ProcessCameraProviderHostApi.getInstance", args -> identifierOf(CameraProvider.getInstance(context)));
        setUp("ProcessCameraProviderHostApi.bindToLifecycle", args -> {
            // Each identifier must resolve to a stored object. A missing one throws
            // NullPointerException, which reaches Dart as the wrapped error.
            CameraProvider provider = (CameraProvider) Objects.requireNonNull(store.get(number(args.get(0))));
            CameraSelector selector = (CameraSelector) Objects.requireNonNull(store.get(number(args.get(1))));
            List<Object> useCases = new ArrayList<>();
            for (Object id : (List<?>) args.get(2)) {
                useCases.add(Objects.requireNonNull(store.get(number(id))));
            }
            return identifierOf(provider.bindToLifecycle(selector, useCases));
        });
        // Created once per engine attach and shared by both PreviewHostApi handlers. Surface work
        // runs on the context's main executor.
        PreviewHost preview = new PreviewHost(messenger, proxy, store, binding.textureRegistry, context.getMainExecutor());
        setUp("PreviewHostApi.create", args -> {
            preview.create(number(args.get(0)), number(args.get(1)));
            return null;
        });
        setUp("PreviewHostApi.setSurfaceProvider", args -> preview.setSurfaceProvider(number(args.get(0))));
        setUp("CameraControlHostApi.startFocusAndMetering", args -> identifierOf(((CameraControl) Objects.requireNonNull(store.get(number(args.get(0)))))
                .startFocusAndMetering((FocusMeteringAction) Objects.requireNonNull(store.get(number(args.get(1)))))));
        // Uses the raw message handler because nothing is replied here on success. The reply is
        // handed to a PermissionResult for the permission callback.
        setUp("SystemServicesHostApi.requestCameraPermissions", (message, reply) -> {
            PermissionResult result = new PermissionResult(reply);
            try {
                // Argument 0 is enableAudio. Anything but Boolean.TRUE, null included, asks for
                // the camera only.
                requestPermissions(Boolean.TRUE.equals(((List<?>) message).get(0)), new ApiHandler(result, 0));
            } catch (RuntimeException exception) {
                reply.reply(ErrorUtils.wrapError(exception));
            }
        });
    }

    /** CameraHostApi.getCameraInfo: the identifier of a bound camera's info. */
    @Override
    public Long getCameraInfo(Long identifier) {
        // The identifier must name a Camera in the store. Its info is registered if it is new, and
        // its identifier is returned.
        return identifierOf(((Camera) Objects.requireNonNull(store.get(identifier))).info);
    }

    /** CameraHostApi.getCameraControl: the identifier of a bound camera's control. */
    @Override
    public Long getCameraControl(Long identifier) {
        return identifierOf(((Camera) Objects.requireNonNull(store.get(identifier))).control);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Passes a null handler for each recorded channel, then closes the shared store.
        for (String name : channels) {
            new v_2(messenger, "dev.flutter.pigeon." + name, CameraCodec.INSTANCE, null).k0(null);
        }
        store.close();
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.activity;
        // Registering here routes the activity's permission results to onRequestPermissionsResult.
        binding.addRequestPermissionsResultListener(this);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    private boolean granted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the camera permission, and the microphone's with audio, unless they are held; the
     * callback hears null or the error once the user has answered.
     */
    private void requestPermissions(boolean enableAudio, ErrorReceiver callback) {
        if (activity == null) {
            throw new IllegalStateException("Activity must be set to request camera permissions.");
        }
        // A second request while one is waiting is rejected at once with
        // CameraPermissionsRequestOngoing. The first request keeps waiting.
        if (pendingPermissionCallback != null) {
            callback.reportError("CameraPermissionsRequestOngoing", "Another request is ongoing and multiple requests cannot be handled at once.");
        } else if (!granted(Manifest.permission.CAMERA) || enableAudio && !granted(Manifest.permission.RECORD_AUDIO)) {
            // Saved before asking so the result listener can find it. For example, with
            // enableAudio true and only the camera granted, both permissions are still requested.
            pendingPermissionCallback = callback;
            activity.requestPermissions(enableAudio ? new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}
                    : new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_ID);
        } else {
            // Everything needed is already held, so the callback hears success (both arguments
            // null) without a prompt.
            callback.reportError(null, null);
        }
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returning false leaves results for other request codes, or results arriving with nothing
        // pending, to other listeners.
        if (requestCode != CAMERA_REQUEST_ID || pendingPermissionCallback == null) {
            return false;
        }
        ErrorReceiver callback = pendingPermissionCallback;
        // Cleared before reporting, so a new request can start even from inside the callback.
        pendingPermissionCallback = null;
        // grantResults follows the requested order: index 0 is the camera, and index 1 is audio
        // when it was asked for. An empty array, as when the request is interrupted, counts as
        // camera denied.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            callback.reportError("CameraAccessDenied", "Camera access permission was denied.");
        } else if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            callback.reportError("AudioAccessDenied", "Audio access permission was denied.");
        } else {
            callback.reportError(null, null);
        }
        return true;
    }

    /** The pigeon Result of requestCameraPermissions: null, or the error data, back to Dart. */
    static final class PermissionResult implements ErrorSink, ErrorHandler {
        private final Reply reply;

        PermissionResult(Reply reply) {
            this.reply = reply;
        }

        @Override
        public void deliver(ErrorInfo error) {
            // The ErrorInfo goes back as the single element of the reply list, which CameraCodec
            // writes as type 128.
            ArrayList<Object> wrapped = new ArrayList<>();
            wrapped.add(error);
            reply.reply(wrapped);
        }
    }
}
