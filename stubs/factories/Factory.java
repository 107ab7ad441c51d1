// Stand-in for a library's Supplier: get gives the value.
package factories;

public interface Factory {
    Object get();
}
