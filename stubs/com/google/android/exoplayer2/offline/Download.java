// Stand-in for the media player engine's Download: state 0 queued, 1 stopped, 2 downloading,
// 3 completed, 4 failed, 5 removing.
package com.google.android.exoplayer2.offline;

public final class Download {
    public final DownloadRequest request;
    public final int state;
    public final int stopReason;

    public Download(DownloadRequest request, int state, int stopReason) {
        this.request = request;
        this.state = state;
        this.stopReason = stopReason;
    }
}
