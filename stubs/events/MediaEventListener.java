// Stand-in for a library transformer: one value into another.
package events;

public interface MediaEventListener {
    Object apply(Object value);
}
