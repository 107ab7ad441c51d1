// Stand-in for a library's value provider: provide gives the value.
package providers;

public interface Provider {
    Object provide();
}
