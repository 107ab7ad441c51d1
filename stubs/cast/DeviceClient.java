// Stand-in for the Cast SDK's device API client: its bound service.
package cast;

import clients.ApiClient;

public class DeviceClient implements ApiClient {
    public DeviceService service;

    @Override
    public Object getService() {
        return service;
    }
}
