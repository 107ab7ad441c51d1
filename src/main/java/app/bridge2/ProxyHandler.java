/*
 * Implements several unrelated callback and helper interfaces on one object, whose behaviour
 * depends on the delegate passed to its constructor and the integer kind stored next to it. Each
 * constructor fixes both fields. Each method casts the delegate to the one type it expects, so a
 * method may only be called on an instance built with a delegate of that type. Only onError and
 * onBitmap branch on kind. The work handled here includes copying cursor rows into a map, fanning
 * out session updates, seek-bar handling, clearing restored preferences, JSON-style value
 * serialization, localized string lookup, forwarding purchase updates over a Flutter messenger,
 * and fitting bitmaps into a 16:9 frame.
 */
package app.bridge2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.internal.cast.a0_2;
import com.google.android.gms.internal.cast.h0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.messaging.v_2;
import com.google.gson.internal.bind.TreeTypeAdapter;

import io.sentry.ILogger;
import io.sentry.ObjectWriter;
import io.sentry.JsonSerializable;
import io.sentry.l4_2;
import io.sentry.protocol.y_2;
import io.sentry.q3_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.regex.Pattern;

import billing.BillingResult;
import channel.BufferHelper;
import collections.CompactMap;
import events.Listener;
import guard.Checks;
import images.BitmapCallback;
import images.ImageTarget;
import launch.ApplicationLauncher;
import launch.TaskLogger;
import listeners.ListenerEntry;
import localization.LocalizedContext;
import castlog.Logger;
import messages.MessageRouter;
import firebase.messaging.MessagingWrapper;
import model.Report;
import parse.ObjectFactory;
import pigeon.PigeonCodec;
import pigeon.PigeonHost;
import pigeon.PurchaseDetails;
import pigeon.PurchaseRequest;
import pigeon.ReplyCallback;
import playback.PlaybackController;
import player.CastPlayer;
import request.QueueState;
import request.SeekRequest;
import segment.ChunkSource;
import serial.ReportWriter;
import serial.SerializerConfig;
import session.Errors;
import session.SessionCallback;
import session.SessionListener;
import session.SessionManager;
import storage.FileUtils;
import storage.LockHolder;
import tasks.ErrorListener;
import tasks.Task;
import tasks.TaskListener;
import time.DateUtils;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler;
import io.flutter.plugin.common.BinaryMessenger.BinaryReply;
import io.flutter.plugin.common.JSONMessageCodec;

public final class ProxyHandler implements ChunkSource, BitmapCallback, ErrorListener, TaskListener, com.google.gson.k_2, BinaryMessageHandler, PigeonHost, MessageRouter {
    /**
     * Set once by each constructor. It is read back only by onError, which logs only for kind 24,
     * and by onBitmap, which treats kind 6 differently from every other value.
     */
    public int kind;
    /**
     * Holds whatever object the chosen constructor supplies; every instance method casts it
     * without checking, so a wrong type surfaces as a ClassCastException.
     */
    public Object delegate;

    public ProxyHandler(SessionManager session) {
        this.kind = 8;
        this.delegate = session;
    }

    public ProxyHandler(CastPlayer player) {
        this.kind = 7;
        this.delegate = player;
    }

    public ProxyHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The ObjectFactory built here is what serializeValue later calls adapt on for values of types
     * it does not handle directly.
     */
    public ProxyHandler(int size) {
        this.kind = 28;
        this.delegate = new ObjectFactory(size, 14);
    }

