// Stand-in for the Flutter engine's callback of the virtual displays that host platform views.
package io.flutter.plugin.platform;

import android.hardware.display.VirtualDisplay;

public final class x_2 extends VirtualDisplay.Callback {
}
