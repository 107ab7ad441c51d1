// Stand-in for Play Core's task run when the store service connects: the manager takes the binder.
package playcore;

import android.os.IBinder;

import billing.ServiceConnectionImpl;

public final class ServiceConnectedTask implements Runnable {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public ServiceConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        ((ServiceConnectionManager) connection.obj).onConnected(binder);
    }
}
