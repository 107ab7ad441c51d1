package example;

import android.app.Service;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import engine.MessageDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import tv.uscreen.calmingwhitenoise.MainActivity;

import uc.l_2;
import uc.u_2;
import uc.v_2;

/**
 * The Dart side of the app, played from a script: it starts MainActivity under Robolectric, sends
 * each script line as the message Dart would send, and prints the decoded reply and every message
 * the app sends towards Dart.
 */
@RunWith(RobolectricTestRunner.class)
public final class DartSide implements engine.DartSide {
    /** A pigeon custom class on the wire: its type byte and its field list. */
    public static final class Custom {
        public final int type;
        public final List<Object> fields;

        public Custom(int type, List<Object> fields) {
            this.type = type;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return "#" + type + show(fields);
        }
    }

    /** The standard codec with pigeon custom classes kept as {@link Custom}. */
    public static final class Codec extends u_2 {
        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            if ((type & 0xff) >= 128) {
                return new Custom(type & 0xff, (List<Object>) readValue(buffer));
            }
            return super.readValueOfType(type, buffer);
        }

        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof Custom) {
                stream.write(((Custom) value).type);
                writeValue(stream, ((Custom) value).fields);
            } else {
                super.writeValue(stream, value);
            }
        }
    }

    public static final Codec CODEC = new Codec();
    public static final l_2 METHODS = new v_2(CODEC);
    /** The engine's channels that carry JSON. */
    public static final Set<String> JSON_CHANNELS = Set.of("flutter/navigation", "flutter/settings", "flutter/system");
    /** The network: src/example/media served over http; scripts name it $MEDIA. */
    private static String media;

    public ActivityController<MainActivity> controller;
    public MainActivity activity;
    public MessageDispatcher messenger;
    /** Event channels Dart listens on. */
    public final LinkedHashSet<String> listening = new LinkedHashSet<>();
    /** Everything printed since the activity was shown, in order. */
    public final List<String> output = new ArrayList<>();
    /** The services the app started, by class name. */
    public final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(DartSide.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts MainActivity and puts this Dart side on its engine. */
    public static DartSide start() {
        DartSide dart = new DartSide();
        dart.controller = Robolectric.buildActivity(MainActivity.class).create();
        dart.activity = dart.controller.get();
        dart.messenger = dart.activity.getFlutterEngine().dartMessenger;
        dart.messenger.dart = dart;
        dart.controller.start().postCreate(null).resume().visible();
        dart.output.clear();
        return dart;
    }

    @Test
    public void run() throws Exception {
        DartSide dart = start();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")), StandardCharsets.UTF_8)) {
            dart.run(line);
        }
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
        if (line.contains("$MEDIA")) {
            line = line.replace("$MEDIA", media());
        }
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        print("> " + line);
        String[] words = line.split("\\s+", 3);
        String rest = words.length > 2 ? words[2] : "";
        switch (words[0]) {
            case "pigeon":
                pigeon(words[1], (List<Object>) parse(rest.isEmpty() ? "[]" : rest));
                break;
            case "method": {
                String[] call = rest.split("\\s+", 2);
                method(words[1], call[0], call.length > 1 ? parse(call[1]) : null);
                break;
            }
            case "message":
                message(words[1], parse(rest.isEmpty() ? "null" : rest));
                break;
            case "listen":
                listen(words[1], rest.isEmpty() ? null : parse(rest));
                break;
            case "cancel":
                send(words[1], METHODS.encodeMethodCall(new channel.MethodCall("cancel", null)), true);
                listening.remove(words[1]);
                break;
            case "receiver":
                // A Cast receiver appears on the network: its id, then its name.
                for (rc.b_2 plugin : activity.getFlutterEngine().plugins) {
                    if (plugin instanceof app.cast.CastPlugin) {
                        ((app.cast.CastPlugin) plugin).sessionManager.network.put(words[1], rest);
                    }
                }
                break;
            case "result":
                result(Integer.parseInt(words[1]), rest.isEmpty() ? new String[0] : rest.split("\\s+"));
                break;
            case "media":
                media(words[1], (Map<String, Object>) parse(rest));
                break;
            case "idle":
                idle(words.length > 1 ? Long.parseLong(words[1]) : 0);
                break;
            default:
                throw new IllegalArgumentException("unknown script command: " + words[0]);
        }
        idle(0);
    }

    /** Sends a pigeon message: the argument list in the standard codec, every int as a long. */
    public void pigeon(String channel, List<Object> args) {
        send(channel, CODEC.encodeMessage(longs(args)), false);
    }

    /** Pigeon's Dart codec writes every int as a 64-bit one. */
    private static Object longs(Object value) {
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        if (value instanceof Custom) {
            return new Custom(((Custom) value).type, (List<Object>) longs(((Custom) value).fields));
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
        List<String> audio = new ArrayList<>();
        ((List<?>) medium.getOrDefault("audio", new ArrayList<>())).forEach(id -> audio.add((String) id));
        m4.Medium.AT.put(uri, new m4.Medium(((Number) medium.get("duration")).longValue(), ((Number) medium.getOrDefault("width", 0)).intValue(), ((Number) medium.getOrDefault("height", 0)).intValue(), audio));
        if (!uri.contains("://")) {
            DeviceMedia.write(uri, new JSONObject(medium).toString());
        }
    }

    /** Sends one message on a basic message channel. */
    public void message(String channel, Object message) {
        send(channel, JSON_CHANNELS.contains(channel) ? uc.k_2.a.encodeMessage(message) : CODEC.encodeMessage(message), false);
    }

    /** Calls a method on a method channel. */
    public void method(String channel, String method, Object arguments) {
        send(channel, methods(channel).encodeMethodCall(new channel.MethodCall(method, arguments)), true);
    }

    private static l_2 methods(String channel) {
        return JSON_CHANNELS.contains(channel) ? io.sentry.android.core.internal.gestures.g_2.p0 : METHODS;
    }

    /** Starts listening on an event channel. */
    public void listen(String channel, Object arguments) {
        listening.add(channel);
        send(channel, METHODS.encodeMethodCall(new channel.MethodCall("listen", arguments)), true);
    }

    private void send(String channel, ByteBuffer message, boolean envelope) {
        messenger.dispatch(channel, message, reply -> print("reply: " + (reply == null ? "(no handler)"
                : envelope ? envelope(methods(channel), reply) : show(decode(channel, reply)))));
    }

    /**
     * Answers the activity the app last started for a result, as the user would: the result code
     * and the data URIs it picked (more than one go as clip data).
     */
    public void result(int resultCode, String... uris) {
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) {
            throw new IllegalStateException("no activity was started for a result");
        }
        Intent data = null;
        if (uris.length > 0) {
            data = new Intent().setData(Uri.parse(uris[0]));
            if (uris.length > 1) {
                ClipData clip = ClipData.newRawUri(null, Uri.parse(uris[0]));
                for (int i = 1; i < uris.length; i++) {
                    clip.addItem(new ClipData.Item(Uri.parse(uris[i])));
                }
                data.setClipData(clip);
            }
        }
        Shadows.shadowOf(activity).receiveResult(started.intent, resultCode, data);
    }

    /** Lets the main looper (its clock moved on by the given time), and the work it waits for, run for the given time. */
    public void idle(long millis) {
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
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        startServices();
    }

    /** Creates the services the app started and hands each its intents, as the system would. */
    private void startServices() {
        ShadowApplication application = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = application.getNextStartedService()) != null; ) {
            Intent started = intent;
            services.computeIfAbsent(started.getComponent().getClassName(), name -> {
                try {
                    return Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }).withIntent(started).startCommand(0, services.size());
            ShadowLooper.idleMainLooper();
        }
    }

    /** The address of the media server, started on first use on a free port of this machine. */
    public static synchronized String media() {
        if (media == null) {
            try {
                System.setProperty("sun.net.httpserver.nodelay", "true");
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", exchange -> {
                    Path file = Paths.get("src/example/media", exchange.getRequestURI().getPath());
                    byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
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
        return JSON_CHANNELS.contains(channel) ? uc.k_2.a.decodeMessage(message) : CODEC.decodeMessage(message);
    }

    private static String envelope(l_2 codec, ByteBuffer reply) {
        try {
            return "success " + show(codec.decodeEnvelope(reply));
        } catch (l_2.Failure e) {
            return "error " + e.code + " " + show(e.getMessage()) + " " + show(e.details);
        }
    }

    /** A message from the app to Dart: printed, and answered as the Dart side would. */
    @Override
    public void receive(String channel, ByteBuffer message, uc.e_2 reply) {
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
            answer = METHODS.d(null);
        }
        print("dart <- " + channel + ": " + shown);
        if (reply != null) {
            reply.a(answer);
        }
    }

    private static String describeCall(ByteBuffer message) {
        try {
            channel.MethodCall call = METHODS.G(message);
            return call.method + " " + show(call.arguments);
        } catch (RuntimeException e) {
            message.rewind();
            message.order(ByteOrder.nativeOrder());
            return show(CODEC.decodeMessage(message));
        }
    }

    /** Reads a JSON value; {"#129": [...]} is a pigeon custom class. */
    public static Object parse(String json) throws JSONException {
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
                if (object.length() == 1 && key.matches("#\\d+")) {
                    return new Custom(Integer.parseInt(key.substring(1)), (List<Object>) fromJson(object.get(key)));
                }
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        return value;
    }

    /** A value as the script output shows it. */
    public static String show(Object value) {
        if (value instanceof String) {
            String text = (String) value;
            return JSONObject.quote(text.length() > 400 ? text.substring(0, 400) + "..." : text);
        }
        if (value instanceof List) {
            StringBuilder text = new StringBuilder("[");
            for (Object item : (List<?>) value) {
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
