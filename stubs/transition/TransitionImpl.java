// Stand-in for androidx.fragment's FragmentTransitionImpl.
package transition;

public abstract class TransitionImpl {
}
