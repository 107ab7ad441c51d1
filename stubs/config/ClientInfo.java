// Stand-in for a Play services client settings type (only held).
package config;

public class ClientInfo {
}
