// Stand-in for a Play services connection options type (only held).
package config;

public class ConnectOptions {
}
