// Stand-in for Firebase messaging's RPC to Play services: there is no Play services backend, so
// every request fails.
package rpc;

import android.os.Bundle;

import java.io.IOException;

import tasks.ResultCallback;
import tasks.Task;

public class RpcClient {
    public Task sendRequest(Bundle request) {
        ResultCallback source = new ResultCallback();
        source.setException(new IOException("MISSING_INSTANCEID_SERVICE"));
        return source.task;
    }
}
