// Stand-in for the Flutter engine's FlutterPlugin and the binding a plugin attaches with.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Flutter's binding gives these through getters such as getBinaryMessenger(); this stub has
     * only public fields.
     */
    final class FlutterPluginBinding {
        public final Context applicationContext;
        public final BinaryMessenger binaryMessenger;
        public final TextureRegistry textureRegistry;
        public final PlatformViewRegistry platformViewRegistry;

        public FlutterPluginBinding(Context context, BinaryMessenger messenger, TextureRegistry textures, PlatformViewRegistry platformViews) {
            this.applicationContext = context;
            this.binaryMessenger = messenger;
            this.textureRegistry = textures;
            this.platformViewRegistry = platformViews;
        }
    }
}
