// Stand-in for the Cast SDK's display API client: its bound service.
package cast;

import clients.ApiClient;

public class DisplayClient implements ApiClient {
    public DisplayService service;

    @Override
    public Object getService() {
        return service;
    }
}
