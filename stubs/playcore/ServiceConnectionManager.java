// Stand-in for Play Core's connection to a store service: its logger and the handler requests run
// on. No store service is bound, so requests fail as unavailable.
package playcore;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import billing.PlayLogger;

import common.ServiceUnavailableException;

import tasks.ResultCallback;

public class ServiceConnectionManager {
    public final Context context;
    public final PlayLogger logger;
    public final Intent serviceIntent;
    public IBinder service;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceConnectionManager(Context context, PlayLogger logger, Intent serviceIntent) {
        this.context = context;
        this.logger = logger;
        this.serviceIntent = serviceIntent;
    }

    public Handler getHandler() {
        return handler;
    }

    /** Runs the request with the bound service; the callback hears a failure. */
    public void submit(Runnable request, ResultCallback callback) {
        callback.trySetException(new ServiceUnavailableException());
    }
}
