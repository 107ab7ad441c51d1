/*
 * Pairs the top and bottom overlay constants with their label strings.
 */
package app.platform.channel;

public enum SystemUiOverlay {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    SystemUiOverlay(String label) {
        this.label = label;
    }

    public final String label;
}
