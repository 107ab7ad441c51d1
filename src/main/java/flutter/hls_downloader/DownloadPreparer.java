package flutter.hls_downloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import e9.p0_2;

import java.util.ArrayList;
import java.util.List;

import m4.i0_2;
import m4.t0_2;

import p5.f0_2;
import p5.t_2;

import p6.u_2;
import p6.w_2;

import plugins.hls_downloader.HlsDownloadService;

import r5.j1_2;
import r5.k1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements a() for two jobs chosen by kind. Each constructor fixes kind, so a() casts source and
 * arg back to the types that constructor stored.
 */
public final class DownloadPreparer implements p5.e_2 {
    public final Object source;
    public final HlsDownloaderPlugin plugin;
    public final Object arg;
    // 0: queue the download, 1: estimate the size of each video track
    public final int kind;

    /**
     * Used for kind 1. Here source holds the media item and arg holds the continuation that later
     * gets the size list or the error.
     */
    public DownloadPreparer(HlsDownloaderPlugin plugin, m4.j1_2 mediaItem, Function1 continuation) {
        this.kind = 1;
        this.plugin = plugin;
        this.source = mediaItem;
        this.arg = continuation;
    }

    public DownloadPreparer(p5.j_2 helper, HlsDownloaderPlugin plugin, HlsDownloadRequest request) {
        this.kind = 0;
        this.source = helper;
        this.plugin = plugin;
        this.arg = request;
    }

