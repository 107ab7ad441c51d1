// Stand-in for Kotlin's require(value == null) and Material's attribute lookup
// (resolveAttributeOrThrow), under this name.
package util;

public final class Checks {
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
