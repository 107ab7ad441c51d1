// Stand-in for the Cast SDK's API client: its bound service (none here), and c = run a call on it,
// the call's outcome in the task returned.
package com.google.android.gms.internal.cast;

import billing.ParamsBuilder;

import clients.ApiClient;

import tasks.ResultCallback;
import tasks.Task;

public class y0_2 implements ApiClient {
    public Object service;

    @Override
    public Object getService() {
        return service;
    }

    public Task c(int method, ParamsBuilder call) {
        ResultCallback result = new ResultCallback();
        call.launchFlow(this, result);
        return result.task;
    }
}
