// Stand-in for the Cast SDK's binder callback completing a task.
package cast;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import tasks.ResultCallback;

public final class TaskCallbackStub extends Binder implements IInterface {
    public final ResultCallback callback;
    public final int kind;

    public TaskCallbackStub(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
