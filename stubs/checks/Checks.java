// Stand-in for the Kotlin runtime's Intrinsics helpers used under this name.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
