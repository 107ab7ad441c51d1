// Stand-in for the media player engine's DownloadHelper. For an HLS item (a uri ending in .m3u8),
// prepare loads the playlists of its media source through the data source factory on a background
// thread, then lays out one period of tracks: the variants as one video group, then each audio
// rendition with its own uri as one audio group; each renderer of the factory takes the groups of
// its type. Other items have no media source and are prepared at once. The outcome reaches the
// callback on the helper's thread, through the engine's lambdas DispatchTask holds (kind 9
// prepared, kind 10 failed).
package com.google.android.exoplayer2.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import fragment.strictmode.DispatchTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DownloadHelper {
    /** The media preparer: l0 = the prepared timeline. */
    public static final class MediaPreparer {
        public Timeline timeline;
    }

    /** The number of helpers made. */
    public static int taskCount;

    public final MediaSource mediaSource;
    public final DefaultTrackSelector trackSelector = new DefaultTrackSelector(new DefaultTrackSelector.Parameters.Builder((Context) null).build());
    public final int[] rendererCapabilities;
    public final Timeline.Window window = new Timeline.Window();
    public final MediaPreparer mediaPreparer = new MediaPreparer();
    public TrackGroupArray[] trackGroupArrays;
    public MappingTrackSelector.MappedTrackInfo[] mappedTrackInfos;
    public List[][] trackSelectionsByPeriodAndRenderer;
    public DownloadHelper.Callback callback;
    private final Handler handler = new Handler(Looper.myLooper());
    private boolean prepared;
    private boolean released;

    private DownloadHelper(MediaSource source, int[] rendererTypes) {
        this.mediaSource = source;
        this.rendererCapabilities = rendererTypes;
        taskCount++;
    }

    /** forMediaItem */
    public static DownloadHelper forMediaItem(Context context, MediaItem item, DefaultRenderersFactory renderersFactory, DefaultHttpDataSource.Factory dataSources) {
        int[] types = renderersFactory == null ? new int[0] : renderersFactory.rendererTypes();
        String path = item.uri.getPath();
        if (path == null || !path.toLowerCase(Locale.ROOT).endsWith(".m3u8")) {
            return new DownloadHelper(null, types);
        }
        return new DownloadHelper(new MediaSource(item, () -> {
            HlsManifest manifest = HlsManifest.load(dataSources, item.uri);
            Timeline.Window window = new Timeline.Window();
            window.manifest = manifest;
            window.durationUs = manifest.mediaPlaylist.durationUs;
            return new Timeline(window);
        }), types);
    }

    /** prepare */
    public void prepare(DownloadHelper.Callback callback) {
        this.callback = callback;
        if (mediaSource == null) {
            handler.post(new DispatchTask(9, this, callback));
            return;
        }
        MediaSource.background(() -> {
            try {
                Timeline timeline = mediaSource.load();
                handler.post(() -> {
                    if (!released) {
                        layOut(timeline);
                        new DispatchTask(9, this, callback).run();
                    }
                });
            } catch (Exception e) {
                IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                handler.post(() -> {
                    if (!released) {
                        new DispatchTask(10, this, error).run();
                    }
                });
            }
        });
    }

    private void layOut(Timeline timeline) {
        mediaPreparer.timeline = timeline;
        HlsManifest manifest = (HlsManifest) timeline.getWindow(0, new Timeline.Window()).manifest;
        List<TrackGroup> groups = new ArrayList<>();
        if (!manifest.multivariantPlaylist.formats.isEmpty()) {
            groups.add(new TrackGroup(2, manifest.multivariantPlaylist.formats.toArray(new Format[0])));
        }
        for (int index = 0; index < manifest.multivariantPlaylist.audios.size(); index++) {
            groups.add(new TrackGroup(1, new Format()));
        }
        TrackGroupArray[] byRenderer = new TrackGroupArray[rendererCapabilities.length];
        for (int renderer = 0; renderer < rendererCapabilities.length; renderer++) {
            int type = rendererCapabilities[renderer];
            byRenderer[renderer] = new TrackGroupArray(groups.stream().filter(group -> group.type == type).toArray(TrackGroup[]::new));
        }
        trackGroupArrays = new TrackGroupArray[] {new TrackGroupArray(groups.toArray(new TrackGroup[0]))};
        mappedTrackInfos = new MappingTrackSelector.MappedTrackInfo[] {new MappingTrackSelector.MappedTrackInfo(rendererCapabilities, byRenderer)};
        trackSelectionsByPeriodAndRenderer = new List[1][rendererCapabilities.length];
        for (int renderer = 0; renderer < rendererCapabilities.length; renderer++) {
            trackSelectionsByPeriodAndRenderer[0][renderer] = new ArrayList<>();
        }
        prepared = true;
    }

    public void assertPreparedWithMedia() {
        kd.a_2.k(prepared);
    }

    public void release() {
        released = true;
    }

    /** Runs the track selection of a period: each renderer gets the overrides of its groups. */
    public void runTrackSelection(int period) throws ExoPlaybackException {
        assertPreparedWithMedia();
        for (int renderer = 0; renderer < rendererCapabilities.length; renderer++) {
            TrackGroupArray groups = mappedTrackInfos[period].rendererTrackGroups[renderer];
            for (int group = 0; group < groups.length; group++) {
                TrackSelectionOverride override = trackSelector.parameters.overrides.get(groups.get(group));
                if (override != null) {
                    trackSelectionsByPeriodAndRenderer[period][renderer].add(override);
                }
            }
        }
    }

    // (The app's one callback has its prepare-error path inlined in DispatchTask kind 10.)
    public interface Callback {
        void onPrepared(DownloadHelper helper);
    }
}
