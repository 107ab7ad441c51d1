// Stand-in for Play Core's connection to a store service: requests wait until the service is
// bound (through ServiceConnectionImpl id 1), then run on its handler with the service's binder;
// when the service can't be bound they fail as unavailable.
package playcore;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import billing.PlayLogger;
import billing.ServiceConnectionImpl;

import common.ServiceUnavailableException;

import java.util.ArrayList;
import java.util.List;

import tasks.ResultCallback;

public class ServiceConnectionManager {
    public final Context context;
    public final PlayLogger logger;
    public final Intent serviceIntent;
    public IBinder service;
    boolean bound;
    boolean connected;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private final List<ResultCallback> waiting = new ArrayList<>();

    public ServiceConnectionManager(Context context, PlayLogger logger, Intent serviceIntent) {
        this.context = context;
        this.logger = logger;
        this.serviceIntent = serviceIntent;
    }

    public Handler getHandler() {
        return handler;
    }

    /** Runs the request with the bound service, binding it first; the callback hears a failure. */
    public void submit(Runnable request, ResultCallback callback) {
        if (connected) {
            request.run();
            return;
        }
        pending.add(request);
        waiting.add(callback);
        if (!bound) {
            bound = context.bindService(serviceIntent, new ServiceConnectionImpl(1, this), Context.BIND_AUTO_CREATE);
            if (!bound) {
                for (ResultCallback failed : waiting) {
                    failed.trySetException(new ServiceUnavailableException());
                }
                pending.clear();
                waiting.clear();
            }
        }
    }

    public void onConnected(IBinder binder) {
        service = binder;
        connected = true;
        List<Runnable> requests = new ArrayList<>(pending);
        pending.clear();
        waiting.clear();
        for (Runnable request : requests) {
            request.run();
        }
    }

    public void onDisconnected() {
        service = null;
        connected = false;
        bound = false;
    }
}
