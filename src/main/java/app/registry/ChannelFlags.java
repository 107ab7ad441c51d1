package app.registry;

import io.flutter.plugin.common.MessageCodec;

/** A pigeon API registrar: whether calls to Dart are ignored, the messenger and the codec. */
public abstract class ChannelFlags {
    public boolean ignoreCalls;
    public Object messenger;

    public abstract MessageCodec codec();
}