    // The delegate created depends on the kind; kind 20 keeps no delegate.
    public ProxyHandler(int kind, int dummy) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.delegate = new CopyOnWriteArrayList();
                break;
            case 4:
                this.delegate = new QueueState();
                break;
            case 19:
                // Matches two signed numbers written back to back, so "+12.5-3" gives the groups
                // "+12.5" and "-3"; each number needs its sign.
                this.delegate = Pattern.compile("([+\\-][0-9.]+)([+\\-][0-9.]+)");
                break;
            case 20:
                break;
            // Every kind other than 2, 4, 19 and 20 ends up with a SparseArray here.
            default:
                this.delegate = new SparseArray();
                break;
        }
    }

    public ProxyHandler(l4_2 options) {
        this.kind = 29;
        this.delegate = options;
    }

    public ProxyHandler(Context context) {
        this.kind = 17;
        this.delegate = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        // Runs after the field assignment because clearIfRestored reads the preferences through
        // the delegate.
        clearIfRestored(context);
    }

    public ProxyHandler(BinaryMessenger messenger) {
        this.kind = 22;
        // The delegate is built from the given messenger, the "flutter/system" channel name and
        // the standard JSON message codec.
        this.delegate = new v_2(messenger, "flutter/system", JSONMessageCodec.INSTANCE, null);
    }

    public ProxyHandler(TreeTypeAdapter adapter) {
        // Routes through the general constructor so the adapter becomes the delegate with kind 18.
        this(adapter, 18);
    }

    public ProxyHandler(SwipeDismissBehavior behavior) {
        this.kind = 14;
        // Both values pass through the clamp to the range 0 to 1 unchanged: max(0, 0.1) is 0.1 and
        // min(0.1, 1) is 0.1, and likewise 0.6; the delegate stays null for this kind.
        behavior.e = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        behavior.f = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        behavior.c = 0;
    }

    /**
     * Reads every row of the delegate's query as a pair, with column 0 as the key and column 1 as
     * the value. If a key repeats, the later row overwrites the earlier one. A null cursor or zero
     * rows gives the shared immutable empty map, so callers must not modify the result.
     */
    public final Object queryAll() {
        com.google.android.gms.internal.auth.k_2 source = (com.google.android.gms.internal.auth.k_2) this.delegate;
        Cursor cursor = source.a.query(source.b, com.google.android.gms.internal.auth.k_2.h, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Small result sets use the compact map.
            Map map;
            // The threshold is inclusive, so 256 rows still use CompactMap. With load factor 1.0
            // the HashMap's capacity is rounded up to a power of two that holds count entries
            // without resizing; for 300 rows that is 512.
            if (count <= 256) {
                map = new CompactMap(count);
            } else {
                map = new HashMap(count, 1.0f);
            }
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            // Closing in finally covers the early empty return and any exception thrown while
            // reading rows.
            cursor.close();
        }
    }

    /**
     * Every SessionListener is notified before any SessionCallback, both taken from the same
     * SessionManager delegate.
     */
    public final void notifyListeners() {
        for (SessionListener listener : ((SessionManager) this.delegate).listeners) {
            listener.onUpdated();
        }
        for (SessionCallback callback : ((SessionManager) this.delegate).callbacks) {
            callback.onUpdated();
        }
    }

    /**
     * With true, each tracker gets a position query on the playback controller followed by a call
     * to f. With false, the getClass call only throws if the delegate is null.
     */
    public final void applySessionState(boolean v) {
        CastPlayer state = (CastPlayer) this.delegate;
        if (v) {
            for (h0_2 ctrl : state.trackers) {
                state.playback.position();
                ctrl.f();
            }
        } else {
            state.getClass();
        }
    }

    /**
     * Flushes the trackers first and then Checks, and issues a seek only when a session exists and
     * reports ready. The target is the controller's current position plus the bar's progress: a
     * position of 30000 and progress of 5000 give 35000.
     */
    public final void onSeekBarStop(CastSeekBar seekBar) {
        CastPlayer state = (CastPlayer) this.delegate;
        state.getClass();
        int progress = seekBar.getProgress();
        for (h0_2 trackers : state.trackers) {
            trackers.b = true;
            trackers.f();
        }
        Checks.flush();
        SessionManager sessionManager = state.session;
        if (sessionManager != null && sessionManager.isReady()) {
            PlaybackController controller = state.playback;
            long pos = controller.position() + progress;
            boolean s = true;
            // A disconnected session always sends the request with the flag false. A connected one
            // uses whether the controller says the target can be sought.
            if (!sessionManager.isConnected()) {
                s = false;
            } else {
                s = controller.canSeek(pos);
            }
            sessionManager.seek(new SeekRequest(pos, 0, s, null));
        }
    }

    /**
     * The ChunkSource methods below return fixed values and ignore their position arguments, so
     * every position maps to the same single segment starting at offset 0.
     */
    @Override
    public final long seekPosition(long pos, long duration) {
        return 0;
    }

    @Override
    public final long offsetFor(long pos) {
        return 0;
    }

    @Override
    public final void onMessage(ByteBuffer message, BinaryReply reply) {
        BufferHelper.flip(message);
    }

    @Override
    public final long clampEnd(long pos, long dur) {
        // Returns the duration unchanged, so the end of the one segment is always the end of the
        // media.
        return dur;
    }

    @Override
    public final long startOffset(long pos, long dur) {
        return 0;
    }

    @Override
    public final long unknownDuration(long pos, long duration) {
        return 0x8000000000000001L;
    }

    /**
     * Whatever the position, the delegate itself is returned as the only segment.
     */
    @Override
    public final Segment segmentAt(long pos) {
        return (Segment) this.delegate;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long durationOffset() {
        return 0;
    }

    /**
     * Error logging happens only for kind 24; any other kind ignores the exception.
     */
    @Override
    public final void onError(RuntimeException err) {
        if (this.kind != 24) {
            return;
        }
        Log.e("IN_APP_PURCHASE", "userSelectedalternativeBilling handler error: " + err);
    }

    @Override
    public final long timeToFrame(long pos) {
        return 1;
    }

    @Override
    public final long frameToTime(long pos) {
        return 1;
    }

    /**
     * Logs a warning with the cast logger's tag and formatted message, including the exception,
     * and then calls b with 100 on the delegate.
     */
    @Override
    public final void onFailure(Exception exc) {
        com.google.android.gms.internal.cast.r_2 inst = (com.google.android.gms.internal.cast.r_2) this.delegate;
        inst.getClass();
        Object[] empty = new Object[0];
        Logger logger = com.google.android.gms.internal.cast.r_2.i;
        Log.w(logger.tag, logger.format("Fail to store SessionState", empty), exc);
        inst.b(100);
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onComplete(Task task) {
        // Passes the launcher's own logger, the fixed operation name and the finished task,
        // whether it succeeded or failed, to the shared result logger.
        TaskLogger.logResult(((ApplicationLauncher) this.delegate).logger, "launchApplication", task);
    }

    /**
     * Uses a flag file in the no-backup directory to tell a fresh install from one whose
     * preferences came back without the flag. The flag is written once. When the flag is missing
     * and the preferences are already non-empty, they are cleared. After the first run the method
     * returns immediately.
     */
    public final void clearIfRestored(Context context) {
        Object lock = LockHolder.lock;
        File baseDir = FileUtils.noBackupDir(context);
        File flagFile = new File(baseDir, "com.google.android.gms.appid-no-backup");
        if (flagFile.exists()) return;
        try {
            // createNewFile returns false if the file appeared in the meantime; in that case
            // another caller has already handled the check, and nothing is cleared.
            if (flagFile.createNewFile()) {
                boolean isEmpty;
                // The read is synchronized on this, the same monitor clearPreferences uses, so it
                // cannot interleave with a clear.
                synchronized (this) {
                    isEmpty = ((SharedPreferences) this.delegate).getAll().isEmpty();
                }
                if (!isEmpty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPreferences();
                }
            }
        } catch (IOException e) {
            // A failure to create the flag is only logged, and only when debug logging is enabled,
            // so the check simply runs again on the next construction.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    public final synchronized void clearPreferences() {
        SharedPreferences.Editor editor = ((SharedPreferences) this.delegate).edit();
        // commit writes synchronously, so the cleared state is on disk before the constructor
        // continues.
        editor.clear().commit();
    }

    public final void serializeTo(BufferedWriter writer, Report report) throws IOException {
        SerializerConfig config = (SerializerConfig) this.delegate;
        // Indent, newline, colon and separator strings all come from the SerializerConfig
        // delegate, so changing that config changes the output format of every report.
        ReportWriter jsonWriter = new ReportWriter(writer, config.indent, config.newline, config.colon, config.separator);
        jsonWriter.write(report);
        // finish has to run before the flush so that any closing output it produces reaches the
        // underlying writer.
        jsonWriter.finish();
        jsonWriter.out.flush();
    }

    public final String getLocalizedString(String key, String locale) {
        LocalizedContext provider = (LocalizedContext) this.delegate;
        Context base = provider.context;
        // A null locale keeps the app's own context. Otherwise the current configuration is
        // copied, so the app's live configuration is left alone, and a context with the requested
        // locale is derived from the copy.
        if (locale != null) {
            Locale loc = LocalizedContext.toLocale(locale);
            Configuration config = new Configuration(((LocalizedContext) this.delegate).context.getResources().getConfiguration());
            Configuration conf = config;
            config.setLocale(loc);
            base = ((LocalizedContext) this.delegate).context.createConfigurationContext(conf);
        }
        // The package name always comes from the original context, so the lookup stays inside this
        // app's resources whatever locale is used.
        String packageName = ((LocalizedContext) this.delegate).context.getPackageName();
        int id = base.getResources().getIdentifier(key, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name, and in that case the
        // method returns null instead of throwing.
        if (id != 0) {
            return base.getResources().getString(id);
        }
        return null;
    }

    /**
     * Converts the billing result and purchases into pigeon types and sends them as the single
     * argument of the onPurchasesUpdated message. The channel name is the fixed prefix followed by
     * the wrapper's extra string. The reply is handled by a ReplyCallback built around this
     * handler.
     */
    public final void sendPurchaseUpdate(BillingResult billingResult, List purchases) {
        PurchaseDetails billDetails = Errors.toDetails(billingResult);
        List purchaseList = Errors.toDetailsList(purchases);
        MessagingWrapper msgWrapper = (MessagingWrapper) this.delegate;
        PurchaseRequest request = new PurchaseRequest();
        request.setDetails(billDetails);
        request.setItems(purchaseList);
        PlaybackController callbackWrapper = new PlaybackController(this, 27);
        String messageId = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated" + ((String) msgWrapper.extra);
        PigeonCodec codec = PigeonCodec.codec;
        v_2 msgApi = new v_2((BinaryMessenger) msgWrapper.value, messageId, codec, null);
        // Copying into an ArrayList makes the argument list mutable, which a singleton list alone
        // is not.
        List args = new ArrayList(Collections.singletonList(request));
        ReplyCallback cb = new ReplyCallback(callbackWrapper, messageId, 0);
        msgApi.j0(args, cb);
    }

    /**
     * Matches entries by identity, not equals, and handles every matching entry. Each entry is
     * flagged removed before it leaves the list, so any code still holding it sees the flag.
     * Removing inside the loop is allowed because a CopyOnWriteArrayList iterator walks a
     * snapshot.
     */
    public final void removeListener(Listener listener) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.delegate) {
            if (entry.listener == listener) {
                entry.removed = true;
                ((CopyOnWriteArrayList<ListenerEntry>) this.delegate).remove(entry);
            }
        }
    }

    /**
     * Checks the value's type in a fixed order, and the first match wins. Nested collections,
     * arrays and maps recurse through this method. Any other type is handed to the ObjectFactory
     * delegate and the adapted result is serialized again; if that throws, the text "[OBJECT]" is
     * written.
     */
    public final void serializeValue(ObjectWriter writer, ILogger logger, Object value) {
        if (value == null) {
            writer.nullValue();
            return;
        }
        if (value instanceof Character) {
            writer.value(Character.toString(((Character) value).charValue()));
            return;
        }
        if (value instanceof String) {
            writer.value((String) value);
            return;
        }
        if (value instanceof Boolean) {
            writer.value((Boolean) value);
            return;
        }
        if (value instanceof Number) {
            writer.value((Number) value);
            return;
        }
        // Date is handled last, after this whole branch, because only a Date skips it.
        if (!(value instanceof Date)) {
            if (value instanceof TimeZone) {
                try {
                    TimeZone timeZone = (TimeZone) value;
                    writer.value(timeZone.getID());
                    return;
                } catch (Exception e) {
                    // A time zone whose ID cannot be read is logged and written as null, so the
                    // surrounding JSON stays well formed.
                    logger.v(q3_2.ERROR, "Error when serializing TimeZone", e);
                    writer.nullValue();
                    return;
                }
            }
            // Objects that implement JsonSerializable serialize themselves.
            if (value instanceof JsonSerializable) {
                ((JsonSerializable) value).serialize(writer, logger);
            } else if (value instanceof Collection) {
                serializeCollection(writer, logger, (Collection) value);
            } else {
                if (value.getClass().isArray()) {
                    // Object arrays are wrapped as a list and written as a JSON array, in the same
                    // shape as collections.
                    serializeCollection(writer, logger, Arrays.asList((Object[]) value));
                    return;
                }
                if (value instanceof Map) {
                    serializeMap(writer, logger, (Map) value);
                    return;
                }
                if (value instanceof Locale) {
                    writer.value(value.toString());
                    return;
                }
                if (value instanceof AtomicIntegerArray) {
                    AtomicIntegerArray array = (AtomicIntegerArray) value;
                    // The atomic array is converted into a collection by a helper and written as a
                    // JSON array of its current elements.
                    serializeCollection(writer, logger, io.sentry.util.b_2.a(array));
                    return;
                }
                if (value instanceof AtomicBoolean) {
                    AtomicBoolean boolVal = (AtomicBoolean) value;
                    writer.value(boolVal.get());
                    return;
                }
                if (value instanceof URI) {
                    writer.value(value.toString());
                    return;
                }
                if (value instanceof InetAddress) {
                    writer.value(value.toString());
                    return;
                }
                if (value instanceof UUID) {
                    writer.value(value.toString());
                    return;
                }
                if (value instanceof Currency) {
                    writer.value(value.toString());
                    return;
                }
                if (value instanceof Calendar) {
                    Calendar calendar = (Calendar) value;
                    // A Calendar is converted into a map by a helper and written as a JSON object.
                    serializeMap(writer, logger, io.sentry.util.b_2.b(calendar));
                    return;
                }
                // The enum check comes after the specific types above, so enums are written as
                // their toString text.
                if (value.getClass().isEnum()) {
                    writer.value(value.toString());
                    return;
                }
                try {
                    Object adapted = ((ObjectFactory) this.delegate).adapt(logger, value);
                    serializeValue(writer, logger, adapted);
                    return;
                } catch (Exception e2) {
                    logger.v(q3_2.ERROR, "Failed serializing unknown object.", e2);
                    writer.value("[OBJECT]");
                    return;
                }
            }
            return;
        }
        // Dates go through DateUtils.format. A formatting failure is logged and written as null,
        // in the same way as time zones.
        Date dateVal = (Date) value;
        try {
            String dateStr = DateUtils.format(dateVal);
            writer.value(dateStr);
        } catch (Exception e3) {
            logger.v(q3_2.ERROR, "Error when serializing Date", e3);
            writer.nullValue();
        }
    }

    /**
     * Each element is serialized through serializeValue in iteration order, so a nested list of
     * maps becomes an array of objects.
     */
    public final void serializeCollection(ObjectWriter writer, ILogger logger, Collection collection) {
        writer.beginArray();
        for (Object item : collection) {
            serializeValue(writer, logger, item);
        }
        writer.endArray();
    }

    /**
     * Only String keys are written. Any other entry is dropped with its value, so {1:"a", "k":"b"}
     * becomes {"k":"b"}. Key order follows the map's keySet.
     */
    public final void serializeMap(ObjectWriter writer, ILogger logger, Map map) {
        writer.beginObject();
        for (Object keyObj : map.keySet()) {
            if (keyObj instanceof String) {
                String keyStr = (String) keyObj;
                writer.name(keyStr);
                serializeValue(writer, logger, map.get(keyObj));
            }
        }
        writer.endObject();
    }

    /**
     * For example, joinKey("a", "b") gives "a|T|b|*".
     */
    public static String joinKey(String first, String second) {
        return first + "|T|" + second + "|*";
    }

    /**
     * Records the class name without its package prefix and records the package separately. For
     * java.lang.IllegalStateException that gives "IllegalStateException" and "java.lang", and a
     * nested class keeps its Outer$Inner form. A null or empty stacktrace leaves the frames unset,
     * and includeMeta only applies when frames are present.
     */
    public static io.sentry.protocol.s_2 buildExceptionInfo(Throwable throwable, io.sentry.protocol.k_2 mechanism, Long threadId, List stacktrace, boolean includeMeta) {
        Package pkg = throwable.getClass().getPackage();
        String fullClassName = throwable.getClass().getName();
        String msgStr = throwable.getMessage();
        io.sentry.protocol.s_2 exceptionInfo = new io.sentry.protocol.s_2();
        // Classes without a package report a null package name and keep their full class name.
        if (pkg != null) {
            fullClassName = fullClassName.replace(pkg.getName() + ".", "");
        }
        String packageName = pkg != null ? pkg.getName() : null;
        if (stacktrace != null && !stacktrace.isEmpty()) {
            y_2 st = new y_2(stacktrace);
            if (includeMeta) {
                st.Z = Boolean.TRUE;
            }
            exceptionInfo.i0 = st;
        }
        exceptionInfo.h0 = threadId;
        exceptionInfo.X = fullClassName;
        exceptionInfo.j0 = mechanism;
        exceptionInfo.Z = packageName;
        exceptionInfo.Y = msgStr;
        return exceptionInfo;
    }

    /**
     * Kind 6 fits the bitmap into a 16:9 frame and passes the result, or null, to the ImageTarget
     * delegate. Every other kind takes the default branch and ignores a null bitmap.
     */
    @Override
    public final void onBitmap(Bitmap bmp) {
        Bitmap resource;
        switch (this.kind) {
            case 6:
                Logger logger = ImageTarget.logger;
                if (bmp != null) {
                    // Place the bitmap in a 16:9 frame, centred vertically.
                    int width = bmp.getWidth();
                    int height = bmp.getHeight();
                    // The frame height is the width times 9/16, rounded. For a 1600×1200 bitmap,
                    // 900.5 truncates to 900.
                    int intervalHeight = (int) (9.0f * width / 16.0f + 0.5f);
                    int heightOverflow = intervalHeight - height;
                    // Half of the height difference offsets the drawing rectangle. For 1600×1200
                    // the difference is −300 and the offset is −150, so 150 rows are cut off at
                    // the top and at the bottom. For 1600×600 the offset is +150, leaving equal
                    // empty bands.
                    float topOffset = heightOverflow / 2.0f;
                    RectF from = new RectF(0.0f, topOffset, width, height + topOffset);
                    Bitmap.Config config = bmp.getConfig();
                    // getConfig can return null for some bitmaps, and createBitmap needs a config,
                    // so ARGB_8888 is used in that case.
                    if (config == null) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    Bitmap canvasBitmap = Bitmap.createBitmap(width, intervalHeight, config);
                    Canvas canvas = new Canvas(canvasBitmap);
                    // A null source rectangle means the whole bitmap is drawn into the target
                    // rectangle, which has the bitmap's own size, so there is no scaling, only a
                    // shift.
                    canvas.drawBitmap(bmp, null, from, null);
                    resource = canvasBitmap;
                } else {
                    resource = null;
                }
                ((ImageTarget) this.delegate).deliver(resource, 0);
                return;
            default:
                if (bmp != null) {
                    // A non-null bitmap hides view d if there is one, shows view b with the new
                    // image, and then calls refresh on e when e is set.
                    View currentView = ((a0_2) this.delegate).d;
                    if (currentView != null) {
                        currentView.setVisibility(View.INVISIBLE);
                    }
                    ((a0_2) this.delegate).b.setVisibility(View.VISIBLE);
                    ((a0_2) this.delegate).b.setImageBitmap(bmp);
                    PlaybackController refresher = ((a0_2) this.delegate).e;
                    if (refresher != null) {
                        refresher.refresh();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
