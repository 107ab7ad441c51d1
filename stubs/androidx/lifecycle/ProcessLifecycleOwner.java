// Stand-in for androidx's ProcessLifecycleOwner (lifecycle-process is an AAR): the app process's
// lifecycle, started while one of its activities is started and resumed while one is resumed;
// pause and stop follow 700 ms after the last activity pauses, so an activity replacing another
// doesn't count as leaving. ProcessLifecycleOwnerInitializer hooks it up when the app starts.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final Registry registry = new Registry();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayedPause = this::pauseAndStop;
    private int started;
    private int resumed;

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /** A new process lifecycle for the application that starts. */
    static void init(Context context) {
        // This swaps in a new instance, so observers added through an earlier get() never hear
        // these events; the library instead attaches its one fixed instance.
        instance = new ProcessLifecycleOwner();
        instance.registry.moveTo(Lifecycle.State.CREATED);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance.new Activities());
    }

    private void pauseAndStop() {
        if (resumed == 0 && registry.state == Lifecycle.State.RESUMED) {
            registry.moveTo(Lifecycle.State.STARTED);
        }
        if (started == 0 && registry.state == Lifecycle.State.STARTED) {
            registry.moveTo(Lifecycle.State.CREATED);
        }
    }

    private final class Activities implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0 && registry.state == Lifecycle.State.CREATED) {
                registry.moveTo(Lifecycle.State.STARTED);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (resumed++ == 0) {
                handler.removeCallbacks(delayedPause);
                registry.moveTo(Lifecycle.State.RESUMED);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (--resumed == 0) {
                handler.postDelayed(delayedPause, 700);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--started == 0 && registry.state == Lifecycle.State.STARTED) {
                registry.moveTo(Lifecycle.State.CREATED);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** The lifecycle's state and observers; a move tells each observer every step of the way. */
    private final class Registry extends Lifecycle {
        final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver adapter = Lifecycling.lifecycleEventObserver(observer);
            // A second add of the same observer replaces it and replays the events up to the
            // current state again, where LifecycleRegistry returns without doing anything.
            observers.put(observer, adapter);
            for (State at = State.INITIALIZED; at.compareTo(state) < 0; ) {
                Event event = Event.upFrom(at);
                adapter.onStateChanged(ProcessLifecycleOwner.this, event);
                at = event.getTargetState();
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void moveTo(State target) {
            while (state != target) {
                Event event = state.compareTo(target) < 0 ? Event.upFrom(state) : Event.downFrom(state);
                state = event.getTargetState();
                for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
                    observer.onStateChanged(ProcessLifecycleOwner.this, event);
                }
            }
        }
    }
}
