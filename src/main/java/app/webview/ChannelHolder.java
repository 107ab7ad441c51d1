package app.webview;

import app.registry.ChannelFlags;

/** The webview plugin's JavaScript channel API: registry is its registrar. */
public final class ChannelHolder {
    public ChannelFlags registry;

    public ChannelHolder(ChannelFlags registry) {
        this.registry = registry;
    }
}
