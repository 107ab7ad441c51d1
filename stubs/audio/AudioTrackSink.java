// Stand-in for the media player engine's DefaultAudioSink: the lock, count and executor of its
// asynchronous AudioTrack releases.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioTrackSink {
    public static final Object releaseLock = new Object();
    public static int pendingReleases;
    public static ExecutorService releaseExecutor;
}
