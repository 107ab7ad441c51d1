// Stand-in for a Play services API client: its bound service (none here unless set).
package client;

import clients.ApiClient;

public class ServiceClient implements ApiClient {
    public Object service;

    @Override
    public Object getService() {
        return service;
    }
}
