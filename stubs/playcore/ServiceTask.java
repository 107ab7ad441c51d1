// Stand-in for Play Core's task run when its service disconnects (kind 1); nothing of its own runs
// here.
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
    }
}
