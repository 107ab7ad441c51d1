// Stand-in for the media player library's ExoPlayer as the analytics SDK sees it: its analytics
// collector; verifyApplicationThread has nothing to check here.
package engine;

import app.internal.AnalyticsDispatcher;

public class Registry implements PlaybackEngine {
    public final Object analytics = new AnalyticsDispatcher();

    public void verifyApplicationThread() {
    }
}
