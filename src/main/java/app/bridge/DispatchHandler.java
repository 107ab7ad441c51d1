/*
 * Routes calls from many callback, binder, messaging and view interfaces to one wrapped target
 * object, with an integer mode choosing the branch where one interface method serves several uses.
 * Each constructor fixes the target and the mode together, and nothing changes either afterwards.
 * Every method casts target to the type it needs, so a handler built around one kind of target
 * must only receive calls meant for that kind; a mismatch fails at the first cast with
 * ClassCastException. The largest paths are cast session analytics setup, loading the flag
 * override file, and creating, resizing and disposing platform views through a
 * PlatformViewsController target.
 */
package app.bridge;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.StrictMode;
import android.os.UserManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.internal.cast.e1_2;
import com.google.android.gms.internal.cast.e2_2;
import com.google.android.gms.internal.cast.n0_2;
import com.google.android.gms.internal.cast.t0_2;
import com.google.android.gms.internal.cast.v0_2;
import com.google.android.gms.internal.cast.w0_2;
import com.google.android.gms.internal.cast.w3_2;
import com.google.android.gms.internal.cast.w5_2;
import com.google.android.gms.internal.cast.y0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler;
import io.flutter.plugin.common.BinaryMessenger.BinaryReply;
import io.flutter.plugin.common.BinaryMessenger.TaskQueue;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.platform.AccessibilityEventsDelegate;
import io.flutter.plugin.platform.VirtualDisplayController;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRenderTarget;
import io.flutter.plugin.platform.PlatformViewWrapper;
import io.flutter.plugin.platform.o_2;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugin.platform.x_2;
import io.flutter.view.AccessibilityBridge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import plugins.chromecast.ExpandedControlsActivity;

import accessibility.ViewCommand;
import analytics.DictionaryResultListener;
import mediautil.MediaHelper;
import billing.ParamsBuilder;
import backends.UploadDestinations;
import billing.ErrorHandler;
import binder.BinderProxy;
import callbacks.ResultHolder;
import castlog.Logger;
import castlog.StatusDictionaryCall;
import castmedia.QueueEntry;
import castsession.CastSessionContext;
import castsession.JoinRequest;
import castsession.SessionTaskHelper;
import channels.ChannelTarget;
import checks.Checks;
import collection.ArrayBackedMap;
import cursors.CursorMap;
import cursors.CursorView;
import embedding.FocusChangeListener;
import embedding.ViewWrapper;
import encoding.PayloadEncoding;
import features.Feature;
import featureset.Wrapper;
import clients.ApiClient;
import gmsapi.ParcelableRequest;
import helpers.ClassFilter;
import helpers.Strings;
import hosts.ChannelHost;
import images.BitmapCallback;
import images.ImageTarget;
import json.JsonObject;
import manifest.StreamingManifest;
import manifest.StreamingMediaParser;
import media.ManifestException;
import mouse.MouseCursorHandler;
import parcels.ParcelSupport;
import app.platform.channel.PointerPacket;
import platformchannel.ResizeRequest;
import platformchannel.TouchEvent;
import app.player.state.PlayerState;
import player.PlaylistLoader;
import pool.SizedPool;
import queue.TaskQueueOptions;
import client.ServiceClient;
import remote.ServiceStub;
import remote.RemoteCall;
import sources.SourceHandle;
import tasks.ResultCallback;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskListener;
import transport.TransportRegistry;
import upstream.Parser;
import upstream.SourceInputStream;
import viewcompat.ViewSupport;
import viewtree.ViewTree;

/**
 * Shared callback implementation; {@code mode} selects which wrapped {@code target} is used
 * and how the callbacks behave.
 */
