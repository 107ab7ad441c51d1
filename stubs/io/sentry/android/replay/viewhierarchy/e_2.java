// Stand-in for Sentry replay's view hierarchy node: c walks it with a renderer.
package io.sentry.android.replay.viewhierarchy;

import app.render.NodeRenderer;

public final class e_2 {
    public void c(NodeRenderer renderer) {
    }
}
