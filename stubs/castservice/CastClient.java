// Stand-in for the Cast API client: it holds the bound Cast service, if any.
package castservice;

import clients.ApiClient;

public class CastClient implements ApiClient {
    public CastService service;

    @Override
    public Object getService() {
        return service;
    }
}
