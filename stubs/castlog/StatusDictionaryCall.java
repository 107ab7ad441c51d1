// Stand-in for the Cast SDK's call fetching status-code dictionaries from the Cast service, which
// can't be had: the call fails.
package castlog;

import clients.ApiClient;

import com.google.android.gms.internal.cast.y0_2;

import remote.RemoteCall;

import tasks.ResultCallback;

public final class StatusDictionaryCall implements RemoteCall {
    public StatusDictionaryCall(y0_2 client, String[] keys, int kind) {
    }

    @Override
    public void accept(ApiClient client, Object taskSource) {
        ((ResultCallback) taskSource).trySetException(new IllegalStateException("No Cast service"));
    }
}
