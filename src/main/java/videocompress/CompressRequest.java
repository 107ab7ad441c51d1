package videocompress;

import java.io.File;

import jobs.TranscodeListener;

import io.flutter.plugin.common.MethodChannel.Result;

/**
 * Bundles what the compression listener needs when a job ends: the plugin, both paths, the reply
 * handle and the delete flag.
 */
public final class CompressRequest implements TranscodeListener {
    public final VideoCompressPlugin plugin;

    public final String outputPath;

    public final Result result;

    public final boolean deleteOrigin;

    public final String inputPath;

    public CompressRequest(VideoCompressPlugin plugin, String outputPath, Result result, boolean deleteOrigin, String inputPath) {
        this.plugin = plugin;
        this.outputPath = outputPath;
        this.result = result;
        this.deleteOrigin = deleteOrigin;
        this.inputPath = inputPath;
    }

    /** The answer is the output's media info as JSON text; the input goes only after that. */
    @Override
    public void onTranscodeCompleted(int successCode) {
        result.success(VideoCompressPlugin.getMediaInfo(plugin, plugin.context, outputPath).toString());
        if (deleteOrigin) {
            new File(inputPath).delete();
        }
    }

    /** A cancelled or failed job has no output to describe: the answer is null. */
    @Override
    public void onTranscodeCanceled() {
        result.success(null);
    }

    @Override
    public void onTranscodeFailed(Throwable exception) {
        result.success(null);
    }
}
