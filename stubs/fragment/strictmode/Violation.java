// Stand-in for androidx.fragment's strict-mode Violation: the fragment and the message.
package fragment.strictmode;

import fragments.Fragment;

public class Violation extends RuntimeException {
    public final Fragment fragment;

    public Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
