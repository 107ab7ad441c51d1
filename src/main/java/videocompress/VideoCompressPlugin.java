/*
 * Exposes video compression, cache clearing and platform info to Flutter over one method channel.
 * onAttachedToEngine must run first: it stores the channel and the application context that the
 * clearCache and compressVideo branches read. For compressVideo, onMethodCall turns the call
 * arguments into a data source, audio options and a video profile, puts them in one pipeline
 * config and submits a task to a shared pool. The Future of that task is kept in a field that
 * cancelCompression later cancels. The Flutter reply for a compression comes later through
 * CompressRequest, whose completion path calls getMediaInfo on the output file.
 */
package videocompress;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Future;

import mediautil.MediaHelper;

import source.TrimmingSource;
import source.UriDataSource;

import strategy.TrackOptions;
import strategy.TrackOptionsBuilder;
import strategy.VideoProfile;
import strategy.VideoProfileBuilder;

import resize.Size;
import resize.SizeList;

import sink.OutputFile;

import pipeline.PipelineConfig;

import progress.ProgressTracker;

import io.sentry.backpressure.b_2;
import io.sentry.android.core.internal.gestures.g_2;

import executor.TaskExecutor;

import task.CompressionTask;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import billing.PlayLogger;

import prefs.Preferences;

import json.JsonObject;

import unnamed.AppUtils;

import filetree.FileTree;
import filetree.FileTreeIterator;
import filetree.TraversalOrder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * State is per engine: the channel and context come from attach, and the Future of the latest
 * compression is shared between compressVideo and cancelCompression.
 */
public final class VideoCompressPlugin implements FlutterPlugin, MethodCallHandler {

    /**
     * Set in onAttachedToEngine; onDetachedFromEngine throws if it is still null, so detach is
     * valid only after attach.
     */
    public MethodChannel channel;

    public Context context;

    /**
     * Holds only the most recent submission: a second compressVideo overwrites it, and
     * cancelCompression can then reach only the newer task.
     */
    public Future compressionTask;

