/*
 * Runs once a DownloadHelper has finished preparing, in one of two modes fixed when the object is
 * built. In the queueing mode it walks every period of the prepared media and collects stream
 * keys. Keys come from tracks in type-2 groups whose bitrate equals the requested quality, and
 * from every group of renderers whose type is 1. It reruns the helper's track selection with the
 * matching overrides, sends an ADD_DOWNLOAD intent to HlsDownloadService and releases the helper.
 * In the estimating mode it gets the duration in seconds, from the HLS manifest or from a
 * throwaway player with a DurationPlayerListener, and hands it to a TrackBitrateCollector, which
 * builds the result for the continuation.
 */
package flutter.hls_downloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import e9.p0_2;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import plugins.hls_downloader.HlsDownloadService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements onPrepared for two jobs chosen by kind. Each constructor fixes kind, so onPrepared casts
 * source and arg back to the types that constructor stored.
 */
public final class DownloadPreparer implements DownloadHelper.Callback {
    /**
     * Holds the prepared DownloadHelper for kind 0 or the MediaItem for kind 1; only kind tells
     * which, so the casts in onPrepared depend on it.
     */
    public final Object source;
    public final HlsDownloaderPlugin plugin;
    /**
     * Holds the HlsDownloadRequest for kind 0 or, for kind 1, the continuation that
     * TrackBitrateCollector calls with its result.
     */
    public final Object arg;
    // 0: queue the download, 1: estimate the size of each video track
    public final int kind;

    /**
     * Size-estimation job. The MediaItem is only read by the non-HLS fallback, which builds a new
     * progressive source from it to measure the duration.
     */
    public DownloadPreparer(HlsDownloaderPlugin plugin, MediaItem mediaItem, Function1 continuation) {
        this.kind = 1;
        this.plugin = plugin;
        this.source = mediaItem;
        this.arg = continuation;
    }

    /**
     * Queueing job. startDownload passes the same helper here and to prepare, so on that path the
     * stored helper and the onPrepared argument are one object.
     */
    public DownloadPreparer(DownloadHelper helper, HlsDownloaderPlugin plugin, HlsDownloadRequest request) {
        this.kind = 0;
        this.source = helper;
        this.plugin = plugin;
        this.arg = request;
    }