public final class DispatchHandler
    implements Parser,
    BitmapCallback,
    SuccessListener,
    TaskListener,
    RemoteCall,
    com.google.android.gms.internal.auth.z_2,
    ViewCommand,
    BinaryMessenger,
    MessageHandler,
    ErrorHandler {

    /**
     * Only accept, onSuccess and onBitmap switch on this value, and the int constructor checks it
     * for 19. Every other method ignores it and relies only on the runtime type of target.
     */
    public int mode;
    /**
     * Set once by a constructor and never reassigned. Its runtime type must match the cast in
     * whichever method is called, because no method checks it first.
     */
    public Object target;

    /**
     * Mode 5 is not a case in any switch in this class, so calls that switch on mode take their
     * default branch.
     */
    public DispatchHandler(SignInHubActivity activity) {
        this.mode = 5;
        this.target = activity;
    }

    /**
     * Any mode other than 19 gets a new XmlPullParserFactory, which parse() needs. Mode 19 leaves
     * target null. The declared checked exception never escapes, because a factory failure is
     * rewrapped as a RuntimeException.
     */
    public DispatchHandler(int mode) throws XmlPullParserException {
        this.mode = mode;
        if (mode != 19) {
            try {
                this.target = XmlPullParserFactory.newInstance();
                return;
            } catch (XmlPullParserException e) {
                throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
            }
        }
        this.target = null;
    }

    /**
     * The general form used by the typed one-argument constructors. It accepts any object and mode
     * without checking that they fit together.
     */
    public DispatchHandler(Object target, int mode){
        this.target = target;
        this.mode = mode;
    }

    /**
     * Mode 3, with a new SizedPool constructed with 5 as the target.
     */
    public DispatchHandler() {
        this.mode = 3;
        this.target = new SizedPool(5);
    }

    /**
     * The BinaryMessenger forwarding methods further down cast target to DartMessenger, so they
     * only work on handlers built this way or with an explicit DartMessenger target.
     */
    public DispatchHandler(DartMessenger dispatcher) {
        this(dispatcher, 23);
    }

    public DispatchHandler(ChannelHost host) {
        this(host, 22);
    }

    /**
     * These one-argument constructors fix the mode from the argument type: BridgeHost 0,
     * ChannelTarget 1, SourceHandle 2, ChannelHost 22, DartMessenger 23.
     */
    public DispatchHandler(BridgeHost host) {
        this(host, 0);
    }

    public DispatchHandler(SourceHandle source) {
        this(source, 2);
    }

    public DispatchHandler(ChannelTarget channelTarget) {
        this(channelTarget, 1);
    }

    /** Digits, '#' and '*'. */
    public static boolean isDialPadKey(int codePoint) {
        // Both ends of the digit range count: 48 and 57 return true, while 47 and 58 return false
        // unless they are 35 or 42.
        return 48 <= codePoint && codePoint <= 57 || codePoint == 35 || codePoint == 42;
    }

    /**
     * Empty, so mode and target are kept across parser resets.
     */
    @Override
    public final void reset() {
    }

    /**
     * Any throwable from the binder calls, including a checked one, is rethrown as it is through
     * sneakyThrow instead of being wrapped, so callers see the original exception type.
     */
    @Override
    public final void accept(ApiClient hub, Object control) {
        try {
            switch (mode) {
                // Mode 12 sends target as an optional request in a one-way transaction with code
                // 1. The result is completed here rather than by a reply from the service.
                case 12:
                    {
                        ApiClient client = (ServiceClient) hub;
                        ResultCallback result = (ResultCallback) control;
                        BinderProxy service = (ServiceStub) client.getService();
                        ParcelableRequest request = (ParcelableRequest) target;
                        // The parcel comes from the platform pool, so it must be recycled exactly
                        // once. The finally block below does that.
                        Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken(service.descriptor);
                        int parcelFlag = ParcelSupport.FLAG;
                        // A presence marker comes first: 0 for a null request, or 1 followed by
                        // the request's own fields. This lets the receiving side tell the two
                        // cases apart before reading any fields.
                        if (request == null) {
                            parcel.writeInt(0);
                        } else {
                            parcel.writeInt(1);
                            request.writeToParcel(parcel, 0);
                        }
                        try {
                            // Code 1 with flag IBinder.FLAG_ONEWAY does not wait for the
                            // remote side, so no reply parcel is passed. The parcel is recycled
                            // even if transact throws.
                            service.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                        } finally {
                            parcel.recycle();
                        }
                        // Reached only if transact returned without throwing. Because the call is
                        // one-way, success here means only that the call was sent, not that the
                        // remote side acted on it.
                        result.setResult(null);
                        return;
                    }
                // Every mode other than 12 writes an n0_2 object wrapping result into the
                // service's data parcel and sends it with code 2. This branch never completes
                // result itself.
                default:
                    {
                        ApiClient client = (y0_2) hub;
                        ResultCallback result = (ResultCallback) control;
                        n0_2 callback = new n0_2(result);
                        BinderProxy service = (v0_2) client.getService();
                        Parcel parcel = service.obtainData();
                        com.google.android.gms.internal.cast.v_2.d(parcel, callback);
                        service.transact(parcel, 2);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // The throw only satisfies the compiler's need for a statement that ends the method;
            // sneakyThrow always throws, so its return value is never used.
            throw DispatchHandler.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * Mode 10 hands a Bundle to the session analytics setup. Every other mode reads a connection
     * status and completes target with a boolean.
     */
    @Override
    public final void onSuccess(Object rawData) {
        switch (mode){
            case 10:
                sessionInit((CastSessionContext) target, (Bundle) rawData);
                return;
            default:
                {
                    com.google.android.gms.internal.cast.p0_2 status = (com.google.android.gms.internal.cast.p0_2) rawData;
                    Logger castLogger = com.google.android.gms.internal.cast.s_2.d;
                    // A null status gives false. Otherwise connected is true only when the nested
                    // field read through status equals 1, and checkNotNull fails on a missing
                    // nested object instead of treating it as false.
                    boolean connected;
                    if (status != null) {
                        t0_2 info = ((w0_2) status.a).X;
                        Checks.checkNotNull(info);
                        connected = info.X == 1;
                    } else {
                        connected = false;
                    }
                    ((ResultCallback) target).trySetResult(connected);
                    return;
                }
        }
    }

    /**
     * Does nothing unless the static flag e1_2.k is already true on entry. Further down, the same
     * flag is overwritten from the bundle, and the check near the end uses that new value.
     */
    private void sessionInit(CastSessionContext sessionManager, Bundle extraMessageData) {
        Logger logger = CastSessionContext.LOGGER;
        if (e1_2.k) {
            e1_2 analyticsClient = new e1_2(sessionManager.context, sessionManager.castClient, sessionManager.castOptions,
                sessionManager.routeHelper, sessionManager.sessionHelper);

            int loggingMode;
            // If the mode key is present, its int value wins, even when it is 0. Only without it
            // can the boolean flag set mode 1. For example, a bundle with mode 0 and the boolean
            // true yields 0.
            if (extraMessageData.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE")) {
                loggingMode = extraMessageData.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0);
            } else if (extraMessageData.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED")
                && extraMessageData.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false)) {
                loggingMode = 1;
            } else {
                loggingMode = 0;
            }

            // Bundle.getBoolean returns the supplied false when the key is absent, so a missing
            // flag disables this logger.
            boolean useFeatureUsageLogger = extraMessageData.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false);
            e1_2.k = extraMessageData.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_ANALYTICS_ENABLED", false);

            // All client objects below are created only when at least one of the three analytics
            // switches is on. Otherwise the new e1_2 instance is left without them.
            if ((loggingMode != 0) || ((useFeatureUsageLogger || e1_2.k))) {
                // The consent timeout is taken in seconds and defaults to 5 when the bundle has no
                // value for it.
                long consentTimeout = extraMessageData.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_CONSENT_TIMEOUT_SECONDS", 5L);
                analyticsClient.h = new com.google.android.gms.internal.cast.s_2(sessionManager.context, consentTimeout);

                String senderPackageName = sessionManager.context.getPackageName();
                String preferenceName = String.format(Locale.ROOT, "%s.%s", senderPackageName, "client_cast_analytics_data");
                // Bundle.getLong without a default returns 0 for a missing key, so an absent key
                // and an explicit 0 both give 1, and any other value gives 2.
                analyticsClient.i = extraMessageData.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") == 0L ? 1 : 2;

                // The registry must be initialized with a context before getInstance is called on
                // the next line.
                TransportRegistry.initialize(sessionManager.context);
                analyticsClient.g = TransportRegistry.getInstance().createFactory(UploadDestinations.DEFAULT)
                    .getTransport("CAST_SENDER_SDK", new PayloadEncoding("proto"), new MediaHelper(2));

                // The bucket size is only overwritten when the key is present; otherwise whatever
                // value the client already holds is kept.
                if (extraMessageData.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                    analyticsClient.e = extraMessageData.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
                }

                // The file name is "<package>.client_cast_analytics_data".
                SharedPreferences prefs = sessionManager.context
                    .getApplicationContext()
                    .getSharedPreferences(preferenceName, Context.MODE_PRIVATE);

                // The status-code dictionaries are only fetched when loggingMode is nonzero, and
                // loggingMode is passed on to the listener that receives them.
                if (loggingMode != 0) {
                    String[] mapping = {
                        "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                        "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};

                    // The builder's fields are filled in directly: the dictionary call for the two
                    // mapping keys, the single client feature, false, and 8426 as given. They are
                    // then turned into the parameters for call c.
                    ParamsBuilder params = ParamsBuilder.newBuilder();
                    StatusDictionaryCall constants = new StatusDictionaryCall(sessionManager.castClient, mapping, 0);

                    params.isRewarded = constants;
                    params.isTagForChildDirectedSet = new Feature[]{Wrapper.CLIENT_FEATURE};
                    params.isOfferPersonalized = false;
                    params.orientation = 8426;

                    Task task = sessionManager.castClient.c(0, params.buildWithParams());
                    DictionaryResultListener listener = new DictionaryResultListener(analyticsClient, senderPackageName, loggingMode, prefs);
                    // The listener runs later on the main executor when the task succeeds. Nothing
                    // here waits for it, and a failed task reaches no listener added in this
                    // method.
                    task.addSuccessListener(TaskExecutors.MAIN, listener);
                }

                // Reloads or resets the persisted feature-usage records, then records the cast
                // context feature. The stored SDK version and package name decide which of the two
                // happens.
                if (useFeatureUsageLogger) {
                    Checks.checkNotNull(prefs);

                    Logger featureLogger = w3_2.i;
                    w3_2 featureUsage;
                    // Created lazily under the class lock and reused after that, so later sessions
                    // get the first instance whatever prefs, client or package they pass.
                    synchronized (w3_2.class) {
                        if (w3_2.k == null) {
                            w3_2.k = new w3_2(prefs, analyticsClient, senderPackageName);
                        }
                        featureUsage = w3_2.k;
                    }
                    HashSet detectedFeatures = featureUsage.f;
                    SharedPreferences featurePrefs = featureUsage.b;
                    String storedSdkVersion = featurePrefs.getString("feature_usage_sdk_version", null);
                    String storedPackageName = featurePrefs.getString("feature_usage_package_name", null);
                    // The in-memory sets and the last report time are cleared before reloading, so
                    // entries from an earlier session do not survive a reload.
                    detectedFeatures.clear();
                    HashSet reportedFeatures = featureUsage.g;
                    reportedFeatures.clear();
                    featureUsage.h = 0L;
                    String sdkVersion = w3_2.j;
                    boolean sameSdkVersion = sdkVersion.equals(storedSdkVersion);
                    String featurePackageName = featureUsage.c;
                    // Stored records are reused only when both the stored SDK version and the
                    // stored package name equal the current ones. A missing stored value is null
                    // and never matches, so a first run takes the reset branch.
                    if (sameSdkVersion && featurePackageName.equals(storedPackageName)) {
                        featureUsage.h = featurePrefs.getLong("feature_usage_last_report_time", 0L);
                        long currentTimeMillis = System.currentTimeMillis();
                        HashSet<String> staleKeys = new HashSet<>();
                        for (String key : featurePrefs.getAll().keySet()) {
                            if (key.startsWith("feature_usage_timestamp_")) {
                                // A zero timestamp is never treated as stale, so such keys are
                                // kept and their feature is still loaded.
                                long timestamp = featurePrefs.getLong(key, 0L);
                                // Entries older than 14 days are dropped.
                                if (timestamp != 0L && currentTimeMillis - timestamp > 1209600000L) {
                                    staleKeys.add(key);
                                    continue;
                                }
                                // Both prefixes are 41 characters long, so substring(41) leaves
                                // just the feature name. For example, the prefix followed by NAME
                                // yields NAME. Reported features also count as detected.
                                if (key.startsWith("feature_usage_timestamp_reported_feature_")) {
                                    e2_2 feature = w3_2.b(key.substring(41));
                                    // A name that does not resolve is skipped without being added
                                    // to staleKeys, so its key stays in the preferences.
                                    if (feature != null) {
                                        reportedFeatures.add(feature);
                                        detectedFeatures.add(feature);
                                    }
                                    continue;
                                }
                                if (key.startsWith("feature_usage_timestamp_detected_feature_")) {
                                    e2_2 feature = w3_2.b(key.substring(41));
                                    if (feature != null) {
                                        detectedFeatures.add(feature);
                                    }
                                }
                            }
                        }
                        // Stale keys are collected during the loop and passed on in one call only
                        // after iteration has finished.
                        featureUsage.c(staleKeys);
                        Checks.checkNotNull(featureUsage.e);
                        Checks.checkNotNull(featureUsage.d);
                        featureUsage.e.post(featureUsage.d);
                    } else {
                        // On a version or package mismatch, every timestamp key and the last
                        // report time are dropped. The current version and package are then
                        // stored, so the next session with the same values takes the reuse branch.
                        HashSet<String> staleKeys = new HashSet<>();
                        for (String key : featurePrefs.getAll().keySet()) {
                            if (key.startsWith("feature_usage_timestamp_")) {
                                staleKeys.add(key);
                            }
                        }
                        staleKeys.add("feature_usage_last_report_time");
                        featureUsage.c(staleKeys);
                        featurePrefs.edit().putString("feature_usage_sdk_version", sdkVersion)
                            .putString("feature_usage_package_name", featurePackageName).apply();
                    }
                    // Runs after either branch, so the cast context feature is recorded whether
                    // the old records were kept or reset.
                    w3_2.a(e2_2.CAST_CONTEXT);
                }

                // Reads the flag value just loaded from the bundle, not the value that let this
                // method start.
                if (e1_2.k) {
                    w5_2.C();
                }
            }
        }
    }

    /**
     * Mode 7, with a QueueEntry built from the media and fixed default values, ready for
     * validateMediaInfo.
     */
    public DispatchHandler(MediaInfo media) {
        this.mode = 7;
        this.target = new QueueEntry(media, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
    }
    
    public DispatchHandler(JsonObject data) {
        this.mode = 7;
        this.target = new QueueEntry(data);
    }

    /**
     * Returns the same QueueEntry held in target, not a copy. Calling it on a handler whose target
     * is not a QueueEntry fails at the cast.
     */
    public final QueueEntry validateMediaInfo() {
        QueueEntry mediaInfo = (QueueEntry) target;
        // The rules in order: media must be non-null. startTime may be NaN but not negative.
        // playbackDuration may be anything except NaN, including infinity. preloadTime must be a
        // number of 0 or more. For example, startTime NaN passes, while startTime -1.0 throws.
        if (mediaInfo.media == null) {
            throw new IllegalArgumentException("media cannot be null.");
        } else if (!Double.isNaN(mediaInfo.startTime) && mediaInfo.startTime < 0.0) {
            throw new IllegalArgumentException("startTime cannot be negative or NaN.");
        } else if (Double.isNaN(mediaInfo.playbackDuration)) {
            throw new IllegalArgumentException("playbackDuration cannot be NaN.");
        } else if (Double.isNaN(mediaInfo.preloadTime) || mediaInfo.preloadTime < 0.0) {
            throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
        }
        return (QueueEntry) target;
    }

    /**
     * Needs a handler whose target is an XmlPullParserFactory, as set by the int constructor for
     * any mode except 19. A new parser is created for every call.
     */
    @Override
    public final Object parse(Uri manifestUrl, SourceInputStream inputStream) throws IOException {
        try {
            XmlPullParser parser = ((XmlPullParserFactory) target).newPullParser();
            // A null encoding lets the pull parser work out the encoding from the stream itself.
            parser.setInput(inputStream, null);
            return (StreamingManifest) new StreamingMediaParser(manifestUrl.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            throw ManifestException.forMalformedInput(null, e);
        }

    }

    /** Loads the hermetic flag override file; only debug builds with test keys read it. */
    @Override
    public final Object b() {
        // The context may be replaced by its device-protected version below, which also changes
        // the package name used in the log message.
        Context context = (Context) target;
        Object flagRegistry = com.google.android.gms.internal.auth.u_2.f;
        com.google.android.gms.internal.auth.x_2 overrides;
        // The computed value is stored in a static field that is read and written under this class
        // lock, so the file is read at most once per process and later calls return the stored
        // value.
        synchronized (com.google.android.gms.internal.auth.n_2.class) {
            overrides = com.google.android.gms.internal.auth.n_2.a;
            if (overrides == null) {
                String buildType = Build.TYPE;
                String buildTags = Build.TAGS;
                // A build whose type is neither eng nor userdebug, or whose tags contain neither
                // dev-keys nor test-keys, gets w_2.X without touching the disk.
                if (!buildType.equals("eng") && !buildType.equals("userdebug")
                        || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
                    overrides = com.google.android.gms.internal.auth.w_2.X;
                } else {
                    UserManager userManager = com.google.android.gms.internal.auth.i_2.a;
                    // From API 24 the lookup uses device-protected storage, which is reachable
                    // before the user unlocks the device.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                    // Disk reads and writes are permitted on this thread only for the file work.
                    // The policy saved from the first call is restored in the finally block even
                    // if parsing throws.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        File file = null;
                        try {
                            // A failure to get the data directory is logged and leaves file null,
                            // which falls through to w_2.X.
                            file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                        } catch (RuntimeException e) {
                            Log.e("HermeticFileOverrides", "no data dir", e);
                        }
                        com.google.android.gms.internal.auth.x_2 fileOverrides;
                        if (file != null && file.exists()) {
                            fileOverrides = new com.google.android.gms.internal.auth.y_2(file);
                        } else {
                            fileOverrides = com.google.android.gms.internal.auth.w_2.X;
                        }
                        if (!fileOverrides.b()) {
                            overrides = com.google.android.gms.internal.auth.w_2.X;
                        } else {
                            Object overridesFile = fileOverrides.a();
                            com.google.android.gms.internal.auth.l_2 parsed;
                            try (BufferedReader reader = new BufferedReader(
                                    new InputStreamReader(new FileInputStream((File) overridesFile)))) {
                                ArrayBackedMap packageOverrides = new ArrayBackedMap();
                                HashMap<String, String> decodedValues = new HashMap<>();
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) {
                                        break;
                                    }
                                    // Each line is package, flag and value separated by spaces.
                                    // The limit of 3 keeps spaces inside the value, so a line of
                                    // com.app, my%20flag and "a b" gives flag "my flag" and value
                                    // "a b". Lines with fewer parts are logged and skipped.
                                    String[] parts = line.split(" ", 3);
                                    if (parts.length != 3) {
                                        Log.e("HermeticFileOverrides", "Invalid: " + line);
                                        continue;
                                    }
                                    String packageName = new String(parts[0]);
                                    String flagName = Uri.decode(new String(parts[1]));
                                    // Decoded values are cached by their raw text, so a value
                                    // repeated on many lines is decoded once. A decoded value is
                                    // only cached if it is under 1024 characters or is the same
                                    // object as the raw string.
                                    String value = decodedValues.get(parts[2]);
                                    if (value == null) {
                                        String rawValue = new String(parts[2]);
                                        value = Uri.decode(rawValue);
                                        if (value.length() < 1024 || value == rawValue) {
                                            decodedValues.put(rawValue, value);
                                        }
                                    }
                                    // Each package gets its own nested map the first time it
                                    // appears. A later line with the same package and flag
                                    // overwrites the earlier value.
                                    if (!packageOverrides.containsKey(packageName)) {
                                        packageOverrides.put(packageName, new ArrayBackedMap());
                                    }
                                    ((ArrayBackedMap) packageOverrides.getOrDefault(packageName, null)).put(flagName, value);
                                }
                                Log.w("HermeticFileOverrides",
                                        "Parsed " + overridesFile.toString() + " for Android package "
                                        + context.getPackageName());
                                parsed = new com.google.android.gms.internal.auth.l_2(packageOverrides);
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                            overrides = new com.google.android.gms.internal.auth.y_2(parsed);
                        }
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                }
                // The result is stored even in the non-debug case, so the build check also runs
                // only once.
                com.google.android.gms.internal.auth.n_2.a = overrides;
            }
        }
        return overrides;
    }

    /**
     * These playlist getters return -1 as a sentinel when the playlist has no server control, and
     * otherwise read the tracked playlist or one of its attributes.
     */
    public final Long getStartTimeOffset() {
        PlaylistLoader loader = (PlaylistLoader) target;
        return loader.tracker.playlist.hasServerControl ? loader.tracker.playlist.startOffset : -1L;
    }

    /**
     * Unlike the other getters, this ignores server control and always adds the tracker's base
     * time to the playlist start offset.
     */
    public final Long getPlaybackPosition() {
        PlaylistLoader loader = (PlaylistLoader) target;
        return loader.tracker.playlist.startOffset + loader.tracker.baseTime;
    }

    public final Long getHoldBack() {
        PlaylistLoader loader = (PlaylistLoader) target;
        return loader.tracker.playlist.hasServerControl ? loader.tracker.getLongAttribute("HOLD-BACK") : -1L;
    }

    public final Long getPartHoldBack() {
        PlaylistLoader loader = (PlaylistLoader) target;
        return loader.tracker.playlist.hasServerControl ? loader.tracker.getLongAttribute("PART-HOLD-BACK") : -1L;
    }

    public final Long getPartTarget() {
        PlaylistLoader loader = (PlaylistLoader) target;
        return loader.tracker.playlist.hasServerControl ? loader.tracker.getLongAttribute("PART-TARGET") : -1L;
    }

    public final Long getTargetDuration() {
        PlaylistLoader loader = (PlaylistLoader) target;
        return loader.tracker.playlist.hasServerControl ? loader.tracker.getLongAttribute("EXT-X-TARGETDURATION") : -1L;
    }

    /**
     * Only these four states count as stopped; any other state, including one still loading, gives
     * false.
     */
    public final boolean isStoppedState() {
        PlayerState currentState = ((PlaylistLoader) target).tracker.state;
        return currentState == PlayerState.PAUSED
            || currentState == PlayerState.ENDED
            || currentState == PlayerState.ERROR
            || currentState == PlayerState.INIT;
    }

    /**
     * Both code point checks delegate to FlutterJNI and need a FlutterJNI target.
     */
    public final boolean isVariantSelector(int codePoint) {
        return ((FlutterJNI)target).isCodePointVariantSelector(codePoint);
    }

    public final boolean isEmojiCodePoint(int codePoint) {
        return ((FlutterJNI)target).isCodePointEmoji(codePoint);
    }

    /**
     * The two-argument form is the three-argument form with a null task queue.
     */
    @Override
    public final void setMessageHandler(String channel, BinaryMessageHandler handler) {
        ((DartMessenger) target).setMessageHandler(channel, handler, null);
    }

    @Override
    public final void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue) {
        ((DartMessenger) target).setMessageHandler(channel, handler, taskQueue);
    }

    @Override
    public final TaskQueue makeBackgroundTaskQueue() {
        // Uses TaskQueueOptions constructed with 6; callers who need other options use the
        // overload below.
        return makeBackgroundTaskQueue(new TaskQueueOptions(6));
    }

    public final TaskQueue makeBackgroundTaskQueue(TaskQueueOptions options) {
        return ((DartMessenger) target).makeBackgroundTaskQueue(options);
    }

    @Override
    public final void send(String channel, ByteBuffer message, BinaryReply callback) {
        ((DartMessenger) target).send(channel, message, callback);
    }

    /**
     * Sends without a reply callback, so any answer from the Dart side is not delivered to Java.
     */
    @Override
    public final void send(String channel, ByteBuffer message) {
        ((DartMessenger) target).send(channel, message, null);
    }

    /**
     * The error is only logged and not rethrown, so the billing call that raised it goes on as if
     * handled.
     */
    @Override
    public final void onHandlerError(RuntimeException e) {
        Log.e("IN_APP_PURCHASE", "onBillingServiceDisconnected handler error: " + e);
    }

    /**
     * Target must be the messaging object whose Z field holds the accessibility wrapper. When that
     * field is null, the message is answered with null and no event is sent.
     */
    @Override
    public final void onMessage(Object data, Reply message) {
        com.google.firebase.messaging.v_2 core = (com.google.firebase.messaging.v_2) target;
        if ((io.flutter.view.a_2) core.Z == null) {
            message.reply(null);
            return;
        }

        // The message is a map with a type string, an optional nodeId and an optional data map.
        // Only tooltip and announce read data, and the node id is unboxed to int for the bridge.
        HashMap<String, Object> annotatedNode = (HashMap<String, Object>) data;
        String type = (String) annotatedNode.get("type");
        HashMap<String, Object> nodeData = (HashMap<String, Object>) annotatedNode.get("data");
        switch (type) {
            // A message without nodeId is ignored.
            case "tap":
                Integer nodeId = (Integer) annotatedNode.get("nodeId");
                if (nodeId != null) {
                    ((io.flutter.view.a_2) ((com.google.firebase.messaging.v_2) target).Z).a
                            .sendAccessibilityEvent((int) nodeId, AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                break;
            case "longPress":
                Integer integer = (Integer) annotatedNode.get("nodeId");
                if (integer != null) {
                    io.flutter.view.a_2 longPressTarget = (io.flutter.view.a_2) ((com.google.firebase.messaging.v_2) target).Z;
                    longPressTarget.a.sendAccessibilityEvent((int) integer, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                }
                break;
            case "focus":
                Integer nodeIdF = (Integer) annotatedNode.get("nodeId");
                if (nodeIdF != null) {
                    io.flutter.view.a_2 focusTarget = (io.flutter.view.a_2) ((com.google.firebase.messaging.v_2) target).Z;
                    focusTarget.a.sendAccessibilityEvent((int) nodeIdF, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                break;
            case "tooltip":
                String message1 = (String) nodeData.get("message");
                if (message1 != null) {
                    io.flutter.view.a_2 tooltipTarget = (io.flutter.view.a_2) ((com.google.firebase.messaging.v_2) target).Z;
                    // Tooltips are sent as an accessibility event only below API 28. From API 28
                    // on, nothing is sent here.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        AccessibilityBridge accessibilityBridge = tooltipTarget.a;
                        AccessibilityEvent tooltip = accessibilityBridge.obtainAccessibilityEvent(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                        tooltip.getText().add(message1);
                        accessibilityBridge.sendAccessibilityEvent(tooltip);
                    }
                }
                break;
            // Announcements go through the root view with no API level check, unlike tooltips.
            case "announce":
                String message2 = (String) nodeData.get("message");
                if (message2 != null) {
                    ((io.flutter.view.a_2) ((com.google.firebase.messaging.v_2) target).Z).a
                            .rootAccessibilityView.announceForAccessibility(message2);
                }
                break;
        }
        // Types outside the five cases fall through the switch and still get a null reply, so the
        // Dart side is not left waiting.
        message.reply(null);
    }

    /**
     * Nothing happens and false is returned unless the target's r(w) is true. Otherwise the view is
     * moved off and hidden, and the behavior's dismiss listener is told.
     */
    @Override
    public final boolean perform(View w) {
        // The swipe direction comes from the behavior's c value together with the view's layout
        // direction: c equal to 0 in RTL, or 1 in LTR, gives direction 1, and any other
        // combination gives 0.
        if (((SwipeDismissBehavior)target).r(w)) {
            int direction;
            WeakHashMap weakHashMap = ViewSupport.tags;
            boolean result = w.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? true : false;
            if ( (((SwipeDismissBehavior)target).c == 0 && result)
                    || (((SwipeDismissBehavior)target).c == 1 && !result)){
                direction = 1;
            } else {
                direction = 0;
            }
            // Direction 1 moves the view left by its full width and direction 0 moves it right.
            // For example, a 300-pixel view is offset by -300 or by +300.
            int width = w.getWidth();

            if (direction != 0) {
                width = -width;
            }
            w.offsetLeftAndRight(width);
            // The view stays attached, only shifted and made fully transparent, and the listener
            // is called after those changes.
            w.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior)target).listener;
            if (listener != null) {
                listener.onDismiss(w);
            }

            return true;
        }
        return false;
    }

    /**
     * Mode 8 passes the bitmap to an ImageTarget with the tag 3. Every other mode treats target as
     * an ExpandedControlsActivity.
     */
    @Override
    public final void onBitmap(Bitmap bitmap) {
        switch (mode) {
            case 8:
                ((ImageTarget) target).deliver(bitmap, 3);
                return;
            default:
                initialMetadataView(bitmap);
                break;
        }
    }
    private void initialMetadataView(Bitmap bitmap) {
        // A null bitmap leaves both views as they are. Otherwise h1 becomes GONE and g1 VISIBLE
        // and shows the bitmap.
        if (bitmap != null) {
            if (((ExpandedControlsActivity)target).h1 != null) {
                ((ExpandedControlsActivity)target).h1.setVisibility(View.GONE);
            }
            if (((ExpandedControlsActivity)target).g1 != null) {
                ((ExpandedControlsActivity)target).g1.setVisibility(View.VISIBLE);
                ((ExpandedControlsActivity)target).g1.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * The cursor view must be both a CursorView, which receives the icon, and a CaptureView, which
     * supplies the context for the system icon.
     */
    public final void setMouseCursor(String kind) {
        MouseCursorHandler client = (MouseCursorHandler) target;
        CursorView nm = (CursorView) client.cursorView;

        // The kind-to-icon map is created on first use and shared by all later calls.
        if (MouseCursorHandler.SYSTEM_CURSORS == null ) {
            MouseCursorHandler.SYSTEM_CURSORS = new CursorMap();
        }

        // Unknown cursor kinds fall back to PointerIcon.TYPE_DEFAULT.
        int pointerId = MouseCursorHandler.SYSTEM_CURSORS.getOrDefault(kind, PointerIcon.TYPE_DEFAULT);
        nm.setPointerIcon(PointerIcon.getSystemIcon(((app.capture.CaptureView) client.cursorView).getContext(), pointerId));
    }

    /**
     * Platform views shown through a virtual display are skipped without a log, since only
     * wrapper-hosted views are positioned by margins.
     */
    public final void setPlatformViewOffset(int viewId, double top, double left) {
        if (((PlatformViewsController) target).usesVirtualDisplay(viewId)) {
            return;
        }
        PlatformViewWrapper view = ((PlatformViewsController) target).viewWrappers.get(viewId);
        if (view == null) {
            Log.e("PlatformViewsController", "Setting offset for unknown platform view with id: " + viewId);
            return;
        }
        // Logical offsets are converted to physical pixels. The cast below relies on
        // createPlatformView having given the wrapper FrameLayout.LayoutParams.
        int newLeftMargin = ((PlatformViewsController) target).toPhysicalPixels(left);
        int newTopMargin = ((PlatformViewsController) target).toPhysicalPixels(top);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = newTopMargin;
        layoutParams.leftMargin = newLeftMargin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Virtual display views are looked up in vdControllers and all others in platformViews. An
     * unknown id or a null view is logged instead of thrown.
     */
    public final void clearPlatformViewFocus(int viewId) {
        View parentView;
        if (((PlatformViewsController) target).usesVirtualDisplay(viewId)) {
            VirtualDisplayController vdControllerForView = ((PlatformViewsController) target).vdControllers.get(viewId);
            parentView = vdControllerForView.getView();
        } else {
            PlatformView viewController = ((PlatformViewsController) target).platformViews.get(viewId);
            if (viewController == null) {
                Log.e("PlatformViewsController", "Clearing focus on an unknown view with id: " + viewId);
                return;
            }
            parentView = viewController.getView();
        }
        if (parentView == null) {
            Log.e("PlatformViewsController", "Clearing focus on a null view with id: " + viewId);
            return;
        }
        parentView.clearFocus();
    }

    public final void setPlatformViewDirection(int viewId, int direction) {
        // Only LTR and RTL are accepted. Any other value throws, while an unknown id or a null view
        // is only logged.
        boolean isValidDirection = direction == View.LAYOUT_DIRECTION_LTR || direction == View.LAYOUT_DIRECTION_RTL;
        if (!isValidDirection) {
            throw new IllegalStateException(
                    "Trying to set unknown direction value: " + direction + "(view id: " + viewId + ")");
        }
        View view;
        if (((PlatformViewsController) target).usesVirtualDisplay(viewId)) {
            VirtualDisplayController vdControllerForView = ((PlatformViewsController) target).vdControllers.get(viewId);
            view = vdControllerForView.getView();
        } else {
            PlatformView platformView = ((PlatformViewsController) target).platformViews.get(viewId);
            if (platformView == null) {
                Log.e("PlatformViewsController", "Setting direction to an unknown view with id: " + viewId);
                return;
            }
            view = platformView.getView();
        }
        if (view == null) {
            Log.e("PlatformViewsController", "Setting direction to a null view with id: " + viewId);
            return;
        }
        // Applied to the embedded view itself, not to a wrapper around it.
        view.setLayoutDirection(direction);
    }

    /**
     * The density comes from the controller context's display metrics and is passed to
     * toMotionEvent to build the event for the target view.
     */
    public final void dispatchTouch(TouchEvent touch) {
        float density = ((PlatformViewsController) target).context.getResources().getDisplayMetrics().density;
        PlatformViewsController controller = (PlatformViewsController) target;
        int viewId = touch.viewId;
        // For virtual display views, the event goes to the presentation dialog when one exists.
        // Without it, the touch is dropped silently.
        if (controller.usesVirtualDisplay(viewId)) {
            VirtualDisplayController vdControllerForView = ((PlatformViewsController) target).vdControllers.get(viewId);
            MotionEvent event = ((PlatformViewsController) target).toMotionEvent(density, touch, true);
            Dialog dialog = vdControllerForView.presentation;
            if (dialog != null) {
                dialog.dispatchTouchEvent(event);
            }
        } else {
            PlatformView platformView = ((PlatformViewsController) target).platformViews.get(viewId);
            if (platformView == null) {
                Log.e("PlatformViewsController", "Sending touch to an unknown view with id: " + viewId);
                return;
            }
            View view = platformView.getView();
            if (view == null) {
                Log.e("PlatformViewsController", "Sending touch to a null view with id: " + viewId);
                return;
            }
            // Views hosted in a wrapper receive the event directly, built with false instead of
            // true as the last argument.
            view.dispatchTouchEvent(((PlatformViewsController) target).toMotionEvent(density, touch, false));
        }
    }

    /**
     * Sizes are converted to physical pixels first. Virtual display views reply later through the
     * p_2 callback given to resize, while wrapper views reply at the end of this method.
     */
    public final void resizePlatformView(ResizeRequest request, ResultHolder holder) {
        int physicalWidth = ((PlatformViewsController) target).toPhysicalPixels(request.width);
        int physicalHeight = ((PlatformViewsController) target).toPhysicalPixels(request.height);
        PlatformViewsController controller = (PlatformViewsController) target;
        int viewId = request.viewId;
        if (controller.usesVirtualDisplay(viewId)) {
            float density = ((PlatformViewsController) target).getDisplayDensity();
            VirtualDisplayController displayController = ((PlatformViewsController) target).vdControllers.get(viewId);
            // The input connection is unlocked before the virtual display is resized.
            PlatformViewsController.unlockInputConnection((PlatformViewsController) target, displayController);
            displayController.resize(physicalWidth, physicalHeight,
                    new io.flutter.plugin.platform.p_2(this, displayController, density, holder));
            return;
        }
        PlatformView platformView = ((PlatformViewsController) target).platformViews.get(viewId);
        PlatformViewWrapper wrapper = ((PlatformViewsController) target).viewWrappers.get(viewId);
        if (platformView != null && wrapper != null) {
            // The render target is resized only when at least one requested dimension is larger
            // than it is now, and then to exactly the requested size. For example, a 600x400
            // target asked for 800x300 becomes 800x300, while a request for 500x300 leaves it at
            // 600x400.
            if (physicalWidth > wrapper.getRenderTargetWidth() || physicalHeight > wrapper.getRenderTargetHeight()) {
                PlatformViewRenderTarget renderTarget = wrapper.renderTarget;
                if (renderTarget != null) {
                    renderTarget.resize(physicalWidth, physicalHeight);
                }
            }
            // The wrapper and the embedded view both get the requested physical size, even when
            // the render target kept a larger one.
            ViewGroup.LayoutParams layoutParams = wrapper.getLayoutParams();
            layoutParams.width = physicalWidth;
            layoutParams.height = physicalHeight;
            wrapper.setLayoutParams(layoutParams);
            View view = platformView.getView();
            if (view != null) {
                ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
                viewLayoutParams.width = physicalWidth;
                viewLayoutParams.height = physicalHeight;
                view.setLayoutParams(viewLayoutParams);
            }
            // The reply is based on the render target size, not the requested size. For example, a
            // 600x400 target with a display density of 2.0 reports 300x200, even after a request to shrink.
            int logicalWidth = (int) Math.round((double) wrapper.getRenderTargetWidth() / ((PlatformViewsController) target).getDisplayDensity());
            int logicalHeight = (int) Math.round((double) wrapper.getRenderTargetHeight() / ((PlatformViewsController) target).getDisplayDensity());
            HashMap<String, Object> map = new HashMap<>();
            map.put("width", (double) logicalWidth);
            map.put("height", (double) logicalHeight);
            ((Result) holder.result).success(map);
            return;
        }
        // An id found in neither map is only logged, and no reply is sent on the holder.
        Log.e("PlatformViewsController", "Resizing unknown platform view with id: " + viewId);
    }

    /**
     * Returns a texture id for texture-backed views, -1 for the software-rendered wrapper path and
     * -2 when a view needing a virtual display asks for flags 2. The request's pointerId is the
     * view id, radiusMajor and radiusMinor the logical width and height, and dx and dy the top and
     * left offsets.
     */
    public final long createPlatformView(PointerPacket request) {
        // The direction in the request is checked before anything is created, so an invalid
        // request fails without side effects.
        PlatformViewsController.validateDirection((PlatformViewsController) target, request);
        SparseArray wrappers = ((PlatformViewsController) target).viewWrappers;
        int viewId = request.pointerId;
        // viewWrappers is filled at the end of the wrapper path, so this catches a second create for the
        // same id on that path.
        if (wrappers.get(viewId) != null) {
            throw new IllegalStateException(Strings.concat("Trying to create an already created platform view, view id: ", viewId));
        }
        PlatformViewsController controller = (PlatformViewsController) target;
        // A detached controller has no texture registry or Flutter view, and both are needed by
        // every path below.
        if (controller.textureRegistry == null) {
            throw new IllegalStateException(Strings.concat("Texture registry is null. This means that platform views controller was detached, view id: ",
                    viewId));
        }
        if (controller.flutterView == null) {
            throw new IllegalStateException(Strings.concat("Flutter view is null. This means the platform views controller doesn't have an attached view, view id: ",
                    viewId));
        }
        // The new view must not have a parent yet, since it is added to a wrapper or a virtual
        // display below.
        PlatformView platformView = controller.createPlatformView(request, true);
        View view = platformView.getView();
        if (view.getParent() != null) {
            throw new IllegalStateException("The Android view returned from PlatformView#getView() was already added to a parent view.");
        }
        // A view containing any descendant that matches the classes in
        // VIEW_TYPES_REQUIRE_VIRTUAL_DISPLAY cannot use the texture-wrapper path.
        boolean textureCompatible = !ViewTree.anyDescendantMatches(view, new ClassFilter(PlatformViewsController.VIEW_TYPES_REQUIRE_VIRTUAL_DISPLAY, 1));
        double logicalHeight = request.radiusMinor;
        double logicalWidth = request.radiusMajor;
        // Views that cannot use the wrapper go to the virtual display path. Under software
        // rendering they fall through to the wrapper path instead.
        if (!textureCompatible) {
            if (request.flags == 2) {
                PlatformViewsController.ensureValidAndroidVersion(Build.VERSION_CODES.KITKAT);
                return -2L;
            }
            if (!controller.usesSoftwareRendering) {
                PlatformViewsController.ensureValidAndroidVersion(Build.VERSION_CODES.KITKAT_WATCH);
                PlatformViewRenderTarget textureEntry = PlatformViewsController.makePlatformViewRenderTarget(controller.textureRegistry);
                int physicalWidth = controller.toPhysicalPixels(logicalWidth);
                int physicalHeight = controller.toPhysicalPixels(logicalHeight);
                Context context = controller.context;
                AccessibilityEventsDelegate accessibilityDelegate = controller.accessibilityEventsDelegate;
                int displayViewId = request.pointerId;
                o_2 focusListener = new o_2(controller, request, 1);
                x_2 displayCallback = VirtualDisplayController.i;
                VirtualDisplayController displayController;
                // A zero width or height in physical pixels gives no display, as does a null
                // result from createVirtualDisplay. Both lead to the exception below.
                if (physicalWidth != 0 && physicalHeight != 0) {
                    DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    // The render target is sized before its surface is handed to the display, so
                    // the display and surface start at the same size.
                    textureEntry.resize(physicalWidth, physicalHeight);
                    VirtualDisplay display = displayManager.createVirtualDisplay(Strings.concat("flutter-vd#", displayViewId),
                            physicalWidth, physicalHeight, displayMetrics.densityDpi, textureEntry.getSurface(), 0,
                            displayCallback, null);
                    if (display != null) {
                        displayController = new VirtualDisplayController(context, accessibilityDelegate, display, platformView, textureEntry,
                                focusListener, displayViewId);
                    } else {
                        displayController = null;
                    }
                } else {
                    displayController = null;
                }
                if (displayController == null) {
                    throw new IllegalStateException("Failed creating virtual display for a " + request.name + " with id: " + viewId);
                }
                // The controller is registered only after creation succeeded. The context map
                // entry is removed again by disposePlatformView using the same view context.
                controller.vdControllers.put(viewId, displayController);
                View embeddedView = platformView.getView();
                controller.contextToEmbeddedView.put(embeddedView.getContext(), embeddedView);
                return textureEntry.getId();
            }
        }
        // The wrapper path needs API 23, which also covers lockHardwareCanvas below.
        PlatformViewsController.ensureValidAndroidVersion(Build.VERSION_CODES.M);
        int physicalWidth = controller.toPhysicalPixels(logicalWidth);
        int physicalHeight = controller.toPhysicalPixels(logicalHeight);
        PlatformViewWrapper wrapper;
        long textureId;
        // With software rendering, the wrapper has no texture and -1 is returned.
        if (controller.usesSoftwareRendering) {
            wrapper = new PlatformViewWrapper(controller.context);
            textureId = -1L;
        } else {
            PlatformViewRenderTarget textureEntry = PlatformViewsController.makePlatformViewRenderTarget(controller.textureRegistry);
            wrapper = new PlatformViewWrapper(controller.context);
            wrapper.renderTarget = textureEntry;
            Surface surface = textureEntry.getSurface();
            if (surface != null) {
                // Clear the new surface so no stale content shows before the first frame.
                Canvas canvas = surface.lockHardwareCanvas();
                try {
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                } finally {
                    surface.unlockCanvasAndPost(canvas);
                }
            }
            // The texture id is returned to the caller and names the render target that Flutter
            // composites.
            textureId = textureEntry.getId();
        }
        // Touch events that reach the wrapper are processed by the controller's shared touch
        // processor.
        wrapper.setTouchProcessor(controller.androidTouchProcessor);
        PlatformViewRenderTarget renderTarget = wrapper.renderTarget;
        if (renderTarget != null) {
            renderTarget.resize(physicalWidth, physicalHeight);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(physicalWidth, physicalHeight);
        // Margins are set in physical pixels on FrameLayout.LayoutParams, the type that
        // setPlatformViewOffset casts to later.
        int topMargin = controller.toPhysicalPixels(request.dx);
        int leftMargin = controller.toPhysicalPixels(request.dy);
        params.topMargin = topMargin;
        params.leftMargin = leftMargin;
        wrapper.setLayoutParams(params);
        View embeddedView = platformView.getView();
        embeddedView.setLayoutParams(new FrameLayout.LayoutParams(physicalWidth, physicalHeight));
        // Hides this view and its children from accessibility services.
        embeddedView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        wrapper.addView(embeddedView);
        wrapper.setOnDescendantFocusChangeListener(new o_2(controller, request, 0));
        // The wrapper is registered in viewWrappers only after it has been added to the Flutter
        // view. The duplicate check at the top depends on this entry.
        controller.flutterView.addView(wrapper);
        controller.viewWrappers.append(viewId, wrapper);
        if (controller.flutterView != null) {
            platformView.onFlutterViewAttached();
        }
        return textureId;
    }

    /**
     * Only ids present in platformViews are disposed. The view is detached from its parent before
     * the platform view's own dispose() runs.
     */
    public final void disposePlatformView(int viewId) {
        // The view is removed from platformViews before dispose() runs, so a second dispose call
        // for the same id is only logged.
        PlatformView platformView = ((PlatformViewsController) target).platformViews.get(viewId);
        if (platformView == null) {
            Log.e("PlatformViewsController", "Disposing unknown platform view with id: " + viewId);
            return;
        }
        if (platformView.getView() != null) {
            View view = platformView.getView();
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        ((PlatformViewsController) target).platformViews.remove(viewId);
        // An exception from the view's own dispose is logged and cleanup of its container
        // continues.
        try {
            platformView.dispose();
        } catch (RuntimeException e) {
            Log.e("PlatformViewsController", "Disposing platform view threw an exception", e);
        }
        // Exactly one of three containers is cleaned up: a virtual display controller, a texture
        // wrapper, or a platformViewParent wrapper, checked in that order.
        if (((PlatformViewsController) target).usesVirtualDisplay(viewId)) {
            VirtualDisplayController displayController = ((PlatformViewsController) target).vdControllers.get(viewId);
            View view = displayController.getView();
            if (view != null) {
                ((PlatformViewsController) target).contextToEmbeddedView.remove(view.getContext());
            }
            displayController.dispose();
            ((PlatformViewsController) target).vdControllers.remove(Integer.valueOf(viewId));
            return;
        }
        PlatformViewWrapper wrapper = ((PlatformViewsController) target).viewWrappers.get(viewId);
        if (wrapper != null) {
            // Children are removed and the render target released before the wrapper leaves its
            // parent. Its focus listener is removed only while the tree observer is still alive.
            wrapper.removeAllViews();
            PlatformViewRenderTarget renderTarget = wrapper.renderTarget;
            if (renderTarget != null) {
                renderTarget.release();
                wrapper.renderTarget = null;
            }
            ViewTreeObserver viewTreeObserver = wrapper.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                io.flutter.plugin.platform.j_2 focusListener = wrapper.activeFocusListener;
                if (focusListener != null) {
                    wrapper.activeFocusListener = null;
                    viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener);
                }
            }
            ViewGroup parent = (ViewGroup) wrapper.getParent();
            if (parent != null) {
                parent.removeView(wrapper);
            }
            ((PlatformViewsController) target).viewWrappers.remove(viewId);
            return;
        }
        // Views in none of the three maps only get the detach and dispose above.
        ViewWrapper hybridWrapper = ((PlatformViewsController) target).platformViewParent.get(viewId);
        if (hybridWrapper != null) {
            hybridWrapper.removeAllViews();
            ViewTreeObserver viewTreeObserver = hybridWrapper.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                FocusChangeListener focusListener = hybridWrapper.focusListener;
                if (focusListener != null) {
                    hybridWrapper.focusListener = null;
                    viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener);
                }
            }
            ViewGroup parent = (ViewGroup) hybridWrapper.getParent();
            if (parent != null) {
                parent.removeView(hybridWrapper);
            }
            ((PlatformViewsController) target).platformViewParent.remove(viewId);
        }
    }

    /**
     * Target must be the JoinRequest whose session receives the task result, labeled
     * joinApplication.
     */
    @Override
    public final void onComplete(Task task) {
        SessionTaskHelper.handleResult(((JoinRequest) target).session, "joinApplication", task);
    }

    /** Rethrows checked binder exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler sees no checked
        // exception. The cast is erased at runtime and the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