    /**
     * CompressRequest calls this with the finished output path, and the plugin parameter is not
     * read here. The result holds path, title, author, width, height, filesize and duration, plus
     * orientation when the rotation tag parses as an int.
     */
    public static final JsonObject getMediaInfo(VideoCompressPlugin plugin, Context context, String path) {
        // The retriever is released however the reading ends.
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            File file = new File(path);
            // Uri.fromFile builds a file: URI, so path must be a filesystem path, not a content
            // URI string.
            retriever.setDataSource(context, Uri.fromFile(file));
            String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing title or author is reported as an empty string. A missing duration, width
            // or height also becomes an empty string, which Long.parseLong below rejects with
            // NumberFormatException, so that call ends in an exception instead of a result.
            if (durationText == null) {
                durationText = "";
            }
            String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            if (title == null) {
                title = "";
            }
            String author = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_AUTHOR);
            if (author == null) {
                author = "";
            }
            String widthValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String widthText = widthValue == null ? "" : widthValue;
            String heightValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String heightText = heightValue != null ? heightValue : "";
            long duration = Long.parseLong(durationText);
            long width = Long.parseLong(widthText);
            long height = Long.parseLong(heightText);
            // File.length gives the size in bytes, and 0 when the path does not name a readable
            // file.
            long filesize = file.length();
            String rotationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            Integer orientation;
            if (rotationText != null) {
                // toIntOrNull yields null for non-numeric text, so a malformed rotation tag is
                // handled like a missing one: no swap and no orientation entry.
                orientation = StringsKt.toIntOrNull(rotationText);
            } else {
                orientation = null;
            }
            if (orientation != null) {
                int rotation = orientation;
                // Width and height are swapped when the video is rotated by 90 or 270 degrees
                if (rotation == 90 || rotation == 270) {
                    // For example, a 1920x1080 stream tagged 90 is reported as width 1080 and
                    // height 1920; a tag of 180 leaves both as read.
                    long swap = height;
                    height = width;
                    width = swap;
                }
            }
            JsonObject info = new JsonObject();
            // Each put passes the value first and the field name second.
            info.put(path, "path");
            info.put(title, "title");
            info.put(author, "author");
            info.put(width, "width");
            info.put(height, "height");
            info.put(filesize, "filesize");
            info.put(duration, "duration");
            // The orientation entry is optional for readers, and it is written for any parsed
            // rotation, including 0 and 180.
            if (orientation != null) {
                info.put(orientation.intValue(), "orientation");
            }
            return info;
        } catch (Throwable thrown) {
            // Any failure, including the parse errors above, is rethrown unchanged after
            // try-with-resources has closed the retriever.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
        // The channel name must match the Dart side. Registering this object routes every call on
        // the channel to onMethodCall.
        channel = new MethodChannel(flutterPluginBinding.binaryMessenger, "flutter_video_compressor");
        channel.setMethodCallHandler(this);
        Context context = flutterPluginBinding.applicationContext;
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // The application context is kept rather than an activity; getMediaInfo, the cache
        // directory lookups and the data sources all use it.
        this.context = context;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        MethodChannel mchannel = channel;
        if (mchannel != null) {
            // Only the call handler is removed. The context and compressionTask fields stay set,
            // and a running compression is not cancelled here.
            mchannel.setMethodCallHandler((MethodCallHandler)null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
    }

    @Override
    public final void onMethodCall(MethodCall call, Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        String method = call.method;
        // Dispatch is by exact method name; any name other than the four handled here is answered
        // with notImplemented.
        if (!"getPlatformVersion".equals(method)) {
            if ("clearCache".equals(method)) {
                Context cacheContext = this.context;
                if (cacheContext != null) {
                    // getExternalFilesDir returns null when external storage is unavailable, and
                    // the reply is then null rather than true or false.
                    File dir = cacheContext.getExternalFilesDir("flutter_video_compress");
                    Boolean success = null;
                    if (dir != null) {
                        // Bottom-up order visits a directory's contents before the directory
                        // itself, so each directory is already empty when its delete is tried.
                        FileTree base = new FileTree(dir, TraversalOrder.BOTTOM_UP);
                        FileTreeIterator iterator = new FileTreeIterator(base);
                        boolean deleted = true;
                        while (iterator.hasNext()) {
                            File file = iterator.next();
                            // A failed delete counts only if the file still exists afterwards. A
                            // file that vanished in the meantime does not turn the answer false,
                            // but one stuck file does, while the loop still tries the rest.
                            if (!file.delete() && file.exists()) {
                                deleted = false;
                            }
                        }
                        success = deleted;
                    }

                    result.success(success);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            } else if ("cancelCompression".equals(method)) {
                Future task = this.compressionTask;
                if (task != null) {
                    // cancel(true) interrupts the worker if it is running, and does nothing when
                    // no compression was ever started. The reply is false in every case and does
                    // not wait for the task to stop.
                    task.cancel(true);
                }

                result.success(Boolean.FALSE);
            } else if ("compressVideo".equals(method)) {
                // Only path is required, and checkNotNull throws when it is absent. quality
                // defaults to 0, frameRate to 30 and deleteOrigin to false; the trim values stay
                // null when absent.
                Object pathArgument = call.argument("path");
                Intrinsics.checkNotNull(pathArgument);
                String inputPath = (String)pathArgument;
                Integer qualityArgument = (Integer)call.argument("quality");
                int quality = (qualityArgument != null ? qualityArgument : Integer.valueOf(0)).intValue();
                Integer trimStart = (Integer)call.argument("trimStartTime");
                Integer trimEnd = (Integer)call.argument("trimEndTime");
                Integer frameRateArgument = (Integer)call.argument("frameRate");
                int frameRate = (frameRateArgument != null ? frameRateArgument : Integer.valueOf(30)).intValue();
                Boolean deleteOriginArgument = (Boolean)call.argument("deleteOrigin");
                boolean deleteOrigin = (deleteOriginArgument != null ? deleteOriginArgument : Boolean.valueOf(false)).booleanValue();
                Context ctx = this.context;
                if (ctx != null) {
                    File filesDir = ctx.getExternalFilesDir("flutter_video_compress");
                    // The output goes into the same external directory that clearCache empties, so
                    // clearing the cache also removes earlier compression results.
                    Intrinsics.checkNotNull(filesDir);
                    String path = filesDir.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
                    String prefix = (new SimpleDateFormat("yyyy-MM-dd hh-mm-ss", Locale.US)).format(new Date());
                    // The name is VID_, then the formatted time, then inputPath.hashCode(), then
                    // .mp4. String.hashCode can be negative, so a minus sign may appear, and the
                    // same input started twice within one second gets the same name.
                    String outputPath = AppUtils.newBuilderWith(path).append(File.separator).append("VID_").append(prefix)
                            .append(inputPath.hashCode()).append(".mp4").toString();
                    Object src;
                    // Without trim values the whole source is used and is not prepared here. If
                    // either value is given, both must be, because the checkNotNull calls below
                    // throw for the missing one.
                    if (trimStart == null && trimEnd == null) {
                        Object companion = UriDataSource.Companion;
                        Context sourceContext = this.context;
                        if (sourceContext != null) {
                            Uri toUri = Uri.parse(inputPath);
                            src = new UriDataSource(sourceContext, toUri);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    } else {
                        Object companion = UriDataSource.Companion;
                        Context sourceContext = this.context;
                        if (sourceContext != null) {
                            Uri toUri = Uri.parse(inputPath);
                            UriDataSource dataSource = new UriDataSource(sourceContext, toUri);
                            // The source is prepared before its duration is read, and that
                            // duration is what the end cut is measured from.
                            dataSource.prepare();
                            Intrinsics.checkNotNull(trimStart);
                            // Trim values are whole seconds turned into microseconds: trimStart 5
                            // gives 5,000,000 µs, and 0 starts at the beginning.
                            long startUs = trimStart.intValue() * 1000L * 1000L;
                            long duration = dataSource.getDuration();
                            Intrinsics.checkNotNull(trimEnd);
                            // trimEnd is where the clip ends: the source cuts duration - trimEnd
                            // from its end. With a duration of 60,000,000 µs and trimEnd 10,
                            // 50,000,000 µs are cut and playback stops at 10,000,000 µs.
                            long endUs = duration - trimEnd.intValue() * 1000L * 1000L;
                            src = new TrimmingSource(dataSource, startUs, endUs);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                    }

                    // The audio track gets the MIME type audio/mp4a-latm. Channels and sample rate
                    // are set to -1 and bit rate to Long.MIN_VALUE, the same bit rate value that
                    // all but one video profile below use.
                    TrackOptionsBuilder audioBuilder = new TrackOptionsBuilder(1);
                    audioBuilder.channels = -1;
                    audioBuilder.sampleRate = -1;
                    audioBuilder.mimeType = "audio/mp4a-latm";
                    audioBuilder.bitRate = Long.MIN_VALUE;
                    TrackOptions trackOptions = new TrackOptions(audioBuilder);
                    VideoProfile videoProfile;
                    // Quality picks one fixed H.264 profile at 30 fps. Qualities 0, 1 and 2 give
                    // single sizes of 720, 360 and 640; qualities 4 to 7 give 480x640, 540x960,
                    // 720x1280 and 1080x1920. Quality 3 is special, and any other value falls to
                    // the default.
                    switch (quality) {
                        case 0: {
                            PlayLogger logger = VideoProfile.LOGGER;
                            Size size = new Size(720);
                            SizeList sizeList = new SizeList();
                            sizeList.items.add(size);
                            VideoProfileBuilder builder = new VideoProfileBuilder();
                            builder.sizes = sizeList;
                            builder.frameRate = 30;
                            builder.bitRate = Long.MIN_VALUE;
                            builder.iFrameInterval = 3.0F;
                            builder.mimeType = "video/avc";
                            videoProfile = new VideoProfile(builder);
                            break;
                        }
                        case 1: {
                            PlayLogger logger = VideoProfile.LOGGER;
                            Size size = new Size(360);
                            SizeList sizeList = new SizeList();
                            sizeList.items.add(size);
                            VideoProfileBuilder builder = new VideoProfileBuilder();
                            builder.sizes = sizeList;
                            builder.frameRate = 30;
                            builder.bitRate = Long.MIN_VALUE;
                            builder.iFrameInterval = 3.0F;
                            builder.mimeType = "video/avc";
                            videoProfile = new VideoProfile(builder);
                            break;
                        }
                        case 2: {
                            PlayLogger logger = VideoProfile.LOGGER;
                            Size size = new Size(640);
                            SizeList sizeList = new SizeList();
                            sizeList.items.add(size);
                            VideoProfileBuilder builder = new VideoProfileBuilder();
                            builder.sizes = sizeList;
                            builder.frameRate = 30;
                            builder.bitRate = Long.MIN_VALUE;
                            builder.iFrameInterval = 3.0F;
                            builder.mimeType = "video/avc";
                            videoProfile = new VideoProfile(builder);
                            break;
                        }
                        // Quality 3 is the only profile with an empty size list, the only one that
                        // uses the caller's frameRate, and the only one with a fixed bit rate,
                        // 3,686,400.
                        case 3: {
                            SizeList sizeList = new SizeList();
                            Object logger = VideoProfile.LOGGER;
                            VideoProfileBuilder builder = new VideoProfileBuilder();
                            builder.sizes = sizeList;
                            builder.frameRate = frameRate;
                            builder.bitRate = 3686400L;
                            builder.iFrameInterval = 3.0F;
                            builder.mimeType = "video/avc";
                            videoProfile = new VideoProfile(builder);
                            break;
                        }
                        case 4: {
                            PlayLogger logger = VideoProfile.LOGGER;
                            Size size = new Size(480, 640);
                            SizeList sizeList = new SizeList();
                            sizeList.items.add(size);
                            VideoProfileBuilder builder = new VideoProfileBuilder();
                            builder.sizes = sizeList;
                            builder.frameRate = 30;
                            builder.bitRate = Long.MIN_VALUE;
                            builder.iFrameInterval = 3.0F;
                            builder.mimeType = "video/avc";
                            videoProfile = new VideoProfile(builder);
                            break;
                        }
                        case 5: {
                            PlayLogger logger = VideoProfile.LOGGER;
                            Size size = new Size(540, 960);
                            SizeList sizeList = new SizeList();
                            sizeList.items.add(size);
                            VideoProfileBuilder builder = new VideoProfileBuilder();
                            builder.sizes = sizeList;
                            builder.frameRate = 30;
                            builder.bitRate = Long.MIN_VALUE;
                            builder.iFrameInterval = 3.0F;
                            builder.mimeType = "video/avc";
                            videoProfile = new VideoProfile(builder);
                            break;
                        }
                        case 6: {
                            PlayLogger logger = VideoProfile.LOGGER;
                            Size size = new Size(720, 1280);
                            SizeList sizeList = new SizeList();
                            sizeList.items.add(size);
                            VideoProfileBuilder builder = new VideoProfileBuilder();
                            builder.sizes = sizeList;
                            builder.frameRate = 30;
                            builder.bitRate = Long.MIN_VALUE;
                            builder.iFrameInterval = 3.0F;
                            builder.mimeType = "video/avc";
                            videoProfile = new VideoProfile(builder);
                            break;
                        }
                        case 7: {
                            PlayLogger logger = VideoProfile.LOGGER;
                            Size size = new Size(1080, 1920);
                            SizeList sizeList = new SizeList();
                            sizeList.items.add(size);
                            VideoProfileBuilder builder = new VideoProfileBuilder();
                            builder.sizes = sizeList;
                            builder.frameRate = 30;
                            builder.bitRate = Long.MIN_VALUE;
                            builder.iFrameInterval = 3.0F;
                            builder.mimeType = "video/avc";
                            videoProfile = new VideoProfile(builder);
                            break;
                        }
                        // Any quality outside 0 to 7, including negative values, lands here with a
                        // single size of 340.
                        default: {
                            PlayLogger logger = VideoProfile.LOGGER;
                            Size size = new Size(340);
                            SizeList sizeList = new SizeList();
                            sizeList.items.add(size);
                            VideoProfileBuilder builder = new VideoProfileBuilder();
                            builder.sizes = sizeList;
                            builder.frameRate = 30;
                            builder.bitRate = Long.MIN_VALUE;
                            builder.iFrameInterval = 3.0F;
                            builder.mimeType = "video/avc";
                            videoProfile = new VideoProfile(builder);
                            break;
                        }
                    }

                    ArrayList sources = new ArrayList<>();
                    ArrayList backupSources = new ArrayList<>();
                    OutputFile target = new OutputFile(outputPath);
                    sources.add(src);
                    backupSources.add(src);
                    // The Flutter result is handed to CompressRequest, so this branch returns
                    // without replying. The reply comes later from a listener callback: media info
                    // JSON on completion, null on cancel or failure.
                    CompressRequest chain = new CompressRequest(this, outputPath, result, deleteOrigin, inputPath);
                    Preferences pipeConfig = new Preferences(11);
                    if (sources.isEmpty() && backupSources.isEmpty()) {
                        throw new IllegalStateException("we need at least one data source");
                    }

                    Looper looper = Looper.myLooper();
                    // Looper.myLooper is null on a thread without a looper, so the handler then
                    // falls back to the main looper.
                    Looper handlerLooper = looper == null ? Looper.getMainLooper() : looper;
                    Handler handler = new Handler(handlerLooper);
                    g_2 eventFilter = new g_2(15);
                    ProgressTracker progressTracker = new ProgressTracker();
                    b_2 backpressure = new b_2();
                    MediaHelper mediaHelper = new MediaHelper(13);
                    PipelineConfig encoderConfig = new PipelineConfig(1);
                    encoderConfig.listener = chain;
                    encoderConfig.sources = sources;
                    encoderConfig.backupSources = backupSources;
                    encoderConfig.sink = target;
                    encoderConfig.handler = handler;
                    encoderConfig.audioOptions = trackOptions;
                    encoderConfig.videoProfile = videoProfile;
                    encoderConfig.eventFilter = eventFilter;
                    // Rotation is always set to 0 here, whatever the source's rotation tag says.
                    encoderConfig.rotation = 0;
                    encoderConfig.progressTracker = progressTracker;
                    encoderConfig.backpressure = backpressure;
                    encoderConfig.mediaHelper = mediaHelper;
                    // The task runs on the shared TaskExecutor pool. Its Future replaces any
                    // earlier one, so that cancelCompression acts on this job.
                    this.compressionTask = TaskExecutor.pool.submit(new CompressionTask(4, pipeConfig, encoderConfig));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            } else {
                // Unknown methods get notImplemented, which the Dart side sees as a missing plugin
                // implementation.
                result.notImplemented();
            }
        } else {
            // The reply is the word Android followed by the device's release string.
            result.success("Android " + Build.VERSION.RELEASE);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is unchecked and the
        // original throwable, checked or not, leaves unchanged. The return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
