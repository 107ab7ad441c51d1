// Stand-in for Play services' API client (Api.AnyClient): getService gives its bound service.
package clients;

public interface ApiClient {
    Object getService();
}
