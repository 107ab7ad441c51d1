package app.webview;

import app.registry.ChannelFlags;

/** The webview plugin's JavaScript channel API: registry is its registrar (issue 9 fills it). */
public final class ChannelHolder {
    public ChannelFlags registry;
}
