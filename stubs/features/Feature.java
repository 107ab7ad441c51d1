// Stand-in for Play services' Feature (only passed through).
package features;

public class Feature {
}
