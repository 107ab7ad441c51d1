// Stand-in for a dependency-injection Provider of an instance.
package providers;

public interface InstanceProvider {
    Object get();
}
