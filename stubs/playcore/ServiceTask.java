// Stand-in for Play Core's connection tasks: kind 1 is the store service disconnecting.
package playcore;

import billing.ServiceConnectionImpl;

public final class ServiceTask implements Runnable {
    public final ServiceConnectionImpl connection;
    public final int kind;

    public ServiceTask(ServiceConnectionImpl connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((ServiceConnectionManager) connection.obj).onDisconnected();
        }
    }
}
