// Stand-in for a Play services service proxy (a binder proxy of one interface).
package remote;

import android.os.IBinder;

import binder.BinderProxy;

public class ServiceStub extends BinderProxy {
    public ServiceStub(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
