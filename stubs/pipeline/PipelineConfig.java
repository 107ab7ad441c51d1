// Stand-in for the transcoding library's options (the int is the kind of its merged builder): what
// one job reads, writes and reports to. sources give the video tracks, backupSources the audio.
package pipeline;

import android.os.Handler;

import io.sentry.android.core.internal.gestures.g_2;
import io.sentry.backpressure.b_2;

import java.util.List;

import jobs.TranscodeListener;

import progress.ProgressTracker;

import resampler.AudioResampler;

import sink.OutputFile;

import strategy.TrackOptions;
import strategy.VideoProfile;

public final class PipelineConfig {
    public TranscodeListener listener;
    public List sources;
    public List backupSources;
    public OutputFile sink;
    public Handler handler;
    public TrackOptions audioOptions;
    public VideoProfile videoProfile;
    public g_2 eventFilter;
    /** Degrees added to the video's own rotation. */
    public int rotation;
    public ProgressTracker progressTracker;
    public b_2 backpressure;
    public AudioResampler mediaHelper;

    public PipelineConfig(int kind) {
    }
}
