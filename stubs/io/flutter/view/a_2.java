// Stand-in for the Flutter engine's accessibility message handler of an AccessibilityBridge
// (a = the bridge).
package io.flutter.view;

public final class a_2 {
    public final AccessibilityBridge a;

    public a_2(AccessibilityBridge bridge) {
        this.a = bridge;
    }
}
