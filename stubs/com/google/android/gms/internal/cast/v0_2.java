// Stand-in for the Cast SDK's service proxy of its API client.
package com.google.android.gms.internal.cast;

import android.os.IBinder;

import binder.BinderProxy;

public class v0_2 extends BinderProxy {
    public v0_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
