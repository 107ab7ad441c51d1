/*
 * Violation for fragment use: kind 1 reports reading the target fragment and any other kind
 * reports retain-instance access. A null fragment fails its check before the superclass
 * constructor runs.
 */
package fragment.strictmode;

import fragments.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class UsageViolation extends Violation {
    public UsageViolation(int i, Fragment fragment) {
        super(checkFragment(fragment), i != 1 ? "Attempting to get retain instance for fragment " + fragment : "Attempting to get target fragment from fragment " + fragment);
    }

    private static Fragment checkFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return fragment;
    }
}
