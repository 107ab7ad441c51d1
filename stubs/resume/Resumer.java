// Stand-in for Kotlin's continuation resume under this name: the callback gets the result.
package resume;

import kotlin.jvm.functions.Function1;

public final class Resumer {
    public static void resume(Object result, Function1 continuation) {
        continuation.invoke(result);
    }
}
