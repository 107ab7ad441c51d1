// Stand-in for CameraX's SequentialExecutor, as the video recorder holds it.
package executors;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private final imageutil.SerialExecutor serial;

    public SerialExecutor(Executor executor) {
        this.serial = new imageutil.SerialExecutor(executor);
    }

    @Override
    public void execute(Runnable task) {
        serial.execute(task);
    }
}
