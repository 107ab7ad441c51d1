// Stand-in for the Cast SDK's status callback binder: the service's call back completes the task.
package com.google.android.gms.internal.cast;

import android.os.Parcel;

import binder.BinderStub;

import tasks.ResultCallback;

public final class n0_2 extends BinderStub {
    private final ResultCallback result;

    public n0_2(ResultCallback result) {
        super("com.google.android.gms.cast.internal.ICastServiceCallbacks", 0);
        this.result = result;
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        result.trySetResult(null);
        return true;
    }
}
