// Stand-in for Play services' API options: the value they carry.
package options;

public class ApiOptions {
    public Object value;
}
