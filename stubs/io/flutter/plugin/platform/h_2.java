// Stand-in for the Flutter engine's PlatformViewFactory: the codec of its creation arguments.
package io.flutter.plugin.platform;

import channel.MessageCodec;

public abstract class h_2 {
    public final MessageCodec createArgsCodec;

    public h_2(MessageCodec createArgsCodec) {
        this.createArgsCodec = createArgsCodec;
    }
}
