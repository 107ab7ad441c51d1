// Stand-in for Kotlin's Result.failure under this name: the boxed failed result.
package results;

import me.g_2;

public final class Results {
    public static g_2 failure(Throwable exception) {
        return new g_2(new g_2.Failure(exception));
    }
}
