// Stand-in for the media player engine's ProgressiveMediaPeriod: what its seek map sets.
package source;

import extractor.SeekMap;

public class ProgressiveSource {
    public interface Listener {
        void onInfoChanged(long durationUs, boolean seekable, boolean unbounded);
    }

    public Object headers;
    public SeekMap seekMap;
    public long durationUs;
    public boolean lengthResolved;
    public boolean unbounded;
    public int mode;
    public boolean prepared;
    public Listener listener;

    public void finishPrepare() {
        prepared = true;
    }
}
