// Stand-in for the Flutter engine's accessibility message handler of an AccessibilityBridge
// (a = the bridge).
package io.flutter.view;

public final class a_2 {
    public final j_2 a;

    public a_2(j_2 bridge) {
        this.a = bridge;
    }
}
