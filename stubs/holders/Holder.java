// Stand-in for a library's value holder.
package holders;

public class Holder {
    public Object value;
}
