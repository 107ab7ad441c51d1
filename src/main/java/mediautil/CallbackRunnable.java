/*
 * Completes a waiting ResultCallback when a timer fires: type 0 fails it with an
 * IOException("TIMEOUT"), and any other type logs a consent timeout and resolves it with false.
 */
package mediautil;

import android.util.Log;

import castlog.Logger;

import com.google.android.gms.internal.cast.s_2;

import tasks.ResultCallback;

import java.io.IOException;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final ResultCallback callback;

    public CallbackRunnable(int type, ResultCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.type;
        ResultCallback callback = this.callback;
        switch (i) {
            case 0:
                // The warning is logged only when trySetException reports that this call completed
                // the callback.
                if (callback.trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            default:
                Logger logger = s_2.d;
                Object[] args = new Object[0];
                logger.a("get checkbox consent timed out", args);
                callback.trySetResult(Boolean.FALSE);
                return;
        }
    }
}
