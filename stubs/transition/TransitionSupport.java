// Stand-in for androidx.fragment's FragmentTransition: the platform implementation (none here).
package transition;

public final class TransitionSupport {
    public static TransitionImpl platformImpl;
}
