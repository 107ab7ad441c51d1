// Stand-in for androidx MediaRouter's route-update handler and its update task.
package mediarouter;

import android.os.Handler;
import android.os.Looper;

public final class HandlerQueue {
    public final Object handler = new Handler(Looper.getMainLooper());
    public final Object updateRunnable;

    public HandlerQueue(Runnable update) {
        this.updateRunnable = update;
    }
}
