// Stand-in for the media player engine's DownloadManager. It keeps the downloads, their states and
// stop reasons in memory (the index), and downloads on the executor: the request's uri and, for an
// HLS playlist, the media playlists its stream keys pick (group 0 = variants, 1 = audio renditions;
// all of them without keys) with their segments, into one directory per download. A download waits
// while the manager is paused (until resumeDownloads; the service resumes it when created), while it
// has a stop reason and while the requirements aren't met. Each change reaches the listeners on the
// manager's thread.
package com.google.android.exoplayer2.offline;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadManager {
    public final CopyOnWriteArraySet<DownloadManager.Listener> listeners = new CopyOnWriteArraySet<>();
    public final DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex();
    private final Context context;
    private final File directory;
    private final DefaultHttpDataSource.Factory dataSources;
    private final Executor executor;
    private final Handler handler = new Handler(Looper.myLooper());
    /** The cancel flag of each running download. */
    private final Map<String, AtomicBoolean> running = new HashMap<>();
    private Requirements requirements = new Requirements(1);
    private boolean paused = true;
    private boolean waiting;

    public DownloadManager(Context context, File directory, DefaultHttpDataSource.Factory dataSources, Executor executor) {
        this.context = context;
        this.directory = directory;
        this.dataSources = dataSources;
        this.executor = executor;
    }

    public void setRequirements(Requirements requirements) {
        this.requirements = requirements;
        update();
    }

    public void resumeDownloads() {
        paused = false;
        update();
    }

    /** A request for an id already there replaces it and starts over. */
    public void addDownload(DownloadRequest request, int stopReason) {
        // For an id already present, the engine merges the new request into the old one, joining
        // their stream keys; here the running copy is cancelled and the request replaces it
        // outright.
        cancel(request.id);
        put(new Download(request, stopReason != 0 ? 1 : 0, stopReason));
        update();
    }

    /** For one download, or for all of them when id is null. */
    public void setStopReason(String id, int stopReason) {
        for (Download download : new ArrayList<>(downloadIndex.downloads.values())) {
            if (id != null && !id.equals(download.request.id)) {
                continue;
            }
            if (stopReason == 0) {
                if (download.state == 1) {
                    put(new Download(download.request, 0, 0));
                }
            } else if (stopReason != download.stopReason) {
                if (download.state == 2) {
                    cancel(download.request.id);
                }
                put(new Download(download.request, download.state == 0 || download.state == 2 ? 1 : download.state, stopReason));
            }
        }
        update();
    }

    public void removeDownload(String id) {
        Download download = downloadIndex.getDownload(id);
        if (download == null) {
            return;
        }
        cancel(id);
        Download removing = new Download(download.request, 5, download.stopReason);
        put(removing);
        File folder = folder(id);
        executor.execute(() -> {
            delete(folder);
            handler.post(() -> {
                if (downloadIndex.getDownload(id) == removing) {
                    downloadIndex.downloads.remove(id);
                    for (DownloadManager.Listener listener : listeners) {
                        listener.onDownloadRemoved(this, removing);
                    }
                }
            });
        });
    }

    private void put(Download download) {
        downloadIndex.downloads.put(download.request.id, download);
        for (DownloadManager.Listener listener : listeners) {
            listener.onDownloadChanged(this, download);
        }
    }

    private void update() {
        boolean met = requirements.notMet(context) == 0;
        boolean queued = false;
        for (Download download : new ArrayList<>(downloadIndex.downloads.values())) {
            if (download.state == 0) {
                queued = true;
                if (!paused && met) {
                    put(new Download(download.request, 2, 0));
                    // Every queued download starts at once here; the engine's manager runs only a
                    // set number in parallel, three by default.
                    start(download.request);
                }
            } else if (download.state == 2 && (paused || !met)) {
                cancel(download.request.id);
                put(new Download(download.request, 0, 0));
            }
        }
        if (waiting != (!paused && !met && queued)) {
            waiting = !waiting;
            for (DownloadManager.Listener listener : listeners) {
                listener.onWaitingForRequirementsChanged(this, waiting);
            }
        }
    }

    private void start(DownloadRequest request) {
        AtomicBoolean cancelled = new AtomicBoolean();
        running.put(request.id, cancelled);
        File folder = folder(request.id);
        executor.execute(() -> {
            boolean done;
            try {
                download(request, folder, cancelled);
                done = true;
            } catch (IOException | RuntimeException e) {
                // One failed attempt is final here; the engine retries a failing download several
                // times before marking it failed.
                done = false;
            }
            boolean completed = done;
            handler.post(() -> {
                if (running.get(request.id) == cancelled) {
                    running.remove(request.id);
                    put(new Download(request, completed ? 3 : 4, downloadIndex.getDownload(request.id).stopReason));
                }
            });
        });
    }

    private void cancel(String id) {
        AtomicBoolean cancelled = running.remove(id);
        if (cancelled != null) {
            cancelled.set(true);
        }
    }

    private File folder(String id) {
        return new File(directory, Uri.encode(id));
    }

    private void download(DownloadRequest request, File folder, AtomicBoolean cancelled) throws IOException {
        byte[] bytes = fetch(request.uri, folder, cancelled);
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (!text.startsWith("#EXTM3U")) {
            return;
        }
        HlsManifest.Playlist playlist = HlsManifest.parse(text, request.uri);
        List<Uri> media = new ArrayList<>();
        if (request.streamKeys.isEmpty()) {
            media.addAll(playlist.variants);
            media.addAll(playlist.audios);
        }
        for (StreamKey key : request.streamKeys) {
            media.add((key.groupIndex == 0 ? playlist.variants : playlist.audios).get(key.streamIndex));
        }
        List<Uri> segments = new ArrayList<>(playlist.segments);
        for (Uri uri : media) {
            segments.addAll(HlsManifest.parse(new String(fetch(uri, folder, cancelled), StandardCharsets.UTF_8), uri).segments);
        }
        for (Uri uri : segments) {
            fetch(uri, folder, cancelled);
        }
    }

    private byte[] fetch(Uri uri, File folder, AtomicBoolean cancelled) throws IOException {
        if (cancelled.get()) {
            throw new IOException("Download cancelled");
        }
        byte[] bytes = HlsManifest.read(dataSources, uri);
        folder.mkdirs();
        // Each fetched file goes into a plain folder under a name made from the uri's hash; the
        // engine writes downloaded data into a cache instead.
        Files.write(new File(folder, Integer.toHexString(uri.toString().hashCode())).toPath(), bytes);
        return bytes;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    // a and b stand for events the manager stand-in doesn't know, and never come.
    public interface Listener {
        default void onDownloadChanged(DownloadManager downloadManager, Download download) {}

        default void onDownloadRemoved(DownloadManager downloadManager, Download download) {}

        default void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {}

        /**
         * Never called here; the engine calls it once its download index has loaded.
         */
        default void onInitialized(DownloadManager downloadManager) {}

        /**
         * Never called here; the engine calls it when no download is running or waiting.
         */
        default void onIdle(DownloadManager downloadManager) {}

        default void a() {}

        default void b() {}
    }
}
