/*
 * Bundles many unrelated helpers into one class whose constructors store a role code in kind and
 * two untyped payloads in value and extra. Different roles use different methods: a cross-process
 * lock over a file, a notification store in shared preferences with JSON-to-collection conversion,
 * a Sentry ObjectWriter over a JsonWriter, a Gson-style factory that picks object constructors,
 * task callbacks and continuations, Cast remote calls, resource lookups, in-app review requests
 * and a content-provider flag read. Only onComplete, accept and toString branch on kind. Every
 * other method casts value and extra directly, so calling it on an object built for another role
 * throws ClassCastException.
 */
package firebase.messaging;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;

import androidx.lifecycle.q0_2;

import api.Listener;

import binder.BinderProxy;

import cast.DeviceClient;
import cast.DeviceService;
import cast.DisplayClient;
import cast.DisplayService;
import cast.TaskCallbackStub;

import castclient.CastSession;

import castlog.Logger;

import cast.session.CastMediaOptions;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.BinaryMessenger.BinaryReply;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

import checks.Checks;

import client.ServiceClient;

import clients.ApiClient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.g_2;
import com.google.android.gms.internal.auth.h_2;
import com.google.android.gms.internal.auth.m_2;
import com.google.android.gms.internal.cast.e2_2;
import com.google.android.gms.internal.cast.w3_2;
import com.google.android.gms.internal.cast.w5_2;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import common.MultiHolder;
import common.ServiceUnavailableException;

import config.ClientInfo;
import config.ConnectOptions;

import constructors.DefaultCollectionConstructor;

import errors.Errors;

import flags.FlagSet;

import holder.Holder;

import io.sentry.ILogger;
import io.sentry.ObjectWriter;
import io.sentry.c5_2;
import io.sentry.vendor.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import json.JsonArray;
import json.JsonException;
import json.JsonObject;

import billing.PlayLogger;

import mediarouter.CastContextManager;
import mediarouter.HandlerQueue;
import mediarouter.MediaRouteController;
import mediarouter.MediaRouterSession;
import mediarouter.SessionAdapter;
import mediarouter.SessionCallback;
import mediarouter.TransferOptions;
import mediarouter.TransferOptionsBuilder;

import options.ApiOptions;

import playcore.ServiceConnectionManager;

import reflection.ReflectionAccessor;

import registry.ListenerRegistry;

import remote.RemoteCall;

import review.ReviewClient;

import reviewservice.ReviewRequest;
import reviewservice.ReviewRequestRunnable;

import rpc.DirectExecutor;
import rpc.RpcClient;

import app.bridge2.ProxyHandler;

import app.support.MultiModeHandler;

import tasks.Continuation;
import tasks.ResultCallback;
import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskListener;

import tv.uscreen.calmingwhitenoise.R;

import unnamed.AppUtils;

import app.videoplayer.MediaNotificationProvider;

/**
 * Multi-purpose holder whose behaviour depends on {@link #kind}.
 */
public class MessagingWrapper implements RemoteCall, Continuation, TaskListener, ObjectConstructor, Reply, ObjectWriter {
    /**
     * Set only by getInstance, which builds a kind-20 object whose value is the string ",".
     */
    public static MessagingWrapper instance;
    /**
     * Role code that the constructor chosen sets. It decides how value and extra are read, for
     * example 15 for the file lock, 16 for a wrapped constructor, 17 for the constructor factory
     * and 28 for the JSON writer.
     */
    public int kind;
    /**
     * Payload whose type depends on kind: the FileChannel for kind 15, the JsonWriter for kind 28,
     * the instance-creator map for kind 17 and the no-arg Constructor for kind 16.
     */
    public Object value;
    /**
     * Second payload, also typed by kind: the FileLock for kind 15, the ProxyHandler for kind 28,
     * the ReflectionAccessor for kind 17 and the cached SharedPreferences for the notification
     * store.
     */
    public Object extra;

