/*
 * Runnable that reports a transcode job's progress to the Dart side as a percentage over the
 * plugin's method channel, with no result callback.
 */
package app.transcode;

import videocompress.CompressRequest;

import jobs.TranscodeJob;

import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.internal.Intrinsics;

public final class CompressionProgressTask implements Runnable {
    public final TranscodeJob binding;
    public final double progress;

    public CompressionProgressTask(TranscodeJob binding, double progress) {
        this.binding = binding;
        this.progress = progress;
    }

    @Override
    public final void run() {
        MethodChannel methodChannel = ((CompressRequest) this.binding.listener).plugin.channel;
        // A channel that was never set raises Kotlin's uninitialized-property exception instead of
        // sending.
        if (methodChannel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        // Progress arrives as a fraction and is scaled by 100, so 0.42 is sent as 42.0.
        methodChannel.invokeMethod("updateCompressionProgress", this.progress * 100.0, null);
    }
}
