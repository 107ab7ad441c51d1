/*
 * Immutable holder for an int mode plus high-contrast and bold-text flags, all fixed at
 * construction.
 */
package app.platform.channel;

public final class AccessibilityFeatures {
    public final int mode;
    public final boolean highContrast;
    public final boolean boldText;

    public AccessibilityFeatures(int mode, boolean highContrast, boolean boldText) {
        this.mode = mode;
        this.highContrast = highContrast;
        this.boldText = boldText;
    }
}
