// Stand-in for the transcoding engine's job (the int is the kind of its merged callable). It runs
// the configured pipeline as a passthrough: the platform's MediaExtractor reads the source's video
// (sources) and audio (backupSources) samples between the trims and its MediaMuxer writes them to
// the sink unchanged; nothing is re-encoded or resized. How the job ends reaches the listener once,
// through the handler: cancelled (even before it ran), failed, or completed.
package task;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import app.transcode.TranscodeLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import jobs.TranscodeJob;

import pipeline.PipelineConfig;

import prefs.Preferences;

import source.UriDataSource;

public final class CompressionTask extends FutureTask<Void> {
    private final TranscodeJob job;

    public CompressionTask(int kind, Preferences engine, PipelineConfig config) {
        this(config, new TranscodeJob(config.listener, config.handler));
    }

    private CompressionTask(PipelineConfig config, TranscodeJob job) {
        super(() -> {
            transcode(config, job);
            return null;
        });
        this.job = job;
    }

    @Override
    protected void done() {
        if (isCancelled()) {
            job.canceled();
            return;
        }
        try {
            get();
            job.completed(0);
        } catch (ExecutionException | InterruptedException e) {
            Throwable cause = e.getCause() == null ? e : e.getCause();
            TranscodeLog.TRANSCODE_LOG.log(3, "Transcoding failed", cause instanceof Exception ? (Exception) cause : new Exception(cause));
            job.failed(cause);
        }
    }

    private static void transcode(PipelineConfig config, TranscodeJob job) throws IOException {
        // Only one source is read here: the first video source, or the first audio source when
        // there is no video source. The library's engine instead plays every source of a track one
        // after another, and it takes audio from the audio sources even when they differ from the
        // video ones.
        UriDataSource source = (UriDataSource) (config.sources.isEmpty() ? config.backupSources : config.sources).get(0);
        long start = source.trimStartUs;
        long end = source.getDuration() - source.trimEndUs;
        MediaExtractor extractor = source.extractor;
        MediaMuxer muxer = new MediaMuxer(config.sink.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            int[] outputTracks = new int[extractor.getTrackCount()];
            int rotation = config.rotation;
            for (int i = 0; i < outputTracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                boolean video = mime.startsWith("video/") && config.sources.contains(source);
                outputTracks[i] = -1;
                if (video || mime.startsWith("audio/") && config.backupSources.contains(source)) {
                    extractor.selectTrack(i);
                    outputTracks[i] = muxer.addTrack(format);
                    if (video && format.containsKey(MediaFormat.KEY_ROTATION)) {
                        rotation += format.getInteger(MediaFormat.KEY_ROTATION);
                    }
                }
            }
            muxer.setOrientationHint(rotation % 360);
            muxer.start();
            extractor.seekTo(start, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(1 << 22);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstTime = -1;
            int percent = -1;
            while (true) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                int size = extractor.readSampleData(buffer, 0);
                long time = extractor.getSampleTime();
                if (size < 0 || time >= end) {
                    break;
                }
                if (firstTime < 0) {
                    firstTime = time;
                }
                info.set(0, size, time - firstTime, extractor.getSampleFlags());
                muxer.writeSampleData(outputTracks[extractor.getSampleTrackIndex()], buffer, info);
                double progress = end > start ? Math.max(0, Math.min(1, (double) (time - start) / (end - start))) : 1;
                if ((int) (progress * 100) > percent) {
                    percent = (int) (progress * 100);
                    job.progress(progress);
                }
                extractor.advance();
            }
            muxer.stop();
            if (percent < 100) {
                job.progress(1);
            }
        } finally {
            muxer.release();
            extractor.release();
            source.extractor = null;
        }
    }
}
