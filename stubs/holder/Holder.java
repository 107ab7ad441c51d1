// Stand-in for a Play services store type (only held).
package holder;

public class Holder {
}