    public final void a(p5.j_2 downloadHelper) {
        Object tag = null;
        switch (this.kind) {
            case 0: {
                // These are the stream keys sent with the download request. They are gathered
                // period by period, in loop order.
                List allKeys = new ArrayList();
                p5.j_2 preparedHelper = (p5.j_2) this.source;

                // When a is null there are no periods, and the download is still queued with an
                // empty key list.
                int nPeriods;
                if (preparedHelper.a == null) {
                    nPeriods = 0;
                } else {
                    preparedHelper.b();
                    nPeriods = preparedHelper.j.length;
                }
                for (int i1 = 0; i1 < nPeriods; i1++) {
                    Context ctx = this.plugin.context;
                    if (ctx == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    HlsDownloadRequest request = (HlsDownloadRequest) this.arg;
                    p6.h_2 paramsBuilder = new p6.h_2(new p6.h_2(ctx).g());
                    List same = new ArrayList();
                    VideoQuality quality = request.keys;
                    // Without a requested quality no override is built, so the keys come only from
                    // the renderer loop below.
                    if (quality != null) {
                        downloadHelper.b();
                        k1_2 trackGroups = downloadHelper.j[i1];
                        Intrinsics.checkNotNullExpressionValue(trackGroups, "getTrackGroups(...)");
                        for (int gi = 0; gi < trackGroups.X; ++gi) {
                            j1_2 group = trackGroups.b(gi);
                            if (group.Z != 2) {
                                continue;
                            }
                            for (int t = 0; t < group.X; ++t) {
                                t0_2 fmt = group.h0[t];
                                Intrinsics.checkNotNullExpressionValue(fmt, "getFormat(...)");
                                // The match must be exact. The bitrate is cast to int first, so a
                                // format matches only when l0 equals the truncated value.
                                if (fmt.l0 == (int) quality.bitrate) {
                                    // Each matching format adds the key (period, group, track).
                                    allKeys.add(new f0_2(i1, gi, t));
                                    same.add(new w_2(group, t));
                                }
                            }
                        }
                    }
                    preparedHelper.b();
                    u_2 mappedTrackInfo = preparedHelper.k[i1];
                    Intrinsics.checkNotNullExpressionValue(mappedTrackInfo, "getMappedTrackInfo(...)");
                    // Renderers of type 1 add every one of their groups as a key. The first key
                    // field is always 0, whatever period is being processed.
                    for (int ri = 0; ri < mappedTrackInfo.a; ++ri) {
                        if (mappedTrackInfo.b[ri] != 1) {
                            continue;
                        }
                        k1_2 trackGroups2 = mappedTrackInfo.c[ri];
                        Intrinsics.checkNotNullExpressionValue(trackGroups2, "getTrackGroups(...)");
                        for (int gi = 0; gi < trackGroups2.X; ++gi) {
                            allKeys.add(new f0_2(0, ri, gi));
                        }
                    }
                    List overrides = same.isEmpty() ? null : same;
                    if (overrides != null) {
                        for (Object ovInst : overrides) {
                            w_2 override = (w_2) ovInst;
                            // Overrides are keyed by override.X, so when several formats in one
                            // group match, only the last one stays.
                            paramsBuilder.y.put(override.X, override);
                        }
                    }
                    downloadHelper.b();
                    int nRenderers = downloadHelper.c.length;

                    // The selections for this period are cleared before the new parameters are
                    // applied.
                    for (int ri = 0; ri < nRenderers; ++ri) {
                        downloadHelper.l[i1][ri].clear();
                    }
                    p6.i_2 trackSelectionParameters = new p6.i_2(paramsBuilder);
                    try {
                        // keeps the checked exception catchable below
                        if (false) {
                            throw (m4.q_2) null;
                        }
                        downloadHelper.b();
                        p6.p_2 trackSelector = downloadHelper.b;
                        trackSelector.d(trackSelectionParameters);
                        downloadHelper.f(i1);
                        // f(i1) runs once for the base parameters, then once more for each
                        // override, each applied on its own.
                        e9.a_2 it = ((p0_2) trackSelectionParameters.C0.values()).listIterator(0);
                        while (it.hasNext()) {
                            w_2 trackSelectionOverride = (w_2) it.next();
                            p6.h_2 builder = trackSelectionParameters.b();
                            builder.d(trackSelectionOverride);
                            p6.i_2 parameters = builder.g();
                            trackSelector.d(parameters);
                            downloadHelper.f(i1);
                        }
                    } catch (m4.q_2 ex) {
                        // The checked error is rethrown unchecked, which ends the whole
                        // preparation.
                        throw new IllegalStateException(ex);
                    }
                }
                HlsDownloadRequest request2 = (HlsDownloadRequest) this.arg;
                String id = request2.id;
                Uri uri = Uri.parse(request2.url);
                Context ctx2 = this.plugin.context;
                if (ctx2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // The download is queued only after every period is processed, with stop_reason 0
                // and all keys gathered above.
                Intent intent = t_2.b(ctx2,
                        HlsDownloadService.class,
                        "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD",
                        false)
                        .putExtra(
                                "download_request",
                                new p5.q_2(id, uri, null, allKeys, null, null, null))
                        .putExtra("stop_reason", 0);
                ctx2.startService(intent);
                // e() is called only after the service intent has been sent.
                downloadHelper.e();
                return;
            }
            default: {
                List list = new ArrayList();
                if (downloadHelper.a != null) {
                    downloadHelper.b();
                    // The tag is read only from the first window, and only when the timeline has
                    // at least one window.
                    if (downloadHelper.i.l0.q() > 0) {
                        tag = downloadHelper.i.l0.o(0, downloadHelper.f).h0;
                    }
                }
                m4.j1_2 mediaItem = (m4.j1_2) this.source;
                Function1 continuation = (Function1) this.arg;
                TrackBitrateCollector durationCallback = new TrackBitrateCollector(downloadHelper, (ArrayList) list, this.plugin, continuation);
                qd.g_2 errorCallback = new qd.g_2(7, downloadHelper, continuation);
                this.plugin.getClass();
                // With this tag the duration is already known: b.u divided by 1,000,000,
                // truncated, so 90,500,000 gives 90.
                if (tag instanceof x5.j_2) {
                    durationCallback.invoke(((x5.j_2) tag).b.u / 1000000);
                } else {
                    // Otherwise a separate player is built only to learn the duration. Its
                    // listener passes the seconds to durationCallback or the error to
                    // errorCallback.
                    Context context = this.plugin.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    r6.u_2 dataSourceFactory = new r6.u_2(context);
                    t4.j_2 extractorsFactory = new t4.j_2();
                    r5.a_2 mediaSource = new r5.m_2(dataSourceFactory, extractorsFactory).a(mediaItem);
                    Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
                    Context context4 = this.plugin.context;
                    if (context4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    m4.u_2 exoPlayerFactory = new m4.u_2(context4);
                    kd.a_2.k(!exoPlayerFactory.t);
                    exoPlayerFactory.l = false;
                    kd.a_2.k(!exoPlayerFactory.t);
                    exoPlayerFactory.t = true;
                    i0_2 newExoPlayer = new i0_2(exoPlayerFactory);
                    newExoPlayer.Z(mediaSource);
                    newExoPlayer.S();
                    DurationPlayerListener playerListener =
                            new DurationPlayerListener(newExoPlayer, durationCallback, errorCallback);
                    newExoPlayer.l.a(playerListener);
                }
            }
            return;
        }
    }
}
