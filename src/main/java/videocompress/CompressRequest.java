package videocompress;

import channel.ImageSinkHolder;

import app.platform.channel.ReplyHandler;

/**
 * Bundles what the compression listener needs when a job ends: the plugin, both paths, the reply
 * handle and the delete flag.
 */
public final class CompressRequest {
    public final VideoCompressPlugin plugin;

    public final String outputPath;

    public final ImageSinkHolder result;

    public final boolean deleteOrigin;

    public final String inputPath;

    public CompressRequest(VideoCompressPlugin plugin, String outputPath, ReplyHandler result, boolean deleteOrigin, String inputPath) {
        this.plugin = plugin;
        this.outputPath = outputPath;
        this.result = result;
        this.deleteOrigin = deleteOrigin;
        this.inputPath = inputPath;
    }
}
