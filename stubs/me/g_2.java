// Stand-in for Kotlin's Result, boxed: the value, or a failure holding the exception.
package me;

public final class g_2 {
    /** A failed result's value. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public final Object value;

    public g_2(Object value) {
        this.value = value;
    }

    public Throwable exceptionOrNull() {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}
