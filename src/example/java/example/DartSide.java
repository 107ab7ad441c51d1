/*
 * Drives a Flutter app's Android code from a text script under Robolectric, standing in for the
 * Dart half of the engine. start builds MainActivity, points the engine's DartMessenger at this
 * object through its dart field, and brings the activity up to visible. run(String) then turns
 * each script line into an action. An action either encodes a message with the pigeon, standard or
 * JSON codec and dispatches it, or acts as the system would: lifecycle, permissions, activity
 * results, broadcasts, services. Replies and the messages delivered to receive are rendered by
 * show, printed, and added to output. After every line, idle drains the main looper and starts
 * requested services, and a finished child activity hands back its result.
 */
package example;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.app.Service;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger.BinaryReply;
import io.flutter.plugin.common.JSONMessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import io.flutter.plugins.videoplayer.LiveLabel;
import io.flutter.plugins.videoplayer.VideoPlayerService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import plugins.chromecast.ExpandedControlsActivity;

import tv.uscreen.calmingwhitenoise.MainActivity;
import tv.uscreen.calmingwhitenoise.R;

/**
 * The Dart side of the app, played from a script: it starts MainActivity under Robolectric, sends
 * each script line as the message Dart would send, and prints the decoded reply and every message
 * the app sends towards Dart.
 */
@RunWith(RobolectricTestRunner.class)
public final class DartSide implements engine.DartSide {
    /** A pigeon custom class on the wire: its type byte and its field list. */
    public static final class Custom {
        /**
         * The unsigned type byte; Codec builds a Custom only for 128 to 255, and writeValue writes
         * just the low 8 bits of it.
         */
        public final int type;
        /**
         * For a bare value this is a one-element list wrapping it, so fields.get(0) is the value.
         */
        public final List<Object> fields;
        /** A single value in place of the field list (a proxy API's instance identifier). */
        public final boolean bare;

        /**
         * Anything that is not a List counts as bare, including null and a Map, so new Custom(130,
         * 7) and new Custom(130, Map.of()) both hold a single value.
         */
        public Custom(int type, Object fields) {
            this.type = type;
            this.bare = !(fields instanceof List);
            this.fields = bare ? Collections.singletonList(fields) : (List<Object>) fields;
        }

        @Override
        public String toString() {
            // Example: new Custom(130, 7) prints #130(7), while new Custom(129, [1, "a"]) prints
            // #129[1, "a"].
            return "#" + type + (bare ? "(" + show(fields.get(0)) + ")" : show(fields));
        }
    }

