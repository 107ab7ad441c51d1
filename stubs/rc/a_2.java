// Stand-in for the Flutter engine's FlutterPluginBinding: a = application context, b = messenger,
// c = texture registry, d = platform-view registry.
package rc;

import android.content.Context;

import io.flutter.plugin.platform.PlatformViewRegistry;

public final class a_2 {
    public final Context a;
    public final uc.f_2 b;
    public final io.flutter.view.q_2 c;
    public final PlatformViewRegistry d;

    public a_2(Context context, uc.f_2 messenger, io.flutter.view.q_2 textures, PlatformViewRegistry platformViews) {
        this.a = context;
        this.b = messenger;
        this.c = textures;
        this.d = platformViews;
    }
}
