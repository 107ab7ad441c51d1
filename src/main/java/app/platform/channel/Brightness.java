/*
 * Light and dark brightness values, each tied to a label; fromLabel finds an exact label match by
 * linear scan.
 */
package app.platform.channel;

public enum Brightness {
    LIGHT("Brightness.light"),
    DARK("Brightness.dark");

    public static Brightness fromLabel(String label) throws NoSuchFieldException {
        for (Brightness candidate : values()) {
            if (candidate.label.equals(label)) {
                return candidate;
            }
        }
        // A null label also ends up here, and concat(null) throws NullPointerException instead.
        throw new NoSuchFieldException("No such Brightness: ".concat(label));
    }

    Brightness(String label) {
        this.label = label;
    }

    public final String label;
}
