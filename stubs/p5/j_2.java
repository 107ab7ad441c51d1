// Stand-in for the media player engine's DownloadHelper. For an HLS item (a uri ending in .m3u8), a is
// its media source: prepare (d) loads the playlists through the data source factory on a background
// thread, then lays out one period of tracks (j): the variants as one video group, then each audio
// rendition with its own uri as one audio group; each renderer of the factory (c: their track types)
// takes the groups of its type (k). Other items have no media source and are prepared at once. The
// outcome reaches the callback on the helper's thread, through the engine's lambdas DispatchTask
// holds (kind 9 prepared, kind 10 failed). b = assert prepared with media, e = release, f(period) =
// run the track selection, into l.
package p5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fragment.strictmode.DispatchTask;

import m4.t0_2;
import m4.v2_2;
import m4.w2_2;

import r5.j1_2;
import r5.k1_2;

public final class j_2 {
    /** The media preparer: l0 = the prepared timeline. */
    public static final class Preparer {
        public w2_2 l0;
    }

    /** The number of helpers made. */
    public static int taskCount;

    public final r5.a_2 a;
    public final p6.p_2 b = new p6.p_2(new p6.h_2((Context) null).g());
    public final int[] c;
    public final v2_2 f = new v2_2();
    public final Preparer i = new Preparer();
    public k1_2[] j;
    public p6.u_2[] k;
    public List[][] l;
    public e_2 callback;
    private final Handler handler = new Handler(Looper.myLooper());
    private boolean prepared;
    private boolean released;

    private j_2(r5.a_2 source, int[] rendererTypes) {
        this.a = source;
        this.c = rendererTypes;
        taskCount++;
    }

    /** forMediaItem */
    public static j_2 c(Context context, m4.j1_2 item, m4.o_2 renderersFactory, r6.w_2 dataSources) {
        int[] types = renderersFactory == null ? new int[0] : renderersFactory.rendererTypes();
        String path = item.uri.getPath();
        if (path == null || !path.toLowerCase(Locale.ROOT).endsWith(".m3u8")) {
            return new j_2(null, types);
        }
        return new j_2(new r5.a_2(item, () -> {
            x5.j_2 manifest = x5.j_2.load(dataSources, item.uri);
            v2_2 window = new v2_2();
            window.h0 = manifest;
            window.durationUs = manifest.b.u;
            return new w2_2(window);
        }), types);
    }

    /** prepare */
    public void d(e_2 callback) {
        this.callback = callback;
        if (a == null) {
            handler.post(new DispatchTask(9, this, callback));
            return;
        }
        r5.a_2.background(() -> {
            try {
                w2_2 timeline = a.load();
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

    private void layOut(w2_2 timeline) {
        i.l0 = timeline;
        x5.j_2 manifest = (x5.j_2) timeline.o(0, new v2_2()).h0;
        List<j1_2> groups = new ArrayList<>();
        if (!manifest.a.formats.isEmpty()) {
            groups.add(new j1_2(2, manifest.a.formats.toArray(new t0_2[0])));
        }
        for (int index = 0; index < manifest.a.audios.size(); index++) {
            groups.add(new j1_2(1, new t0_2()));
        }
        k1_2[] byRenderer = new k1_2[c.length];
        for (int renderer = 0; renderer < c.length; renderer++) {
            int type = c[renderer];
            byRenderer[renderer] = new k1_2(groups.stream().filter(group -> group.Z == type).toArray(j1_2[]::new));
        }
        j = new k1_2[] {new k1_2(groups.toArray(new j1_2[0]))};
        k = new p6.u_2[] {new p6.u_2(c, byRenderer)};
        l = new List[1][c.length];
        for (int renderer = 0; renderer < c.length; renderer++) {
            l[0][renderer] = new ArrayList<>();
        }
        prepared = true;
    }

    public void b() {
        kd.a_2.k(prepared);
    }

    public void e() {
        released = true;
    }

    /** Runs the track selection of a period: each renderer gets the overrides of its groups. */
    public void f(int period) throws m4.q_2 {
        b();
        for (int renderer = 0; renderer < c.length; renderer++) {
            k1_2 groups = k[period].c[renderer];
            for (int group = 0; group < groups.X; group++) {
                p6.w_2 override = b.parameters.C0.get(groups.b(group));
                if (override != null) {
                    l[period][renderer].add(override);
                }
            }
        }
    }
}