    /** The standard codec with pigeon custom classes kept as {@link Custom}. */
    public static final class Codec extends StandardMessageCodec {
        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            // The mask turns the signed byte into 0 to 255: byte 0x81 is -127 in Java and becomes
            // 129, so it is read as a custom class rather than handed to the standard types.
            if ((type & 0xff) >= 128) {
                // The custom payload is the single value that follows; a list gives a normal
                // Custom, any other value a bare one.
                return new Custom(type & 0xff, readValue(buffer));
            }
            return super.readValueOfType(type, buffer);
        }

        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof Custom) {
                stream.write(((Custom) value).type);
                // Writes the bare value alone or the whole field list, going back through
                // writeValue so nested Custom values are encoded too.
                writeValue(stream, ((Custom) value).bare ? ((Custom) value).fields.get(0) : ((Custom) value).fields);
            } else {
                super.writeValue(stream, value);
            }
        }
    }

    /**
     * Shared by sending, receiving and replies; METHODS wraps it, so method-call arguments and
     * envelopes can carry Custom values as well.
     */
    public static final Codec CODEC = new Codec();
    public static final MethodCodec METHODS = new StandardMethodCodec(CODEC);
    /** The engine's channels that carry JSON. */
    public static final Set<String> JSON_CHANNELS = Set.of("flutter/navigation", "flutter/settings", "flutter/system");
    /** The network: src/example/media served over http; scripts name it $MEDIA. */
    private static String media;

    public ActivityController<MainActivity> controller;
    /** The activity started by `system launch`, and the intent that started it. */
    public ActivityController<? extends Activity> launched;
    /**
     * Null when the launched activity was not started for a result; then no result is fed back
     * when it finishes.
     */
    private Intent launchedIntent;
    /** The video player service the system binds. */
    public ServiceController<VideoPlayerService> boundService;
    public MainActivity activity;
    /**
     * The engine's messenger; start sets its dart field to this object, which is how messages for
     * Dart reach receive.
     */
    public DartMessenger messenger;
    /** Event channels Dart listens on. */
    public final LinkedHashSet<String> listening = new LinkedHashSet<>();
    /** Everything printed since the activity was shown, in order. */
    public final List<String> output = new ArrayList<>();
    /** The services the app started, by class name. */
    public final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /**
     * Runs the single test through JUnitCore, prints each failure's trace and exits with 0 only
     * when every test passed; the script path comes from the system property script.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(DartSide.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts MainActivity and puts this Dart side on its engine. */
    public static DartSide start() {
        // Providers go in before create, so the activity's onCreate can already query them.
        DartSide dart = new DartSide();
        installProviders();
        dart.controller = Robolectric.buildActivity(MainActivity.class).create();
        dart.activity = dart.controller.get();
        dart.messenger = dart.activity.getFlutterEngine().dartMessenger;
        // Set before start and resume, so messages the app sends during those lifecycle steps
        // already land in receive.
        dart.messenger.dart = dart;
        dart.controller.start().postCreate(null).resume().visible();
        // Lines printed during startup still reach standard output but are dropped from output,
        // which then holds only what the script causes.
        dart.output.clear();
        return dart;
    }

    /** The system installs the content providers the app's manifest declares, as at process start. */
    private static void installProviders() {
        try {
            Application app = RuntimeEnvironment.getApplication();
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // providers is null when the manifest declares none, and then nothing is installed.
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                // Each provider class is loaded by name and registered under its authority; a
                // missing class is rethrown as IllegalStateException.
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void run() throws Exception {
        DartSide dart = start();
        // Lines run in file order through one DartSide, so state from earlier lines, such as
        // listened channels or launched activities, carries over.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")), StandardCharsets.UTF_8)) {
            dart.run(line);
        }
        // The activity is torn down first, then the looper drains the work that posts, and only
        // then is each started service destroyed.
        dart.controller.pause().stop().destroy();
        dart.idle(0);
        dart.services.values().forEach(ServiceController::destroy);
    }

    private void print(String text) {
        output.add(text);
        System.out.println(text);
    }

    /** Runs one script line. */
    public void run(String line) throws JSONException {
        line = line.trim();
        // Substitution comes before the blank and comment checks, so media() starts the server the
        // first time a line names $MEDIA.
        if (line.contains("$MEDIA")) {
            line = line.replace("$MEDIA", media());
        }
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        print("> " + line);
        // At most three words: the command, its target and the rest verbatim, so JSON keeps its
        // spaces. For pigeon api.play [1, "a"] the rest is [1, "a"]; a one-word line other than
        // idle has no target and throws.
        String[] words = line.split("\\s+", 3);
        String rest = words.length > 2 ? words[2] : "";
        switch (words[0]) {
            case "pigeon":
                // No arguments means an empty list; rest must be a JSON array or the cast throws
                // ClassCastException.
                pigeon(words[1], (List<Object>) parse(rest.isEmpty() ? "[]" : rest));
                break;
            case "pigeon32":
                // The standard Dart codec of older pigeon APIs: an int goes as 32 bits when it fits.
                send(words[1], CODEC.encodeMessage(parse(rest.isEmpty() ? "[]" : rest)), false);
                break;
            case "method": {
                // The rest splits into the method name and its optional JSON arguments; with none,
                // the call carries null.
                String[] call = rest.split("\\s+", 2);
                method(words[1], call[0], call.length > 1 ? parse(call[1]) : null);
                break;
            }
            case "message":
                // A message with no payload sends a JSON null value.
                message(words[1], parse(rest.isEmpty() ? "null" : rest));
                break;
            case "listen":
                listen(words[1], rest.isEmpty() ? null : parse(rest));
                break;
            case "cancel":
                // Cancel always uses the standard method codec; afterwards the channel leaves
                // listening, so later messages on it are no longer read as event envelopes.
                send(words[1], METHODS.encodeMethodCall(new MethodCall("cancel", null)), true);
                listening.remove(words[1]);
                break;
            case "camera":
                camera(words[1], rest.split("\\s+"));
                break;
            case "permission":
                // Any word other than grant denies.
                permission(words[1].equals("grant"));
                break;
            case "open": {
                // The user opens the app from a notification: MainActivity gets it as a new intent.
                Intent intent = new Intent(activity, MainActivity.class);
                ((Map<String, Object>) parse(line.substring(line.indexOf(' ') + 1))).forEach((key, value) -> intent.putExtra(key, String.valueOf(value)));
                // The JSON object is everything after the first space, its values sent as string
                // extras; setIntent follows newIntent so that getIntent returns the new intent
                // afterwards.
                controller.newIntent(intent);
                activity.setIntent(intent);
                break;
            }
            case "page":
                page(words[1], rest);
                break;
            case "serve":
                // serve 8080 opens the port, serve 8080 close closes it.
                serve(Integer.parseInt(words[1]), rest.equals("close"));
                break;
            case "receiver":
                // A Cast receiver appears on the network: its id, then its name.
                for (FlutterPlugin plugin : activity.getFlutterEngine().plugins) {
                    // Every CastPlugin the engine holds gets the receiver; the name is the whole
                    // rest of the line, so it may contain spaces.
                    if (plugin instanceof app.cast.CastPlugin) {
                        ((app.cast.CastPlugin) plugin).sessionManager.network.put(words[1], rest);
                    }
                }
                break;
            case "result":
                // The rest splits into data URIs; with none the result carries no data.
                result(Integer.parseInt(words[1]), rest.isEmpty() ? new String[0] : rest.split("\\s+"));
                break;
            case "system":
                system(words[1], rest);
                break;
            case "show":
                display(words[1]);
                break;
            case "broadcast":
                broadcast(words[1], (Map<String, Object>) parse(rest.isEmpty() ? "{}" : rest));
                break;
            case "media":
                media(words[1], (Map<String, Object>) parse(rest));
                break;
            case "idle":
                // idle with no number does a single pass with no time passing.
                idle(words.length > 1 ? Long.parseLong(words[1]) : 0);
                break;
            default:
                // An unknown command throws, which fails the test run.
                throw new IllegalArgumentException("unknown script command: " + words[0]);
        }
        // Every line ends by draining the main looper, so posted work and services started by the
        // line run before the next line.
        idle(0);
        // Checked after every line, so a back press that finishes the child is handled at once:
        // the result goes back only if it was started for a result, then the child is destroyed
        // and the looper drained.
        if (launched != null && launched.get().isFinishing()) {
            ShadowActivity child = Shadows.shadowOf(launched.get());
            if (launchedIntent != null) {
                Shadows.shadowOf(activity).receiveResult(launchedIntent, child.getResultCode(), child.getResultIntent());
            }
            launched.pause().stop().destroy();
            launched = null;
            idle(0);
        }
    }

    /**
     * What the system or the user does: the app goes to the background or comes back, a system
     * feature is there, the activity leaves picture-in-picture, the activity the app last started
     * for a result starts (its result comes back when it finishes), back is pressed on it.
     */
    public void system(String what, String argument) {
        switch (what) {
            case "background":
                // Only on the first background is the service created and its binder registered,
                // so the app's bindService for this intent connects to it; later backgrounds reuse
                // it.
                if (boundService == null) {
                    Intent intent = new Intent(activity.getApplication(), VideoPlayerService.class);
                    boundService = Robolectric.buildService(VideoPlayerService.class, intent).create();
                    ShadowApplication system = Shadows.shadowOf(activity.getApplication());
                    system.setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(activity.getApplication(), VideoPlayerService.class), boundService.get().onBind(intent));
                }
                controller.pause().stop();
                // Moves the looper clock on one second, so work delayed after stopping runs.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                break;
            case "foreground":
                controller.restart().resume();
                break;
            case "feature":
                // Makes hasSystemFeature return true for the named feature, such as
                // android.software.picture_in_picture.
                Shadows.shadowOf(activity.getPackageManager()).setSystemFeature(argument, true);
                break;
            case "memory":
                activity.onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
                break;
            case "leavepip":
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // The shadow keeps the mode in a private field, set between two one-second idles
                // so work around leaving the mode can run.
                ReflectionHelpers.setField(Shadows.shadowOf(activity), "isInPictureInPictureMode", false);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                break;
            case "launch": {
                // Prefers an activity started for a result; failing that, the next plainly started
                // activity is launched.
                ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
                launchedIntent = started == null ? null : started.intent;
                Intent intent = started == null ? Shadows.shadowOf(activity.getApplication()).getNextStartedActivity() : started.intent;
                // The class comes from the intent's component name; setup runs create, start,
                // postCreate, resume and visible. A null intent throws here.
                launched = Robolectric.buildActivity((Class<? extends Activity>) ReflectionHelpers.loadClass(getClass().getClassLoader(), intent.getComponent().getClassName()), intent).setup();
                break;
            }
            case "back":
                // If the back press finishes the child, run(String) then delivers its result and
                // destroys it.
                launched.get().onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown system action: " + what);
        }
    }

    /** Prints what the app shows: its notifications, its picture-in-picture params, a LIVE label. */
    public void display(String what) {
        switch (what) {
            case "notification": {
                // Prints the count of posted notifications and of bound service connections, then
                // each title and text.
                List<Notification> shown = Shadows.shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
                print("notifications: " + shown.size() + ", bound services: " + Shadows.shadowOf(activity.getApplication()).getBoundServiceConnections().size());
                for (Notification notification : shown) {
                    print("notification: " + show(notification.extras.getCharSequence(Notification.EXTRA_TITLE)) + " / " + show(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
                }
                break;
            }
            case "pip": {
                // Null when the activity never set params; then only the in-mode flag and an empty
                // action list are printed.
                PictureInPictureParams params = activity.pictureInPictureParams;
                List<String> actions = new ArrayList<>();
                if (params != null) {
                    params.getActions().forEach(action -> actions.add(action.getTitle().toString()));
                }
                print("pip: in " + activity.isInPictureInPictureMode() + ", actions " + show(actions) + (params == null ? "" : ", auto-enter " + params.isAutoEnterEnabled() + ", source rect " + params.getSourceRectHint()));
                break;
            }
            case "livelabel": {
                // One label is built for each state from attributes; its tint counts only when the
                // dot's filter equals an SRC_IN filter of the expected color.
                for (boolean active : new boolean[] {true, false}) {
                    LiveLabel label = new LiveLabel(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.active, String.valueOf(active)).addAttribute(R.attr.text, "LIVE").build());
                    Drawable dot = label.liveMarkText.getCompoundDrawables()[0];
                    int color = active ? activity.getColor(R.color.exo_live_mark_edge_color) : activity.getColor(R.color.exo_live_mark_color);
                    // The format gives eight hex digits of ARGB, so opaque red 0xFFFF0000 prints
                    // #FFFF0000.
                    print("live label: " + show(label.liveMarkText.getText().toString()) + ", active " + active + ", tint " + (new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN).equals(dot.getColorFilter()) ? String.format("#%08X", color) : "none"));
                }
                break;
            }
            case "controls": {
                // Needs the launched activity to be an ExpandedControlsActivity; the image prints
                // as none when g1 is not visible or has no drawable, otherwise as its intrinsic
                // size, such as 640x360.
                ExpandedControlsActivity controls = (ExpandedControlsActivity) launched.get();
                Drawable image = controls.g1.getDrawable();
                print("expanded controls: placeholder " + (controls.h1.getVisibility() == View.VISIBLE ? "shown" : "hidden")
                        + ", image " + (controls.g1.getVisibility() != View.VISIBLE || image == null ? "none" : image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight()));
                break;
            }
            default:
                throw new IllegalArgumentException("unknown thing to show: " + what);
        }
    }

    /** Sends a broadcast to the app, with string extras. */
    public void broadcast(String action, Map<String, Object> extras) {
        // Limited to the app's own package; every extra value is sent as its string form.
        Intent intent = new Intent(action).setPackage(activity.getPackageName());
        extras.forEach((key, value) -> intent.putExtra(key, String.valueOf(value)));
        activity.sendBroadcast(intent);
    }

    /** Sends a pigeon message: the argument list in the standard codec, every int as a long. */
    public void pigeon(String channel, List<Object> args) {
        // longs runs before encoding, so [1] goes out with 1 as a long.
        send(channel, CODEC.encodeMessage(longs(args)), false);
    }

    /** Pigeon's Dart codec writes every int as a 64-bit one. */
    private static Object longs(Object value) {
        // Recurses through lists, map keys and values, and custom fields; doubles, strings and
        // other values pass unchanged.
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        if (value instanceof Custom) {
            // longs keeps a list a list, so a Custom keeps its bare or non-bare form.
            return new Custom(((Custom) value).type, ((Custom) value).bare ? longs(((Custom) value).fields.get(0)) : longs(((Custom) value).fields));
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            ((List<?>) value).forEach(item -> list.add(longs(item)));
            return list;
        }
        if (value instanceof Map) {
            Map<Object, Object> map = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((key, item) -> map.put(longs(key), longs(item)));
            return map;
        }
        return value;
    }

    /**
     * Puts a medium where the media player engine finds it: duration, video size, audio track ids.
     * At a file path it is also a media file of the device ({@link DeviceMedia}).
     */
    public void media(String uri, Map<String, Object> medium) {
        // Audio track ids default to an empty list.
        List<String> audio = new ArrayList<>();
        ((List<?>) medium.getOrDefault("audio", new ArrayList<>())).forEach(id -> audio.add((String) id));
        // Registered in Medium.AT under the URI. duration is required, so a missing one throws,
        // while width and height default to 0.
        m4.Medium.AT.put(uri, new m4.Medium(((Number) medium.get("duration")).longValue(), ((Number) medium.getOrDefault("width", 0)).intValue(), ((Number) medium.getOrDefault("height", 0)).intValue(), audio));
        // A URI without a scheme is taken as a device path and also written out as the medium's
        // JSON.
        if (!uri.contains("://")) {
            DeviceMedia.write(uri, new JSONObject(medium).toString());
        }
    }

    /** Sends one message on a basic message channel. */
    public void message(String channel, Object message) {
        // Unlike pigeon, ints are not widened, so small ints go out as 32-bit ones.
        send(channel, JSON_CHANNELS.contains(channel) ? JSONMessageCodec.INSTANCE.encodeMessage(message) : CODEC.encodeMessage(message), false);
    }

    /** Calls a method on a method channel. A platform view's creation params go as their encoded bytes, as Dart sends them. */
    public void method(String channel, String method, Object arguments) {
        // The params are encoded into a byte array that replaces the entry in the caller's map;
        // rewind moves the position back to the start so remaining is the full encoded length.
        if (channel.equals("flutter/platform_views") && method.equals("create") && ((Map) arguments).get("params") != null) {
            ByteBuffer params = CODEC.encodeMessage(((Map) arguments).get("params"));
            byte[] bytes = new byte[params.rewind().remaining()];
            params.get(bytes);
            ((Map) arguments).put("params", bytes);
        }
        send(channel, methods(channel).encodeMethodCall(new MethodCall(method, arguments)), true);
    }

    private static MethodCodec methods(String channel) {
        // JSON channels get the method codec held in p0; every other channel uses METHODS.
        return JSON_CHANNELS.contains(channel) ? io.sentry.android.core.internal.gestures.g_2.p0 : METHODS;
    }

    /** Starts listening on an event channel. */
    public void listen(String channel, Object arguments) {
        // Added before sending, so events the app sends while handling listen are already decoded
        // as envelopes.
        listening.add(channel);
        send(channel, METHODS.encodeMethodCall(new MethodCall("listen", arguments)), true);
    }

    private void send(String channel, ByteBuffer message, boolean envelope) {
        // A null reply means no handler took the channel. Method and event calls show as an
        // envelope, while other replies are decoded with the channel's message codec.
        messenger.dispatch(channel, message, reply -> print("reply: " + (reply == null ? "(no handler)"
                : envelope ? envelope(methods(channel), reply) : show(decode(channel, reply)))));
    }

    /** Adds a camera device: its id, lens facing and sensor orientation. */
    public void camera(String id, String[] facingAndOrientation) {
        // Facing uses the CameraCharacteristics constants (0 front, 1 back, 2 external), and
        // orientation is in degrees: camera 0 1 90 adds a back camera turned 90 degrees.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = org.robolectric.Shadows.shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, Integer.parseInt(facingAndOrientation[0]));
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, Integer.parseInt(facingAndOrientation[1]));
        org.robolectric.Shadows.shadowOf(activity.getSystemService(CameraManager.class)).addCamera(id, characteristics);
    }

    /** Answers the activity's last permission request: all granted, or all denied. */
    public void permission(boolean grant) {
        // Throws NullPointerException if the activity never requested permissions.
        ShadowActivity.PermissionsRequest request = org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission();
        if (grant) {
            // Granting on the application makes later permission checks pass; a denial does not
            // revoke earlier grants.
            org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The intent carries the names and codes in the extras that
        // dispatchRequestPermissionsResult reads, with one code for each requested permission.
        android.content.Intent answer = new android.content.Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // As the system answers: through the activity, which then takes new requests again.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, activity, "dispatchRequestPermissionsResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent.class, answer));
    }

    /**
     * Answers the activity the app last started for a result, as the user would: the result code
     * and the data URIs it picked (more than one go as clip data; a path is a file of this machine).
     */
    public void result(int resultCode, String... uris) {
        // Throws when nothing is waiting for a result.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) {
            throw new IllegalStateException("no activity was started for a result");
        }
        Intent data = null;
        if (uris.length > 0) {
            data = new Intent().setData(uri(uris[0]));
            if (uris.length > 1) {
                ClipData clip = ClipData.newRawUri(null, uri(uris[0]));
                for (int i = 1; i < uris.length; i++) {
                    clip.addItem(new ClipData.Item(uri(uris[i])));
                }
                data.setClipData(clip);
            }
        }
        Shadows.shadowOf(activity).receiveResult(started.intent, resultCode, data);
    }

    private static Uri uri(String text) {
        // Text with a colon is parsed as a URI; anything else is a local path made absolute.
        return text.contains(":") ? Uri.parse(text) : Uri.fromFile(new java.io.File(text).getAbsoluteFile());
    }

    /**
     * The page shown in the app's web views: "message <channel> <text>" posts the text on a
     * JavaScript channel, "geolocation <origin>" asks for the device's location (the answer is
     * printed), "customview" shows a custom view (its hiding is printed).
     */
    public void page(String what, String argument) {
        // Every web view of every WebViewPlugin instance manager gets the action; the values are
        // copied first, so instances added or removed by handlers do not disturb the loop.
        for (FlutterPlugin plugin : activity.getFlutterEngine().plugins) {
            if (!(plugin instanceof app.webview.WebViewPlugin)) {
                continue;
            }
            webkit.InstanceManager instances = (webkit.InstanceManager) ((app.webview.WebViewPlugin) plugin).registrar.instanceManager;
            for (Object instance : new ArrayList<>(instances.instances.values())) {
                if (!(instance instanceof android.webkit.WebView)) {
                    continue;
                }
                ShadowWebView web = Shadows.shadowOf((android.webkit.WebView) instance);
                if (what.equals("message")) {
                    String[] parts = argument.split("\\s+", 2);
                    // The first word names the JavaScript interface and the rest is the text; a
                    // missing interface is skipped, and a line without text throws.
                    Object channel = web.getJavascriptInterface(parts[0]);
                    if (channel != null) {
                        ((app.webview.ChannelHandler) channel).postMessage(parts[1]);
                    }
                } else if (what.equals("customview") && web.getWebChromeClient() != null) {
                    web.getWebChromeClient().onShowCustomView(new android.view.View(activity), () -> print("page <- custom view hidden"));
                } else if (web.getWebChromeClient() != null) {
                    web.getWebChromeClient().onGeolocationPermissionsShowPrompt(argument,
                            (origin, allow, retain) -> print("page <- geolocation " + origin + " allow " + allow + " retain " + retain));
                }
            }
        }
    }

    /** Servers the script opened, by port. */
    private final Map<Integer, ServerSocket> servers = new LinkedHashMap<>();

    /**
     * Plays a streaming server on a local port: it accepts connections and keeps them; closing it
     * drops them.
     */
    public void serve(int port, boolean close) {
        try {
            if (close) {
                // Closing makes accept throw on the server thread, which then closes every held
                // socket and ends; closing a port never opened throws NullPointerException.
                servers.remove(port).close();
                return;
            }
            // Bound to loopback with a backlog of 50; a port in use throws, rethrown unchecked.
            ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
            servers.put(port, server);
            // Only the accept thread touches this list, so accepted connections stay open until
            // the server closes.
            List<Socket> held = new ArrayList<>();
            Thread thread = new Thread(() -> {
                try {
                    while (true) {
                        held.add(server.accept());
                    }
                } catch (IOException e) {
                    held.forEach(socket -> {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }
                    });
                }
            });
            // A daemon thread, so a server left open does not keep the JVM running.
            thread.setDaemon(true);
            thread.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Lets the main looper (its clock moved on by the given time), and the work it waits for, run for the given time. */
    public void idle(long millis) {
        // The loop runs at least once. With a time, it polls every 10 ms of real time so work from
        // other threads can reach the looper, then the looper clock moves on. idle 500 gives about
        // 50 passes over half a second, then 500 ms of looper time.
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            startServices();
            if (millis > 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        } while (System.currentTimeMillis() < end);
        // Runs what was delayed by up to millis, then drains again and starts any services that
        // work requested.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        startServices();
    }

    /** Creates the services the app started and hands each its intents, as the system would. */
    private void startServices() {
        ShadowApplication application = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Drains every started-service intent, including ones started while earlier services
        // start.
        for (Intent intent; (intent = application.getNextStartedService()) != null; ) {
            Intent started = intent;
            if (started.getComponent() == null) {
                // Another app's service, bound by action: not one of the app's.
                continue;
            }
            // One controller per class, created on first start; the start id is the number of
            // known services, so a first service gets 1 on each start and a second class gets 2.
            services.computeIfAbsent(started.getComponent().getClassName(), name -> {
                try {
                    return Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }).withIntent(started).startCommand(0, services.size());
            // Drains after each start, so work posted by onStartCommand runs and services it
            // starts join this same loop.
            ShadowLooper.idleMainLooper();
        }
    }

    /** The address of the media server, started on first use on a free port of this machine. */
    public static synchronized String media() {
        if (media == null) {
            try {
                // Set before the server is created, so its connections use TCP_NODELAY.
                System.setProperty("sun.net.httpserver.nodelay", "true");
                // Port 0 picks a free port; a backlog of 0 uses the system default.
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", exchange -> {
                    // The request path is resolved under src/example/media relative to the working
                    // directory, so /a.mp4 reads src/example/media/a.mp4.
                    Path file = Paths.get("src/example/media", exchange.getRequestURI().getPath());
                    byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
                    // A missing or empty file gets 404 with -1, meaning no body, so writing the
                    // empty array sends nothing.
                    exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                });
                server.start();
                media = "http://localhost:" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return media;
    }

    private static Object decode(String channel, ByteBuffer message) {
        return JSON_CHANNELS.contains(channel) ? JSONMessageCodec.INSTANCE.decodeMessage(message) : CODEC.decodeMessage(message);
    }

    /**
     * A success shows its value; an error shows code, message and details.
     */
    private static String envelope(MethodCodec codec, ByteBuffer reply) {
        try {
            return "success " + show(codec.decodeEnvelope(reply));
        } catch (MethodCodec.Failure e) {
            return "error " + e.code + " " + show(e.getMessage()) + " " + show(e.details);
        }
    }

    /** A message from the app to Dart: printed, and answered as the Dart side would. */
    @Override
    public void receive(String channel, ByteBuffer message, BinaryReply reply) {
        // Null marks the end of an event stream. Event and JSON channels get a null answer, pigeon
        // calls an empty list, and any other call a success envelope with null.
        String shown;
        ByteBuffer answer = null;
        if (message == null) {
            shown = "(end of stream)";
        } else if (listening.contains(channel)) {
            shown = envelope(METHODS, message);
        } else if (JSON_CHANNELS.contains(channel)) {
            shown = String.valueOf(decode(channel, message));
        } else if (channel.startsWith("dev.flutter.pigeon.")) {
            shown = show(CODEC.decodeMessage(message));
            answer = CODEC.encodeMessage(new ArrayList<>());
        } else {
            shown = describeCall(message);
            answer = METHODS.encodeSuccessEnvelope(null);
        }
        print("dart <- " + channel + ": " + shown);
        // The app may send without wanting an answer, so reply can be null.
        if (reply != null) {
            reply.reply(answer);
        }
    }

    /**
     * When the bytes are not a method call, they are rewound, since the failed decode moved the
     * position, set to native byte order and read as a plain message.
     */
    private static String describeCall(ByteBuffer message) {
        try {
            MethodCall call = METHODS.decodeMethodCall(message);
            return call.method + " " + show(call.arguments);
        } catch (RuntimeException e) {
            message.rewind();
            message.order(ByteOrder.nativeOrder());
            return show(CODEC.decodeMessage(message));
        }
    }

    /** Reads a JSON value; {"#129": [...]} is a pigeon custom class. */
    public static Object parse(String json) throws JSONException {
        // Reads one JSON value; whole numbers come out as Integer or Long, which is why pigeon
        // widens them.
        return fromJson(new JSONTokener(json).nextValue());
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            Map<Object, Object> map = new LinkedHashMap<>();
            while (keys.hasNext()) {
                String key = keys.next();
                // Only an object whose single key looks like #digits becomes a Custom: {"#129":
                // [1, 2]} has fields [1, 2] and {"#130": 5} is bare; with more keys it stays a
                // map.
                if (object.length() == 1 && key.matches("#\\d+")) {
                    return new Custom(Integer.parseInt(key.substring(1)), fromJson(object.get(key)));
                }
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        // Strings, numbers and booleans are returned as the tokener produced them.
        return value;
    }

    /** A value as the script output shows it. */
    public static String show(Object value) {
        // Strings over 400 characters are cut to 400 plus ... before quoting; lists and maps
        // recurse, byte arrays show their length, and null shows as null.
        if (value instanceof String) {
            String text = (String) value;
            return JSONObject.quote(text.length() > 400 ? text.substring(0, 400) + "..." : text);
        }
        if (value instanceof List) {
            StringBuilder text = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                // A length over 1 means an item is already written, so a separator comes before
                // every item but the first: [1, "a"].
                text.append(text.length() > 1 ? ", " : "").append(show(item));
            }
            return text.append("]").toString();
        }
        if (value instanceof Map) {
            StringBuilder text = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                text.append(text.length() > 1 ? ", " : "").append(show(entry.getKey())).append(": ").append(show(entry.getValue()));
            }
            return text.append("}").toString();
        }
        if (value instanceof byte[]) {
            return "<" + ((byte[]) value).length + " bytes>";
        }
        return String.valueOf(value);
    }
}
