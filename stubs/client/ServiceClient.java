// Stand-in for a Play services client type (only held).
package client;

public class ServiceClient {
}
