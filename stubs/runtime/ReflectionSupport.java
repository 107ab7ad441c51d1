// Stand-in for Kotlin's Reflection: factory = its reflection factory.
package runtime;

public final class ReflectionSupport {
    public static final Object factory = new Object();
}
