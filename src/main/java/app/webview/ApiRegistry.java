package app.webview;

import app.registry.ChannelFlags;

/** The webview plugin's API registrar (webkit.ApiRegistrar is the one in use). */
public abstract class ApiRegistry extends ChannelFlags {
}
