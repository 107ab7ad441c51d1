// Stand-in for a merged class; role used: the video player plugin's state (X = application
// context, Y = messenger, Z = app asset resolver, h0 = package asset resolver, i0 = textures).
package a0;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.view.TextureRegistry;

public final class j_2 {
    public final Object X;
    public final Object Y;
    public final Object Z;
    public final Object h0;
    public final Object i0;

    public j_2(android.content.Context context, BinaryMessenger messenger, Object assetResolver, Object packageAssetResolver, TextureRegistry textures) {
        this.X = context;
        this.Y = messenger;
        this.Z = assetResolver;
        this.h0 = packageAssetResolver;
        this.i0 = textures;
    }
}
