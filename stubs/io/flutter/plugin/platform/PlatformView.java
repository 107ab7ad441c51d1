// Stand-in for the Flutter engine's PlatformView: the embedded Android view, and what it does when
// the Flutter view was attached and when it is disposed.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    default void onFlutterViewAttached() {
    }

    void dispose();
}
