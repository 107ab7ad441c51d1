/*
 * Answers the Firebase core and app host APIs registered on the engine's messenger. Each request
 * is wrapped by run into a task posted on the main-looper handler, and the task's return value or
 * thrown exception goes to the ResultCallback. Initialize calls create or look up Dispatcher apps
 * and describe each one as a PigeonInitializeResponse, whose plugin constants come from every
 * function in CastRegistry.cache. context is set on attach and must be set before any resource
 * lookup.
 */
package firebasecore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.Dispatcher;
import app.dispatch.TaskRunner;
import app.platform.channel.PlatformMessages;
import app.plugin.CastRegistry;
import app.result.ResultCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

/**
 * The firebase_core plugin: Firebase apps are created from the options Dart sends or from the
 * app's resources, and answered with the constants of the Firebase plugins registered in
 * CastRegistry. Its tasks run after the call, on the main thread.
 */
public final class FirebaseCorePlugin implements FlutterPlugin, FirebaseCoreApi, FirebaseAppApi {
    /**
     * Set in onAttachedToEngine; fromResource and string read resources through it, so a resource
     * read before attach would meet a null context.
     */
    Context context;
    /**
     * Handler on the main looper. run posts every task here, so the API methods return at once and
     * the callbacks are answered later, in posting order.
     */
    final Handler tasks = new Handler(Looper.getMainLooper());

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.applicationContext;
        // Registers this object for both host APIs on the engine's messenger; onDetachedFromEngine
        // passes null for the same two.
        PlatformMessages.setUpFirebaseCoreHostApi(binding.binaryMessenger, this);
        PlatformMessages.setUpFirebaseAppHostApi(binding.binaryMessenger, this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        PlatformMessages.setUpFirebaseCoreHostApi(binding.binaryMessenger, null);
        PlatformMessages.setUpFirebaseAppHostApi(binding.binaryMessenger, null);
    }

    /** The app's options from its string resources; null when it has no google_app_id. */
    PigeonFirebaseOptions fromResource() {
        String appId = string("google_app_id");
        if (appId == null) {
            return null;
        }
        // Slots follow the options field order: apiKey, appId, messagingSenderId, projectId, null
        // authDomain, databaseURL, storageBucket, null measurementId, trackingId, and null for the
        // five that follow. A missing resource leaves null in its slot.
        return new PigeonFirebaseOptions(Arrays.asList(string("google_api_key"), appId, string("gcm_defaultSenderId"), string("project_id"), null,
                string("firebase_database_url"), string("google_storage_bucket"), null, string("ga_trackingId"), null, null, null, null, null));
    }

    private String string(String name) {
        // getIdentifier returns 0 when the app has no string resource of that name, and that case
        // maps to null instead of calling getString.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    private static PigeonInitializeResponse response(Dispatcher app) {
        Map<String, Object> constants = new LinkedHashMap<>();
        // Locks the cache itself, the same object the messaging plugin locks when it puts and
        // removes its entry, so this loop does not meet a concurrent change.
        synchronized (CastRegistry.cache) {
            for (Object entry : CastRegistry.cache.entrySet()) {
                Map.Entry<String, Function<Dispatcher, Object>> plugin = (Map.Entry<String, Function<Dispatcher, Object>>) entry;
                // Each registered function is applied to the app, and its result is stored under
                // that plugin's key; LinkedHashMap keeps the cache's iteration order.
                constants.put(plugin.getKey(), plugin.getValue().apply(app));
            }
        }
        return new PigeonInitializeResponse(app.name, (PigeonFirebaseOptions) app.options, app.dataCollectionEnabled, constants);
    }

    private void run(ResultCallback result, java.util.concurrent.Callable<Object> task) {
        tasks.post(() -> {
            try {
                // Any Exception the task throws reaches onError instead of leaving the posted
                // runnable.
                result.onSuccess(task.call());
            } catch (Exception e) {
                result.onError(e);
            }
        });
    }

    @Override
    public void initializeApp(String appName, PigeonFirebaseOptions initializeAppRequest, ResultCallback result) {
        run(result, () -> response(Dispatcher.initializeApp(initializeAppRequest, appName)));
    }

    @Override
    public void initializeCore(ResultCallback result) {
        run(result, () -> {
            // Resource options are tried only when no app exists yet. Without google_app_id no app
            // is made, and the answer is an empty list.
            if (Dispatcher.getApps().isEmpty()) {
                PigeonFirebaseOptions options = fromResource();
                if (options != null) {
                    Dispatcher.initializeApp(options, Dispatcher.DEFAULT_APP_NAME);
                }
            }
            List<Object> apps = new ArrayList<>();
            for (Dispatcher app : Dispatcher.getApps()) {
                apps.add(response(app));
            }
            return apps;
        });
    }

    @Override
    public void optionsFromResource(ResultCallback result) {
        run(result, () -> {
            PigeonFirebaseOptions options = fromResource();
            if (options == null) {
                throw new IllegalStateException("Failed to load FirebaseOptions from resource. Check that you have defined values.xml correctly.");
            }
            return options;
        });
    }

    @Override
    public void setAutomaticDataCollectionEnabled(String appName, Boolean enabled, ResultCallback result) {
        run(result, () -> {
            Dispatcher.forName(appName).setDataCollectionDefaultEnabled(enabled);
            return null;
        });
    }

    @Override
    public void setAutomaticResourceManagementEnabled(String appName, Boolean enabled, ResultCallback result) {
        run(result, () -> {
            Dispatcher.forName(appName).resourceManagementEnabled = enabled;
            return null;
        });
    }

    @Override
    public void delete(String appName, ResultCallback result) {
        // Posted straight to the handler rather than through run; TaskRunner gets the app name and
        // the callback.
        tasks.post(new TaskRunner(2, appName, result));
    }
}
