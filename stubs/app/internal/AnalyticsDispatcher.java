// Stand-in for the media player library's analytics collector: the listeners it tells.
package app.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsDispatcher {
    public final List<CallbackTarget> listeners = new CopyOnWriteArrayList<>();
}
