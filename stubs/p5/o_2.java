// Stand-in for the media player engine's DownloadManager. It keeps the downloads, their states and stop
// reasons in memory (b, the index), and downloads on the executor: the request's uri and, for an HLS
// playlist, the media playlists its stream keys pick (group 0 = variants, 1 = audio renditions; all of
// them without keys) with their segments, into one directory per download. A download waits while the
// manager is paused (until resumeDownloads; the service resumes it when created), while it has a stop
// reason and while the requirements (d = setRequirements) aren't met. Each change reaches the
// listeners (e: c = changed, d = removed, g = waiting for requirements) on the manager's thread.
package p5;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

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

import x5.j_2;

public final class o_2 {
    public final CopyOnWriteArraySet<m_2> e = new CopyOnWriteArraySet<>();
    public final b_2 b = new b_2();
    private final Context context;
    private final File directory;
    private final r6.w_2 dataSources;
    private final Executor executor;
    private final Handler handler = new Handler(Looper.myLooper());
    /** The cancel flag of each running download. */
    private final Map<String, AtomicBoolean> running = new HashMap<>();
    private q5.a_2 requirements = new q5.a_2(1);
    private boolean paused = true;
    private boolean waiting;

    public o_2(Context context, File directory, r6.w_2 dataSources, Executor executor) {
        this.context = context;
        this.directory = directory;
        this.dataSources = dataSources;
        this.executor = executor;
    }

    public void d(q5.a_2 requirements) {
        this.requirements = requirements;
        update();
    }

    public void resumeDownloads() {
        paused = false;
        update();
    }

    /** A request for an id already there replaces it and starts over. */
    public void addDownload(q_2 request, int stopReason) {
        cancel(request.X);
        put(new d_2(request, stopReason != 0 ? 1 : 0, stopReason));
        update();
    }

    /** For one download, or for all of them when id is null. */
    public void setStopReason(String id, int stopReason) {
        for (d_2 download : new ArrayList<>(b.downloads.values())) {
            if (id != null && !id.equals(download.a.X)) {
                continue;
            }
            if (stopReason == 0) {
                if (download.b == 1) {
                    put(new d_2(download.a, 0, 0));
                }
            } else if (stopReason != download.f) {
                if (download.b == 2) {
                    cancel(download.a.X);
                }
                put(new d_2(download.a, download.b == 0 || download.b == 2 ? 1 : download.b, stopReason));
            }
        }
        update();
    }

    public void removeDownload(String id) {
        d_2 download = b.d(id);
        if (download == null) {
            return;
        }
        cancel(id);
        d_2 removing = new d_2(download.a, 5, download.f);
        put(removing);
        File folder = folder(id);
        executor.execute(() -> {
            delete(folder);
            handler.post(() -> {
                if (b.d(id) == removing) {
                    b.downloads.remove(id);
                    for (m_2 listener : e) {
                        listener.d(this, removing);
                    }
                }
            });
        });
    }

    private void put(d_2 download) {
        b.downloads.put(download.a.X, download);
        for (m_2 listener : e) {
            listener.c(this, download);
        }
    }

    private void update() {
        boolean met = requirements.notMet(context) == 0;
        boolean queued = false;
        for (d_2 download : new ArrayList<>(b.downloads.values())) {
            if (download.b == 0) {
                queued = true;
                if (!paused && met) {
                    put(new d_2(download.a, 2, 0));
                    start(download.a);
                }
            } else if (download.b == 2 && (paused || !met)) {
                cancel(download.a.X);
                put(new d_2(download.a, 0, 0));
            }
        }
        if (waiting != (!paused && !met && queued)) {
            waiting = !waiting;
            for (m_2 listener : e) {
                listener.g(this, waiting);
            }
        }
    }

    private void start(q_2 request) {
        AtomicBoolean cancelled = new AtomicBoolean();
        running.put(request.X, cancelled);
        File folder = folder(request.X);
        executor.execute(() -> {
            boolean done;
            try {
                download(request, folder, cancelled);
                done = true;
            } catch (IOException | RuntimeException e) {
                done = false;
            }
            boolean completed = done;
            handler.post(() -> {
                if (running.get(request.X) == cancelled) {
                    running.remove(request.X);
                    put(new d_2(request, completed ? 3 : 4, b.d(request.X).f));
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

    private void download(q_2 request, File folder, AtomicBoolean cancelled) throws IOException {
        byte[] bytes = fetch(request.Y, folder, cancelled);
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (!text.startsWith("#EXTM3U")) {
            return;
        }
        j_2.Playlist playlist = j_2.parse(text, request.Y);
        List<Uri> media = new ArrayList<>();
        if (request.h0.isEmpty()) {
            media.addAll(playlist.variants);
            media.addAll(playlist.audios);
        }
        for (f0_2 key : request.h0) {
            media.add((key.Y == 0 ? playlist.variants : playlist.audios).get(key.Z));
        }
        List<Uri> segments = new ArrayList<>(playlist.segments);
        for (Uri uri : media) {
            segments.addAll(j_2.parse(new String(fetch(uri, folder, cancelled), StandardCharsets.UTF_8), uri).segments);
        }
        for (Uri uri : segments) {
            fetch(uri, folder, cancelled);
        }
    }

    private byte[] fetch(Uri uri, File folder, AtomicBoolean cancelled) throws IOException {
        if (cancelled.get()) {
            throw new IOException("Download cancelled");
        }
        byte[] bytes = j_2.read(dataSources, uri);
        folder.mkdirs();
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
}
