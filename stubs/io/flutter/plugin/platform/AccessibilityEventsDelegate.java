// Stand-in for the Flutter engine's AccessibilityEventsDelegate of the platform views (only handed
// on to their virtual displays here).
package io.flutter.plugin.platform;

public final class AccessibilityEventsDelegate {
}