    /**
     * Dispatches on kind. Any value other than 0 runs the estimating branch; the constructors only
     * ever set 0 or 1.
     */
    public final void onPrepared(DownloadHelper downloadHelper) {
        // Manifest of window 0, read only in the estimating branch; it stays null when there is no
        // media source or no window.
        Object tag = null;
        switch (this.kind) {
            case 0: {
                // Stream keys for the download request, gathered across all periods in scan order
                // and sent as one list.
                List allKeys = new ArrayList();
                DownloadHelper preparedHelper = (DownloadHelper) this.source;

                // When mediaSource is null there are no periods, and the download is still queued with an
                // empty key list.
                int nPeriods;
                if (preparedHelper.mediaSource == null) {
                    nPeriods = 0;
                } else {
                    preparedHelper.assertPreparedWithMedia();
                    nPeriods = preparedHelper.trackGroupArrays.length;
                }
                for (int i1 = 0; i1 < nPeriods; i1++) {
                    Context ctx = this.plugin.context;
                    if (ctx == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    HlsDownloadRequest request = (HlsDownloadRequest) this.arg;
                    // A fresh builder per period, seeded with the defaults for this context, so
                    // overrides from one period never carry into the next.
                    DefaultTrackSelector.Parameters.Builder paramsBuilder = new DefaultTrackSelector.Parameters.Builder(new DefaultTrackSelector.Parameters.Builder(ctx).build());
                    // Overrides for this period only; stays empty when keys is null or no track
                    // matches.
                    List same = new ArrayList();
                    VideoQuality quality = request.keys;
                    // When keys is null, no track is pinned and only the type-1 renderer groups
                    // below add stream keys.
                    if (quality != null) {
                        downloadHelper.assertPreparedWithMedia();
                        TrackGroupArray trackGroups = downloadHelper.trackGroupArrays[i1];
                        Intrinsics.checkNotNullExpressionValue(trackGroups, "getTrackGroups(...)");
                        for (int gi = 0; gi < trackGroups.length; ++gi) {
                            TrackGroup group = trackGroups.get(gi);
                            if (group.type != 2) {
                                continue;
                            }
                            for (int t = 0; t < group.length; ++t) {
                                Format fmt = group.formats[t];
                                Intrinsics.checkNotNullExpressionValue(fmt, "getFormat(...)");
                                // Exact match after narrowing the stored bitrate to int. Example:
                                // keys.bitrate 1500000 and a format at 1500000 in group 3, track 1
                                // of period 0 give StreamKey(0, 3, 1) plus an override; a format
                                // at 1499999 adds nothing.
                                if (fmt.bitrate == (int) quality.bitrate) {
                                    allKeys.add(new StreamKey(i1, gi, t));
                                    same.add(new TrackSelectionOverride(group, t));
                                }
                            }
                        }
                    }
                    preparedHelper.assertPreparedWithMedia();
                    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = preparedHelper.mappedTrackInfos[i1];
                    Intrinsics.checkNotNullExpressionValue(mappedTrackInfo, "getMappedTrackInfo(...)");
                    // For each renderer whose type is 1, every group it maps gets a key built from
                    // period index 0, the renderer index and the group index.
                    for (int ri = 0; ri < mappedTrackInfo.rendererCount; ++ri) {
                        if (mappedTrackInfo.rendererTrackTypes[ri] != 1) {
                            continue;
                        }
                        TrackGroupArray trackGroups2 = mappedTrackInfo.rendererTrackGroups[ri];
                        Intrinsics.checkNotNullExpressionValue(trackGroups2, "getTrackGroups(...)");
                        for (int gi = 0; gi < trackGroups2.length; ++gi) {
                            allKeys.add(new StreamKey(0, ri, gi));
                        }
                    }
                    // An empty list becomes null, so the builder keeps only the default parameters
                    // when nothing matched.
                    List overrides = same.isEmpty() ? null : same;
                    if (overrides != null) {
                        for (Object ovInst : overrides) {
                            TrackSelectionOverride override = (TrackSelectionOverride) ovInst;
                            // The map is keyed by track group, so two matching tracks in one group
                            // leave only the later override.
                            paramsBuilder.overrides.put(override.mediaTrackGroup, override);
                        }
                    }
                    downloadHelper.assertPreparedWithMedia();
                    int nRenderers = downloadHelper.rendererCapabilities.length;

                    // Clears this period's selections on every renderer before selection runs
                    // again with the new parameters.
                    for (int ri = 0; ri < nRenderers; ++ri) {
                        downloadHelper.trackSelectionsByPeriodAndRenderer[i1][ri].clear();
                    }
                    DefaultTrackSelector.Parameters trackSelectionParameters = new DefaultTrackSelector.Parameters(paramsBuilder);
                    try {
                        // keeps the checked exception catchable below
                        if (false) {
                            throw (ExoPlaybackException) null;
                        }
                        downloadHelper.assertPreparedWithMedia();
                        DefaultTrackSelector trackSelector = downloadHelper.trackSelector;
                        trackSelector.setParameters(trackSelectionParameters);
                        // One selection pass runs with all overrides applied, then one more pass
                        // runs for each override below.
                        downloadHelper.runTrackSelection(i1);
                        // Each later pass starts from trackSelectionParameters, which already hold
                        // every override. It passes one override through builder.d and reruns
                        // selection for the same period.
                        e9.a_2 it = ((p0_2) trackSelectionParameters.overrides.values()).listIterator(0);
                        while (it.hasNext()) {
                            TrackSelectionOverride trackSelectionOverride = (TrackSelectionOverride) it.next();
                            DefaultTrackSelector.Parameters.Builder builder = trackSelectionParameters.buildUpon();
                            builder.d(trackSelectionOverride);
                            DefaultTrackSelector.Parameters parameters = builder.build();
                            trackSelector.setParameters(parameters);
                            downloadHelper.runTrackSelection(i1);
                        }
                    } catch (ExoPlaybackException ex) {
                        // A selection failure surfaces as an unchecked IllegalStateException, so
                        // nothing is queued and the helper is not released.
                        throw new IllegalStateException(ex);
                    }
                }
                // The request id becomes the download's id, which DownloadStateListener later
                // reports as the event id.
                HlsDownloadRequest request2 = (HlsDownloadRequest) this.arg;
                String id = request2.id;
                Uri uri = Uri.parse(request2.url);
                Context ctx2 = this.plugin.context;
                if (ctx2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // The DownloadRequest carries every collected key, and an empty list is still
                // sent; stop_reason 0 goes with it as an extra.
                Intent intent = DownloadService.getIntent(ctx2,
                        HlsDownloadService.class,
                        "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD",
                        false)
                        .putExtra(
                                "download_request",
                                new DownloadRequest(id, uri, null, allKeys, null, null, null))
                        .putExtra("stop_reason", 0);
                ctx2.startService(intent);
                // release() is called only after the service intent has been sent.
                downloadHelper.release();
                return;
            }
            // Estimating path. Where the duration comes from depends on whether window 0 carries
            // an HlsManifest.
            default: {
                List list = new ArrayList();
                if (downloadHelper.mediaSource != null) {
                    downloadHelper.assertPreparedWithMedia();
                    if (downloadHelper.mediaPreparer.timeline.getWindowCount() > 0) {
                        tag = downloadHelper.mediaPreparer.timeline.getWindow(0, downloadHelper.window).manifest;
                    }
                }
                MediaItem mediaItem = (MediaItem) this.source;
                Function1 continuation = (Function1) this.arg;
                // The list starts empty and is filled by the collector once a duration arrives.
                TrackBitrateCollector durationCallback = new TrackBitrateCollector(downloadHelper, (ArrayList) list, this.plugin, continuation);
                // Only DurationPlayerListener calls this on a player error, so the manifest path
                // never uses it.
                qd.g_2 errorCallback = new qd.g_2(7, downloadHelper, continuation);
                this.plugin.getClass();
                if (tag instanceof HlsManifest) {
                    // Converts to whole seconds by truncation: durationUs 125500000 gives 125. The
                    // collector then runs synchronously inside onPrepared.
                    durationCallback.invoke(((HlsManifest) tag).mediaPlaylist.durationUs / 1000000);
                } else {
                    Context context = this.plugin.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    // Other media is loaded again as a progressive source so that a player can
                    // report its duration.
                    MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(mediaItem);
                    Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
                    Context context4 = this.plugin.context;
                    if (context4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // The builder's fields are set by hand: lazy preparation turned off and
                    // buildCalled marked true. ExoPlayerImpl is then built straight from the
                    // builder.
                    ExoPlayer.Builder exoPlayerFactory = new ExoPlayer.Builder(context4);
                    kd.a_2.k(!exoPlayerFactory.buildCalled);
                    exoPlayerFactory.useLazyPreparation = false;
                    kd.a_2.k(!exoPlayerFactory.buildCalled);
                    exoPlayerFactory.buildCalled = true;
                    ExoPlayerImpl newExoPlayer = new ExoPlayerImpl(exoPlayerFactory);
                    newExoPlayer.setMediaSource(mediaSource);
                    newExoPlayer.prepare();
                    // Added after prepare(). It releases the player, then calls the duration
                    // callback for a timeline with a window or the error callback on failure.
                    DurationPlayerListener playerListener =
                            new DurationPlayerListener(newExoPlayer, durationCallback, errorCallback);
                    newExoPlayer.listeners.add(playerListener);
                }
            }
            return;
        }
    }
}
