// Stand-in for Play services' RemoteCall: the call made on a client, completing a task.
package remote;

import clients.ApiClient;

public interface RemoteCall {
    void accept(ApiClient client, Object taskSource);
}
