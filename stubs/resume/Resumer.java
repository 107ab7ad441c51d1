// Stand-in for Kotlin's continuation resume under this name: the callback gets the result.
package resume;

public final class Resumer {
    public static void resume(Object result, we.l_2 continuation) {
        continuation.invoke(result);
    }
}
