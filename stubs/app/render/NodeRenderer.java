// Stand-in for Sentry replay's node-drawing lambda: draws the view hierarchy's nodes, masked, on
// the canvas for the recorder.
package app.render;

import android.graphics.Canvas;

import io.sentry.android.replay.w_2;

public final class NodeRenderer {
    public final int kind;
    public final w_2 recorder;
    public final Canvas canvas;

    public NodeRenderer(int kind, w_2 recorder, Canvas canvas) {
        this.kind = kind;
        this.recorder = recorder;
        this.canvas = canvas;
    }
}
