// Stand-in for the Cast SDK's display service proxy.
package cast;

import android.os.IBinder;

import binder.BinderProxy;

public class DisplayService extends BinderProxy {
    public DisplayService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
