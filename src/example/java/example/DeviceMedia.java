/*
 * Replaces, under Robolectric, the platform's media extractor, muxer and metadata retriever, with
 * each media file kept on disk as a JSON description. write and read move that text between disk
 * and the three shadows. The extractor walks one frame per second of the described duration. The
 * muxer counts the frames it is given and, when stopped, writes their total duration back. The
 * retriever answers metadata keys from the description. The muxer's file is empty from
 * construction until stop writes the description.
 */
package example;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The media files of the device the example runs on (robolectric.properties puts these shadows in
 * place). A media file here is a JSON text describing one video track: {"duration": ms, "width",
 * "height", optional "rotation", "title", "author"}; it holds one frame per second. The platform's
 * extractor reads those frames, its muxer writes the frames it is given as such a file, and its
 * metadata retriever reads a file's description.
 */
public final class DeviceMedia {
    /**
     * One frame's length in microseconds: a frame index times this is its sample time, and a
     * duration in ms times 1000 divided by this is the frame count.
     */
    static final long FRAME_US = 1_000_000;
    /** How long reading one frame takes on this device. */
    static final long FRAME_READ_MS = 20;

    /** Writes a media file (the `media` script line at a file path). */
    public static void write(String path, String description) {
        File file = new File(path);
        // The absolute form keeps getParentFile non-null for a bare file name, and missing
        // directories are created so the write below does not fail.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try {
            // Replaces whatever the file held before.
            Files.write(file.toPath(), description.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static JSONObject read(String path) throws IOException {
        try {
            return new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            // A file that is not valid JSON fails as an IOException, like a missing file, so
            // callers handle one failure type.
            throw new IOException("not a media file: " + path, e);
        }
    }

    @Implements(MediaExtractor.class)
    public static class Extractor {
        private JSONObject media;
        private long frames;
        /**
         * -1 until setDataSource; after that, the current frame index, which equals frames once
         * the track has ended.
         */
        private long frame = -1;

        @Implementation
        protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
            media = read(uri.getPath());
            // Counts whole frames only, truncating: a 2500 ms duration gives 2500 * 1000 /
            // 1_000_000 = 2 frames, and a missing duration gives 0.
            frames = media.optLong("duration") * 1000 / FRAME_US;
            frame = 0;
        }

        @Implementation
        protected int getTrackCount() {
            return 1;
        }

        @Implementation
        protected MediaFormat getTrackFormat(int index) {
            MediaFormat format = MediaFormat.createVideoFormat("video/avc", media.optInt("width"), media.optInt("height"));
            // Reported from whole frames, not from the described duration, so 2500 ms is reported
            // as 2_000_000 us.
            format.setLong(MediaFormat.KEY_DURATION, frames * FRAME_US);
            // Without a rotation in the description, optInt gives 0.
            format.setInteger(MediaFormat.KEY_ROTATION, media.optInt("rotation"));
            return format;
        }

        @Implementation
        protected void selectTrack(int index) {
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
            // The mode is ignored and the time is rounded down to a frame, then clamped to
            // 0..frames: 2_700_000 us seeks to frame 2, and a time past the end seeks to frames,
            // which reads as the end of the track.
            frame = Math.min(frames, Math.max(0, timeUs / FRAME_US));
        }

        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            // At the end nothing is read, and -1 signals end of stream.
            if (frame >= frames) {
                return -1;
            }
            try {
                Thread.sleep(FRAME_READ_MS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and still delivers the frame, only without the
                // delay.
                Thread.currentThread().interrupt();
            }
            // The sample is the frame index as 8 bytes, put at the absolute offset, so the
            // position stays 0 after clear.
            buffer.clear();
            buffer.putLong(offset, frame);
            return Long.BYTES;
        }

        @Implementation
        protected long getSampleTime() {
            return frame < frames ? frame * FRAME_US : -1;
        }

        @Implementation
        protected int getSampleFlags() {
            // Every frame is reported as a sync frame.
            return MediaExtractor.SAMPLE_FLAG_SYNC;
        }

        @Implementation
        protected int getSampleTrackIndex() {
            return frame < frames ? 0 : -1;
        }

        @Implementation
        protected boolean advance() {
            // Moves to the next frame first, then reports whether it is still inside the track;
            // stepping past the last frame leaves frame at frames, so sample time and track index
            // become -1.
            return ++frame < frames;
        }

        @Implementation
        protected void release() {
        }
    }

    @Implements(MediaMuxer.class)
    public static class Muxer {
        private String path;
        private MediaFormat video;
        private int rotation;
        private long frames;

        @Implementation
        protected void __constructor__(String path, int format) {
            this.path = path;
            // The file exists, empty, from construction on; the output format argument is not
            // used.
            write(path, "");
        }

        @Implementation
        protected int addTrack(MediaFormat format) {
            video = format;
            // Only one track is kept: a later call replaces the format and still returns index 0.
            return 0;
        }

        @Implementation
        protected void setOrientationHint(int degrees) {
            rotation = degrees;
        }

        @Implementation
        protected void start() {
        }

        @Implementation
        protected void writeSampleData(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
            // Only the count is used; the sample bytes and buffer info are not read.
            frames++;
        }

        @Implementation
        protected void stop() {
            try {
                // Duration is the sample count as whole seconds, in ms: 3 samples give 3 *
                // 1_000_000 / 1000 = 3000. Width and height come from the format addTrack
                // received; no title or author is written.
                write(path, new JSONObject().put("duration", frames * FRAME_US / 1000).put("width", video.getInteger(MediaFormat.KEY_WIDTH))
                        .put("height", video.getInteger(MediaFormat.KEY_HEIGHT)).put("rotation", rotation).toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Implementation
        protected void release() {
        }
    }

    @Implements(MediaMetadataRetriever.class)
    public static class Retriever {
        private JSONObject media;

        @Implementation
        protected void setDataSource(Context context, Uri uri) {
            try {
                media = read(uri.getPath());
            } catch (IOException e) {
                // A missing or unreadable file becomes an unchecked exception, since this method
                // declares no IOException.
                throw new IllegalArgumentException(e);
            }
        }

        @Implementation
        protected String extractMetadata(int key) {
            String name;
            switch (key) {
                case MediaMetadataRetriever.METADATA_KEY_DURATION:
                    name = "duration";
                    break;
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                    name = "width";
                    break;
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                    name = "height";
                    break;
                case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION:
                    name = "rotation";
                    break;
                case MediaMetadataRetriever.METADATA_KEY_TITLE:
                    name = "title";
                    break;
                case MediaMetadataRetriever.METADATA_KEY_AUTHOR:
                    name = "author";
                    break;
                default:
                    // Keys with no field in the description answer null.
                    return null;
            }
            // A present field is answered as text, so a duration of 3000 becomes "3000"; an absent
            // field gives null.
            return media.has(name) ? media.optString(name) : null;
        }

        @Implementation
        protected void release() {
        }
    }
}
