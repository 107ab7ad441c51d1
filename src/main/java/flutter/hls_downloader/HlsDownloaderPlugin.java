/*
 * Flutter plugin entry point that connects ExoPlayer downloads to Dart. On attach it stores the
 * application context, registers the event stream and the HlsDownloaderApi handler, and adds
 * listeners to the download manager; detach unbinds the API and removes those listeners.
 * startDownload prepares a DownloadHelper whose DownloadPreparer queues the job later. Remove,
 * stop and requirement changes go to HlsDownloadService as intents. sendEvent and buildCacheKey
 * shape what Dart receives.
 */
package flutter.hls_downloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.firebase.messaging.v_2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import plugins.hls_downloader.HlsDownloadService;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.EventChannel.EventSink;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HlsDownloaderPlugin implements FlutterPlugin, HlsDownloaderApi {
  /**
   * Set only when the manager lookup at attach returns non-null; detach throws if it is still
   * null.
   */
  public DownloadTracker downloadTracker;
  /**
   * Set in onAttachedToEngine; the methods that read it throw an uninitialized-property exception
   * if called before that.
   */
  public Context context;
  /**
   * Written by EventStreamHandler and cleared at detach; while it is null, events are dropped.
   */
  public EventSink eventSink;
  /**
   * Added to the manager at attach and removed from tracker.downloadManager at detach.
   */
  public NoOpDownloadListener noOpListener;

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    Context appContext = binding.applicationContext;
    Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
    this.context = appContext;

    Log.wtf(TAG, "Attached to engine");

    v_2 eventChannel =
            new v_2(binding.binaryMessenger, "flutter.io/hls_downloader/events");
    // Dart subscriptions on the events channel go to EventStreamHandler, which sets and clears
    // eventSink.
    eventChannel.m0(new EventStreamHandler(this));
    HlsDownloaderApi.setUp(binding.binaryMessenger, this);

    io.sentry.android.core.internal.gestures.g_2 downloadManager =
            io.sentry.android.core.internal.gestures.g_2.q0;

    Context context2 = this.context;
    if (context2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    // This may be null. In that case no tracker or listener is created, and the later detach
    // throws.
    DownloadManager exoDownloadManager = downloadManager.V(context2);

    if (exoDownloadManager != null) {
      this.downloadTracker = new DownloadTracker(context2, exoDownloadManager);
      DownloadStateListener listener = new DownloadStateListener(this);
      this.downloadTracker.listeners.add(listener);
    }

    if (exoDownloadManager != null) {
      this.noOpListener = new NoOpDownloadListener();
      exoDownloadManager.listeners.add(this.noOpListener);
    }
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.eventSink = null;
    HlsDownloaderApi.setUp(binding.binaryMessenger, null);

    DownloadTracker tracker = this.downloadTracker;
    if (tracker != null) {
      // The tracker's listener and the one added beside it at attach are removed here.
      tracker.downloadManager.listeners.remove(tracker.downloadManagerListener);
      tracker.downloadManager.listeners.remove(this.noOpListener);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("downloadTracker");
      throw null;
    }
  }

  /**
   * Builds a MediaItem from the request url, where a null url leaves the uri null, and starts
   * preparing a DownloadHelper for it. The download is queued only later, in
   * DownloadPreparer.onPrepared, so this returns before anything is queued.
   */
  public final void startDownload(HlsDownloadRequest request) {
    MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
    String url = request.url;
    mediaItemBuilder.uri = url == null ? null : Uri.parse(url);
    MediaItem mediaItem = mediaItemBuilder.build();

    if (this.context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    Context context = this.context;
    if (context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    DefaultRenderersFactory rendererFactory = new DefaultRenderersFactory(context);
    // HTTP data source factory handed to the helper for loading the media during preparation.
    DefaultHttpDataSource.Factory trackSelector = new DefaultHttpDataSource.Factory();

    DownloadHelper downloadHelper =
            DownloadHelper.forMediaItem(context, mediaItem, rendererFactory, trackSelector);

    DownloadPreparer preparer =
            new DownloadPreparer(downloadHelper, this, request);

    // Preparation completes asynchronously, and onPrepared receives this helper.
    downloadHelper.prepare(preparer);
  }

  public final void removeDownload(String contentId) {
    Context ctx = this.context;
    if (ctx == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    // The false argument asks for a non-foreground service start; the content id selects the
    // download to remove.
    Intent intent = DownloadService.getIntent(
                    ctx,
                    HlsDownloadService.class,
                    "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD",
                    false)
            .putExtra("content_id", contentId);

    ctx.startService(intent);
  }

  public final void stopDownload(String contentId) {
    Context ctx = this.context;
    if (ctx == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    // Two intents go out in order: SET_STOP_REASON with reason 1 for this id, then REMOVE_DOWNLOAD
    // for the same id through removeDownload.
    Intent intent = DownloadService.getIntent(
                    ctx,
                    HlsDownloadService.class,
                    "com.google.android.exoplayer.downloadService.action.SET_STOP_REASON",
                    false)
            .putExtra("content_id", contentId)
            .putExtra("stop_reason", 1);

    ctx.startService(intent);
    this.removeDownload(contentId);
  }

  public final void setNetworkRequired(final boolean required) {
    // true gives flags 3 and false gives 1. The same Requirements object goes to the service
    // intent and, when a manager is available, straight to the manager.
    int requirements = required ? 3 : 1;
    final Requirements r = new Requirements(requirements);

    Context ctx = this.context;
    if (ctx == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    Intent intent = DownloadService.getIntent(
                    ctx,
                    HlsDownloadService.class,
                    "com.google.android.exoplayer.downloadService.action.SET_REQUIREMENTS",
                    false)
            .putExtra("requirements", r);

    ctx.startService(intent);

    io.sentry.android.core.internal.gestures.g_2 downloadManager =
            io.sentry.android.core.internal.gestures.g_2.q0;

    Context ctx2 = this.context;
    if (ctx2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    DownloadManager exoDownloadManager = downloadManager.V(ctx2);

    if (exoDownloadManager != null) {
      // Skipped when no manager is available; the intent above has already been sent.
      exoDownloadManager.setRequirements(r);
    }
  }

  /**
   * Returns null when no manager is available or the index has no download with this id. Otherwise
   * the key is rebuilt from the stored request, matching what FINISHED events carry.
   */
  public final String findCacheKey(String contentId) {
    io.sentry.android.core.internal.gestures.g_2 downloadManager =
            io.sentry.android.core.internal.gestures.g_2.q0;

    Context ctx = this.context;
    if (ctx == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    DownloadManager exoDownloadManager = downloadManager.V(ctx);

    if (exoDownloadManager == null) return null;

    Download download =
            exoDownloadManager.downloadIndex.getDownload(contentId);

    if (download == null) return null;

    DownloadRequest request = download.request;
    Intrinsics.checkNotNullExpressionValue(request, "request");

    return buildCacheKey(request);
  }

  /**
   * Sends a map with id set to contentId and payload set to status plus the extra entries. The
   * extras are copied in after status, so an extra status entry would replace it. Example:
   * FINISHED with cacheKey K sends id plus payload {status, cacheKey: K}. Nothing is sent or kept
   * while eventSink is null.
   */
  public final void sendEvent(String contentId, DownloadStatus state, Map extra) {
    EventSink sink = this.eventSink;
    if (sink != null) {
      Pair[] entries = new Pair[2];
      entries[0] = new Pair("id", contentId);
      Map status = MapsKt.mapOf(new Pair("status", state.value));
      Map payload = new LinkedHashMap(status);
      payload.putAll(extra);
      entries[1] = new Pair("payload", payload);
      sink.success(MapsKt.mapOf(entries));
    }
  }

  /**
   * Used both for FINISHED events and by findCacheKey, each time from a DownloadRequest, so both
   * give the same key for the same request.
   */
  public static String buildCacheKey(DownloadRequest request) {
    Collection streamKeys = request.streamKeys;
    Intrinsics.checkNotNullExpressionValue(streamKeys, "streamKeys");

    // If streamKeys exist, append them to the cache key.
    if (!streamKeys.isEmpty()) {
      Intrinsics.checkNotNullExpressionValue(streamKeys, "streamKeys");
      // Join the streamKeys with ";" delimiter
      String streamKeysJoin = ne.m_2.Z(
              streamKeys,
              STREAM_KEYS_DELIMITER
              , null, null, io.sentry.android.replay.h_2.l0, 30);
      // With two stream keys the result has the form uri#first;second, with one segment per key in
      // list order.
      return request.uri + "#" + streamKeysJoin;
    }

    // Fallback to uri as cache key.
    String uri = request.uri.toString();
    Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
    return uri;
  }

  private static final String TAG = "HlsDownloader";

  private static final String STREAM_KEYS_DELIMITER = ";";
}
