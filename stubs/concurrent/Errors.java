// Stand-in for CameraX's CameraXExecutors.directExecutor.
package concurrent;

import java.util.concurrent.Executor;

public final class Errors {
    public static Executor executor() {
        return Runnable::run;
    }
}
