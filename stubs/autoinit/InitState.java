// Stand-in for Firebase Messaging's AutoInit: whether auto-init is on, and its owner.
package autoinit;

public class InitState {
    public boolean enabled;
    public Object owner;

    public boolean isEnabled() {
        return enabled;
    }
}
