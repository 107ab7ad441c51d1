// Stand-in for a dependency-injection Provider.
package inject;

public interface ValueFactory {
    Object get();
}
