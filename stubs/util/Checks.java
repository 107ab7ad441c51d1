// Stand-in for the Kotlin runtime's Intrinsics helpers used under this name, and Material's
// attribute lookup (resolveAttributeOrThrow).
package util;

public final class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /** Kotlin's require(value == null). */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** The theme's value of the attribute; a theme without it is refused for the component. */
    public static int resolveAttributeOrThrow(String componentName, int attribute, android.content.Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!context.getTheme().resolveAttribute(attribute, value, true)) {
            throw new IllegalArgumentException(componentName + " requires a value for the " + context.getResources().getResourceName(attribute)
                    + " attribute to be set in your app theme.");
        }
        return value.data;
    }
}