    /**
     * Kind 1 starts with value FALSE and kind 20 with value ",", and neither sets extra. Any other
     * code, for example 7, gets an empty HashMap in value and an empty ArrayList in extra.
     */
    public MessagingWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.value = Boolean.FALSE;
                return;
            case 20:
                this.value = ",";
                return;
            default:
                this.value = new HashMap();
                this.extra = new ArrayList();
                return;
        }
    }

    /**
     * Sets kind only, so value and extra stay null; i2 is not read.
     */
    public MessagingWrapper(int i, int i2) {
        this.kind = i;
    }

    public MessagingWrapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.extra = obj2;
    }

    /**
     * The argument order is swapped compared with the (int, Object, Object) form: the first object
     * goes to extra and the second to value. create relies on this when it calls (this,
     * constructor, 16), so the Constructor lands in value for construct.
     */
    public MessagingWrapper(Object obj, Object obj2, int i) {
        this.kind = i;
        this.extra = obj;
        this.value = obj2;
    }

    public MessagingWrapper(ApiOptions apiOptions) {
        this.kind = 3;
        // A null apiOptions leaves value null instead of throwing.
        this.value = apiOptions == null ? null : apiOptions.value;
    }

    public MessagingWrapper(FlagSet flagSet) {
        this.kind = 1;
        this.value = Boolean.FALSE;
        FlagSet defaultFlags = FlagSet.DEFAULT;
        // getClass() on a null flagSet throws NullPointerException before any field is read, so
        // the two assignments below never see null.
        flagSet.getClass();
        this.value = flagSet.enabled;
        this.extra = flagSet.data;
    }

    public MessagingWrapper(Context context) {
        this.kind = 9;
        Checks.checkNotNull(context);
        Resources resources = context.getResources();
        this.value = resources;
        // extra becomes the package that owns this resource id, and getStringResource later
        // resolves names inside that package. getResourcePackageName throws
        // Resources.NotFoundException if the id is unknown to these resources.
        this.extra = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public MessagingWrapper(ServiceClient client, ClientInfo clientInfo, ConnectOptions connectOptions) {
        this.kind = 27;
        this.value = new MultiHolder(19, client, clientInfo);
        this.extra = new MediaNotificationProvider(connectOptions);
    }
    /**
     * Kind 17. value maps Type or raw Class keys to entries that create checks first, and extra
     * opens non-public no-arg constructors.
     */
    public MessagingWrapper(HashMap hashMap){
        super();
        this.kind=17;
        this.extra = ReflectionAccessor.INSTANCE;
        this.value = hashMap;
    }

    public MessagingWrapper(Writer out,int i) {
        super();
        this.kind = 28;
        // value wraps the given Writer so every ObjectWriter method below writes through one
        // JsonWriter. extra gets the ProxyHandler that value(ILogger, Object) delegates to.
        this.value = new JsonWriter(out);
        this.extra=new ProxyHandler(i);
    }

    public MessagingWrapper(c5_2 sentryOptions) {
        this.kind = 29;
        this.value = sentryOptions;
        this.extra = null;
    }

    public MessagingWrapper(Holder logCollectionStore, Listener listener) {
        // Note the fields: the holder goes to extra and the listener to value.
        this.kind = 8;
        this.extra = logCollectionStore;
        this.value = listener;
    }

    public MessagingWrapper(ReviewClient listener) {
        this.kind=14;
        // The Handler is bound to the main looper, so anything posted to it runs on the UI thread.
        // requestInAppReview itself reads only value.
        this.extra = new Handler(Looper.getMainLooper());
        this.value=listener;
    }

    public MessagingWrapper(BinaryMessenger messageChannel) {
        this(messageChannel, 0);
    }

    public MessagingWrapper(BinaryMessenger messageChannel, int i) {
        super();
        this.kind=21;
        this.value=messageChannel;
        // i is not read, and the one-argument form passes 0.
        this.extra="";
    }

    public static MessagingWrapper getInstance(){
        // The instance is created on first call and reused afterwards.
        if(instance==null){
            instance=new MessagingWrapper(20);
        }

        return instance;
    }

    /**
     * Acquires an exclusive file lock shared across processes, or returns null if it cannot be obtained.
     */
    public static MessagingWrapper acquireCrossProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // The lock file sits in the app's private files directory, so all processes of the
            // same app that call this compete for one lock on one file.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock() blocks until an exclusive lock on the whole file is granted. It
            // throws OverlappingFileLockException if this JVM already holds or is waiting for an
            // overlapping lock.
            lock = channel.lock();
            // Kind 15: value holds the channel and extra holds the lock. The caller must call
            // releaseLock on this object when done, or other processes stay blocked.
            return new MessagingWrapper(15, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            // Errors as well as I/O failures are caught. Whatever was partly acquired is released
            // and closed, and null tells the caller to go on without the lock.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Valid only on kind-15 objects from acquireCrossProcessLock. The lock is released before its
     * channel is closed, and an IOException from either step is logged and swallowed.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.extra).release();
            ((FileChannel) this.value).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Converts recursively, so nested arrays become ArrayLists and nested objects become HashMaps.
     * For example [1,[2],{"a":3}] gives a list holding 1, a list holding 2, and a map {a=3}.
     * Recursion depth equals the nesting depth of the input.
     */
    public static ArrayList jsonArrayToList(JsonArray array) {
        ArrayList list = new ArrayList();
        for (int index = 0; index < array.length(); index++) {
            Object element = array.get(index);
            if (element instanceof JsonArray) {
                element = jsonArrayToList((JsonArray) element);
            } else if (element instanceof JsonObject) {
                element = jsonObjectToMap((JsonObject) element);
            }
            list.add(element);
        }
        return list;
    }

    public static HashMap jsonObjectToMap(JsonObject object) {
        HashMap map = new HashMap();
        // Walks every key of the object's backing map. opt reads each value, and nested containers
        // are converted the same way jsonArrayToList does.
        for (String str : object.values.keySet()) {
            Object element = object.opt(str);
            if (element instanceof JsonArray) {
                element = jsonArrayToList((JsonArray) element);
            } else if (element instanceof JsonObject) {
                element = jsonObjectToMap((JsonObject) element);
            }
            map.put(str, element);
        }
        return map;
    }

    /**
     * extra caches the preferences on first use, which requires Errors.applicationContext to be
     * set by then.
     */
    public final SharedPreferences getPrefs() {
        // extra is null until the first call, after which the same SharedPreferences object is
        // reused.
        if (((SharedPreferences) this.extra) == null) {
            // Errors.applicationContext must be set before the first call, or this dereference
            // throws NullPointerException.
            this.extra = Errors.applicationContext.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE);
        }
        return (SharedPreferences) this.extra;
    }

    /**
     * Reads the JSON saved under a message id and returns it wrapped as {"message": {...stored
     * fields..., "to": id}}. For example, key "m1" holding {"data":{}} yields {message={data={},
     * to=m1}}. Returns null when nothing is stored or when the stored text fails to parse. A
     * stored "to" field is overwritten by the key.
     */
    public final HashMap getNotificationData(String str) {
        HashMap httpPerfMap;
        String string = getPrefs().getString(str, null);
        if (string == null) {
            return null;
        }
        try {
            httpPerfMap = new HashMap(1);
            HashMap map = jsonObjectToMap(new JsonObject(string));
            map.put("to", str);
            httpPerfMap.put("message", map);
        } catch (JsonException e) {
            e.printStackTrace();
            httpPerfMap = null;
        }
        return httpPerfMap;
    }

    public final void removeNotification(String str) {
        // The entry is removed first, and then its id is stripped from the comma-separated index
        // kept under "notification_ids".
        getPrefs().edit().remove(str).apply();
        String string = getPrefs().getString("notification_ids", "");
        // An empty index leaves nothing to strip, so the second write is skipped.
        if (string.isEmpty()) {
            return;
        }
        // Each id in the index ends with a comma, so removing "b," turns "a,b,c," into "a,c,".
        getPrefs().edit().putString("notification_ids", string.replace(str.concat(","), "")).apply();
    }

    /**
     * Encodes the reply object with the MessageCodec reached through the MultiHolder in extra,
     * then sends the bytes through the BinaryReply held in value.
     */
    @Override
    public final void reply(Object obj) {
        ((BinaryReply) this.value).reply(((MessageCodec) ((com.google.firebase.messaging.v_2) ((MultiHolder) this.extra).extra).Z).encodeMessage(obj));
    }

    /**
     * Kind 7 detaches the ResultCallback in value from the listener list of the ListenerRegistry
     * in extra. Every other kind reads the finished task as a Bundle and configures media-route
     * transfer options from it.
     */
    @Override
    public final void onComplete(Task task) {
        boolean moduleFlag;
        boolean sessionTransfer;
        switch (this.kind) {
            case 7:
                ((ListenerRegistry) this.extra).listeners.remove((ResultCallback) this.value);
                break;
            default:
                com.google.android.gms.internal.cast.p_2 castHelper = (com.google.android.gms.internal.cast.p_2) this.value;
                CastMediaOptions castMediaOptions = (CastMediaOptions) this.extra;
                castHelper.getClass();
                // The module flag defaults to true. It becomes false only when the task succeeded
                // and its Bundle holds the output-switcher key set to false. A failed task, a null
                // Bundle or a missing key all keep it true.
                moduleFlag = task.isSuccessful();
                Logger logger = com.google.android.gms.internal.cast.p_2.h;
                if (moduleFlag) {
                    Bundle bundle = (Bundle) task.getResult();
                    boolean hasFlag = (bundle == null || !bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) ? false : true;
                    logger.a("The module-to-client output switcher flag %s", true != hasFlag ? "not existed" : "existed");
                    moduleFlag = hasFlag ? bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED") : true;
                } else {
                    moduleFlag = true;
                }
                logger.info("Set up output switcher flags: %b (from module), %b (from CastOptions)", Boolean.valueOf(moduleFlag), Boolean.valueOf(castMediaOptions.enableAutoplayNext));
                // Session transfer needs both flags: for example a module flag of true with
                // enableAutoplayNext false gives false.
                sessionTransfer = moduleFlag && castMediaOptions.enableAutoplayNext;
                CastMediaOptions castMediaOptions2;
                // Nothing below runs unless both helper fields c and d are non-null, and the
                // chosen flags are then only logged.
                if (castHelper.c != null && (castMediaOptions2 = castHelper.d) != null) {
                    TransferOptionsBuilder transferOptionsBuilder = new TransferOptionsBuilder();
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The three builder fields are assigned only on API 30 (R) and above; on older
                    // releases they keep the builder's defaults.
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        transferOptionsBuilder.sessionTransferEnabled = sessionTransfer;
                    }
                    boolean transferToLocal = castMediaOptions2.liveStreamAllowed;
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        transferOptionsBuilder.transferToLocalEnabled = transferToLocal;
                    }
                    boolean outputSwitcher = castMediaOptions2.useCustomControls;
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        transferOptionsBuilder.outputSwitcherEnabled = outputSwitcher;
                    }
                    TransferOptions transferOptions = new TransferOptions(transferOptionsBuilder);
                    CastContextManager.checkCallingThread();
                    MediaRouterSession routerSession = CastContextManager.getRouter();
                    // The old options are kept so the transfer-to-local setting can be compared
                    // after the new options replace them.
                    TransferOptions previousOptions = routerSession.params;
                    routerSession.params = transferOptions;
                    if (routerSession.isTransferEnabled()) {
                        // The SessionAdapter provider is added only once. Later calls with
                        // transfer enabled reuse it and skip the route refresh and the posted
                        // update.
                        if (routerSession.provider == null) {
                            SessionAdapter sessionAdapter = new SessionAdapter(routerSession.context, new SessionCallback(routerSession, 1));
                            routerSession.provider = sessionAdapter;
                            routerSession.addProvider(sessionAdapter, true);
                            routerSession.refreshRoutes();
                            HandlerQueue handlerQueue = routerSession.handlerQueue;
                            ((Handler) handlerQueue.handler).post((Runnable) handlerQueue.updateRunnable);
                        }
                        // Missing previous options count as transfer-to-local off. The discovery
                        // request is pushed only when that setting flips, and
                        // pendingDiscoveryUpdate merges repeated flips into one queued message 2.
                        if ((previousOptions != null && previousOptions.transferToLocalEnabled) != transferOptions.transferToLocalEnabled) {
                            MediaRouteController mediaRouteController = routerSession.provider;
                            mediaRouteController.discoveryRequest = routerSession.discoveryRequest;
                            if (!mediaRouteController.pendingDiscoveryUpdate) {
                                mediaRouteController.pendingDiscoveryUpdate = true;
                                mediaRouteController.handler.sendEmptyMessage(2);
                            }
                        }
                    } else if (routerSession.provider != null) {
                        // When transfer is disabled, any provider added earlier is removed and
                        // cleared, so a later enable adds a fresh one.
                        routerSession.removeProvider(routerSession.provider);
                        routerSession.provider = null;
                        HandlerQueue handlerQueue2 = routerSession.handlerQueue;
                        ((Handler) handlerQueue2.handler).post((Runnable) handlerQueue2.updateRunnable);
                    }
                    routerSession.callbackHandler.post(769, transferOptions);
                    logger.info("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b", Boolean.valueOf(castHelper.g), Boolean.valueOf(sessionTransfer), Boolean.valueOf(transferToLocal), Boolean.valueOf(outputSwitcher));
                    // Only when transfer to local is allowed is a new listener, built from the
                    // helper's f field, installed on the router, replacing any earlier one. The
                    // break then leaves the switch.
                    if (transferToLocal) {
                        Object transferLock = com.google.android.gms.internal.cast.o_2.c;
                        com.google.android.gms.internal.cast.r_2 castRouter = castHelper.f;
                        Checks.checkNotNull(castRouter);
                        com.google.android.gms.internal.cast.o_2 transferListener = new com.google.android.gms.internal.cast.o_2(castRouter);
                        CastContextManager.checkCallingThread();
                        CastContextManager.getRouter().transferListener = transferListener;
                        w3_2.a(e2_2.CAST_TRANSFER_TO_LOCAL_ENABLED);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Every writer method works on the JsonWriter in value. writeDeferredName first emits a name
     * stored by name(), and beforeValue writes the separator or colon that the current scope
     * needs. Checked IOExceptions are rethrown unchanged through rethrow.
     */
    @Override
    public final ObjectWriter value(long number) {
        try {
            JsonWriter writer = (JsonWriter) this.value;
            writer.writeDeferredName();
            writer.beforeValue();
            writer.out.write(Long.toString(number));
            return this;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    @Override
    public final ObjectWriter value(Number number) {
        try {
            JsonWriter writer = (JsonWriter) this.value;
            // A null Number is written as JSON null and skips the finiteness check.
            if (number == null) {
                writer.nullValue();
                return this;
            }
            writer.writeDeferredName();
            String string = number.toString();
            // Outside lenient mode, a Number whose text is NaN, Infinity or -Infinity is rejected.
            // For example Double.valueOf(1.0 / 0) prints "Infinity" and throws
            // IllegalArgumentException.
            if (!writer.lenient && (string.equals("-Infinity") || string.equals("Infinity") || string.equals("NaN"))) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + number);
            }
            writer.beforeValue();
            writer.out.append(string);
            return this;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final ObjectWriter value(double number) {
        try {
            JsonWriter writer = (JsonWriter) this.value;
            writer.writeDeferredName();
            // Applies the same finiteness rule to primitives, and finite values are printed by
            // Double.toString, for example 2.0 as "2.0".
            if (!writer.lenient && (Double.isNaN(number) || Double.isInfinite(number))) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + number);
            }
            writer.beforeValue();
            writer.out.append(Double.toString(number));
            return this;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes a raw line break in value position, after the same pending-name and separator
     * handling as a value.
     */
    @Override
    public final ObjectWriter newline() {
        try {
            JsonWriter writer = (JsonWriter) this.value;
            writer.writeDeferredName();
            writer.beforeValue();
            writer.out.append("\n");
            return this;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * No try block is needed because no checked exception escapes to here. writer.string writes
     * the quoted and escaped text, and null becomes JSON null.
     */
    @Override
    public final ObjectWriter value(String str) {
        JsonWriter writer = (JsonWriter) this.value;
        if (str == null) {
            writer.nullValue();
            return this;
        }
        writer.writeDeferredName();
        writer.beforeValue();
        writer.string(str);
        return this;
    }

    @Override
    public final ObjectWriter beginObject() {
        try {
            JsonWriter writer = (JsonWriter) this.value;
            writer.writeDeferredName();
            writer.beforeValue();
            int size = writer.stackSize;
            int[] stack = writer.stack;
            // The scope stack doubles when full, for example from 32 to 64 entries, so nesting
            // depth is limited only by memory.
            if (size == stack.length) {
                writer.stack = Arrays.copyOf(stack, size * 2);
            }
            int top = writer.stackSize;
            writer.stackSize = top + 1;
            // Pushes code 3, the same empty-scope code that endObject passes to close. A begin
            // must be paired with the end of the same kind or close rejects it.
            writer.stack[top] = 3;
            // 123 is the character '{'.
            writer.out.write(123);
            return this;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void setLenient(boolean lenient) {
        ((JsonWriter) this.value).lenient = lenient;
    }

    /**
     * Hands this writer to the ProxyHandler, which serializes obj through the writer methods of
     * this same object, so nested values share one output stream.
     */
    @Override
    public final ObjectWriter value(ILogger iLogger, Object obj) {
        ((ProxyHandler) this.extra).serializeValue(this, iLogger, obj);
        return this;
    }

    @Override
    public final ObjectWriter value(Boolean bool) {
        try {
            JsonWriter writer = (JsonWriter) this.value;
            if (bool == null) {
                writer.nullValue();
                return this;
            }
            writer.writeDeferredName();
            writer.beforeValue();
            writer.out.write(bool.booleanValue() ? "true" : "false");
            return this;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final ObjectWriter nullValue() {
        ((JsonWriter) this.value).nullValue();
        return this;
    }

    @Override
    public final ObjectWriter endArray() {
        ((JsonWriter) this.value).close(1, 2, ']');
        return this;
    }

    /**
     * Only stores the name, which is written later by the next value or begin call. A second name
     * before a value throws, and so does a writer whose scope stack is already empty.
     */
    @Override
    public final ObjectWriter name(String str) {
        JsonWriter writer = (JsonWriter) this.value;
        if (str == null) {
            writer.getClass();
            throw new NullPointerException("name == null");
        }
        if (writer.deferredName != null) {
            throw new IllegalStateException();
        }
        if (writer.stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        writer.deferredName = str;
        return this;
    }

    @Override
    public final ObjectWriter value(boolean flag) {
        try {
            JsonWriter writer = (JsonWriter) this.value;
            writer.writeDeferredName();
            writer.beforeValue();
            writer.out.write(flag ? "true" : "false");
            return this;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final ObjectWriter beginArray() {
        try {
            JsonWriter writer = (JsonWriter) this.value;
            writer.writeDeferredName();
            writer.beforeValue();
            int size = writer.stackSize;
            int[] stack = writer.stack;
            if (size == stack.length) {
                writer.stack = Arrays.copyOf(stack, size * 2);
            }
            int top = writer.stackSize;
            writer.stackSize = top + 1;
            // Pushes code 1, which endArray passes to close as its empty-scope code. 91 is the
            // character '['.
            writer.stack[top] = 1;
            writer.out.write(91);
            return this;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final ObjectWriter endObject() {
        ((JsonWriter) this.value).close(3, 5, '}');
        return this;
    }

    /**
     * Kind 4 sends the string array in extra to the display service as transaction 5, with a stub
     * that reports back to the ResultCallback. Other kinds send the string in extra to the device
     * service of the CastSession in value, and register the callback afterwards.
     */
    @Override
    public final void accept(ApiClient remoteClient, Object obj) {
        switch (this.kind) {
            case 4:
                ApiClient displayClient = (DisplayClient) remoteClient;
                ResultCallback resultCallback = (ResultCallback) obj;
                TaskCallbackStub callbackStub = new TaskCallbackStub(resultCallback, 0);
                BinderProxy displayService = (DisplayService) displayClient.getService();
                String[] strArr = (String[]) this.extra;
                Parcel displayParcel = displayService.obtainData();
                com.google.android.gms.internal.cast.v_2.d(displayParcel, callbackStub);
                displayParcel.writeStringArray(strArr);
                displayService.transact(displayParcel, 5);
                break;
            default:
                CastSession castSession = (CastSession) this.value;
                String str = (String) this.extra;
                ApiClient deviceClient = (DeviceClient) remoteClient;
                ResultCallback resultCallback2 = (ResultCallback) obj;
                // The session must report connected before anything is sent.
                Checks.checkState("Not connected to device", castSession.isConnected());
                BinderProxy deviceService = (DeviceService) deviceClient.getService();
                Parcel deviceParcel = deviceService.obtainData();
                deviceParcel.writeString(str);
                deviceService.transact(deviceParcel, 5);
                // The request is already sent when this check runs. If another callback is still
                // pending, the new one fails with status 2001 and the pending one is kept;
                // otherwise the new callback becomes the pending one.
                synchronized (castSession.lock) {
                    if (castSession.pendingCallback != null) {
                        resultCallback2.setException(Checks.toException(new Status(2001, null, null, null)));
                    } else {
                        castSession.pendingCallback = resultCallback2;
                    }
                }
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Kind 17 prints its instance-creator map; every other kind uses Object's default
            // text.
            case 17:
                return ((Map) this.value).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Used on kind-16 objects built by create, where value is a no-arg Constructor already made
     * accessible. An exception thrown by the constructor body is unwrapped to its cause, and an
     * access failure is reported as an AssertionError.
     */
    @Override
    public final Object construct() {
        try {
            return ((Constructor) this.value).newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.value) + " with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.value) + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Used on kind 17. Both the full type and the raw class are looked up in the value map and
     * passed to AppUtils.assertNullObject. A declared no-arg constructor is used next. Then a
     * default is picked for collection and map types, and any other type falls back to a v_2 built
     * from both types. For example ArrayList is handled by its own no-arg constructor, while the
     * interface List has none and ends at DefaultCollectionConstructor(2).
     */
    public final ObjectConstructor create(TypeToken typeToken) {
        Type type = typeToken.getType();
        Class<?> rawType = typeToken.getRawType();
        AppUtils.assertNullObject(((Map) this.value).get(type));
        AppUtils.assertNullObject(((Map) this.value).get(rawType));
        MessagingWrapper defaultConstructor = null;
        try {
            Constructor<?> declaredConstructor = rawType.getDeclaredConstructor();
            // The accessor is called only for constructors that are not already accessible, such
            // as private ones.
            if (!declaredConstructor.isAccessible()) {
                ((ReflectionAccessor) this.extra).makeAccessible(declaredConstructor);
            }
            defaultConstructor = new MessagingWrapper(this, declaredConstructor, 16);
        } catch (NoSuchMethodException unused) {
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        ObjectConstructor collectionConstructor = null;
        if (Collection.class.isAssignableFrom(rawType)) {
            // Subtypes are tested before their supertypes. SortedSet and EnumSet come before Set,
            // and ConcurrentNavigableMap before ConcurrentMap, because each narrower type would
            // also match the broader test.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                collectionConstructor = new DefaultCollectionConstructor(1);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {

                collectionConstructor=new MultiHolder(this,type,9);
            } else if (Set.class.isAssignableFrom(rawType)) {
                collectionConstructor=new MultiModeHandler(1);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                collectionConstructor=new w5_2(2);
            } else {
                collectionConstructor=new DefaultCollectionConstructor(2);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                collectionConstructor=new MultiModeHandler(2);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                collectionConstructor=new w5_2(0);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                collectionConstructor=new DefaultCollectionConstructor(0);
            } else if ((type instanceof ParameterizedType) && !String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                collectionConstructor=new MultiModeHandler(0);
            } else {
                collectionConstructor=new w5_2(1);
            }
        }
        return collectionConstructor != null ? collectionConstructor : new com.google.firebase.messaging.v_2(this, rawType, type);
    }



    /**
     * Passes through the incoming task unchanged when it failed or its Bundle lacks
     * "google.messenger", including a null Bundle. Otherwise it chains a new request with the
     * Bundle from extra, and the returned task then completes with that request's mapped result.
     */
    @Override
    public final Object then(Task task) {
        RpcClient rpcClient = (RpcClient) this.value;
        Bundle bundle = (Bundle) this.extra;
        rpcClient.getClass();
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                task = rpcClient.sendRequest(bundle).continueWith(DirectExecutor.INSTANCE, q0_2.q0);
            }
        }
        return task;
    }

    /**
     * Uses the Resources and package name set by the Context constructor. getIdentifier returns 0
     * for an unknown name, which gives null here instead of an exception.
     */
    public final String getStringResource(String name) {
        int identifier = ((Resources)this.value).getIdentifier(name, "string", (String) this.extra);
        return identifier == 0 ? null : ((Resources)this.value).getString(identifier);
    }

    public final TaskImpl requestInAppReview() {
        ReviewClient reviewClient = (ReviewClient) this.value;
        Object[] args = {reviewClient.packageName};
        PlayLogger logger = ReviewClient.LOGGER;
        logger.logDebug("requestInAppReview (%s)", args);
        ServiceConnectionManager connection = reviewClient.connection;
        TaskImpl result;
        // Without a connection, the error is logged only if the PlayCore tag allows ERROR level,
        // and the caller gets a task already failed with ServiceUnavailableException.
        if (connection == null) {
            Object[] noArgs = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        PlayLogger.formatMessage(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
            }
            result = Checks.forException(new ServiceUnavailableException());
        } else {
            ResultCallback resultCallback = new ResultCallback();
            // The same ResultCallback is passed in both callback positions of the request and the
            // runnable. The returned task completes when that callback is set from the
            // connection's handler thread.
            ReviewRequest request = new ReviewRequest(reviewClient, resultCallback, resultCallback);
            ReviewRequestRunnable runnable = new ReviewRequestRunnable(connection, resultCallback, resultCallback, request);
            connection.getHandler().post(runnable);
            result = resultCallback.task;
        }
        return result;
    }

    /**
     * Reads one string by key from the content provider at h_2.a through a shared cache. On first
     * use, under the h_2 class lock, the cache is created and a content observer is registered. On
     * later calls the caches are cleared and a new version object made whenever the h_2.d flag was
     * set. A key already cached returns at once, even when its cached value is null.
     */
    public final Object readFlagFromProvider() {
        m_2 flagSource = (m_2) this.value;
        String str = (String) this.extra;

        ContentResolver contentResolver = ((Context) flagSource.Y).getContentResolver();
        Uri uri = h_2.a;
        Object version;
        String result;
        synchronized (h_2.class) {
            if (h_2.e == null) {
                h_2.d.set(false);
                h_2.e = new HashMap<>(16, 1.0F);
                h_2.j = new Object();
                contentResolver.registerContentObserver(h_2.a, true, new g_2(0));
            } else if (h_2.d.getAndSet(false)) {
                h_2.e.clear();
                h_2.f.clear();
                h_2.g.clear();
                h_2.h.clear();
                h_2.i.clear();
                h_2.j = new Object();
            }
            version = h_2.j;
            result = null;
            if (h_2.e.containsKey(str)) {
                String cached = h_2.e.get(str);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            int length = h_2.k.length;
        }
        // The query runs outside the synchronized block, so the class lock is not held during
        // provider I/O. The version object taken under the lock is passed to h_2.a along with the
        // result.
        Cursor cursor = contentResolver.query(h_2.a, null, null, new String[]{str}, null);
        if (cursor != null) {
            String string;
            try {
                // An empty cursor still records the key with a null value, so later calls return
                // null from the cache without querying again.
                if (!cursor.moveToFirst()) {
                    h_2.a(str, null, version);
                    return result;
                }
                string = cursor.getString(1);
            } finally {
                // The cursor is closed on both paths, including the early return for an empty
                // cursor.
                cursor.close();
            }
            if (string != null && string.equals(null)) {
                string = null;
            }
            h_2.a(str, string, version);
            if (string != null) {
                result = string;
            }
            return result;
        }
        // A null cursor returns null without recording anything, so the next call queries again.
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and any Throwable,
        // checked or not, leaves unchanged. This line never completes normally; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
