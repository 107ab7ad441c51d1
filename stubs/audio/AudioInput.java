// Stand-in for CameraX's AudioSource: its state (1 CONFIGURED, 2 STARTED, 3 RELEASED) and callback.
package audio;

import java.util.concurrent.Executor;

public class AudioInput {
    public int state = 1;
    public Executor callbackExecutor;
    public io.sentry.o3_2 callback;
}
