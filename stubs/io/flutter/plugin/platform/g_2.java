// Stand-in for the Flutter engine's PlatformView: getView = the embedded Android view, d = the
// Flutter view was attached, b = dispose.
package io.flutter.plugin.platform;

import android.view.View;

public interface g_2 {
    View getView();

    default void d() {
    }

    void b();
}
