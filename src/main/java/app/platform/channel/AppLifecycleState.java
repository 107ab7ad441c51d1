/*
 * Five app lifecycle states; ordinal() follows this declaration order, with DETACHED as 0.
 */
package app.platform.channel;

public enum AppLifecycleState {
    DETACHED,
    RESUMED,
    INACTIVE,
    HIDDEN,
    PAUSED,
}
