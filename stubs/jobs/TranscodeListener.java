// Stand-in for the transcoding library's listener: how a job ends (its progress goes through
// app.transcode.CompressionProgressTask).
package jobs;

public interface TranscodeListener {
    void onTranscodeCompleted(int successCode);

    void onTranscodeCanceled();

    void onTranscodeFailed(Throwable exception);
}
