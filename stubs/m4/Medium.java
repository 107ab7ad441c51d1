// Stand-in for what the media player engine finds at a URI (duration, video size, audio tracks by
// format id): tests and scripts put media here, as the network and the assets would hold them.
// load gives the media's timeline, or FileNotFoundException for a URI that holds nothing.
package m4;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Medium {
    public static final Map<String, Medium> AT = new ConcurrentHashMap<>();

    public final long durationMs;
    public final int width;
    public final int height;
    public final List<String> audioIds;

    public Medium(long durationMs, int width, int height, List<String> audioIds) {
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.audioIds = audioIds;
    }

    public static w2_2 load(String uri) throws FileNotFoundException {
        Medium medium = AT.get(uri);
        if (medium == null) {
            throw new FileNotFoundException(uri);
        }
        v2_2 window = new v2_2();
        window.durationUs = medium.durationMs * 1000;
        w2_2 timeline = new w2_2(window);
        List<x2_2> groups = new ArrayList<>();
        if (medium.width > 0) {
            timeline.videoFormat = new t0_2();
            timeline.videoFormat.u0 = medium.width;
            timeline.videoFormat.v0 = medium.height;
            groups.add(new x2_2(new r5.j1_2(2, timeline.videoFormat)));
        }
        for (String id : medium.audioIds) {
            t0_2 format = new t0_2();
            format.X = id;
            groups.add(new x2_2(new r5.j1_2(1, format)));
        }
        timeline.tracks = new y2_2(groups);
        return timeline;
    }
}
