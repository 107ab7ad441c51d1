// Stand-in for the Cast SDK's device service proxy.
package cast;

import android.os.IBinder;

import binder.BinderProxy;

public class DeviceService extends BinderProxy {
    public DeviceService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
