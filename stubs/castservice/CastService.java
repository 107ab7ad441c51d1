// Stand-in for the Cast service's AIDL proxy.
package castservice;

import android.os.IBinder;

import binder.BinderProxy;

public class CastService extends BinderProxy {
    public CastService(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastService");
    }
}
