package app.webview;

import app.registry.ChannelFlags;

/** The webview plugin's API registrar (issue 9 fills it). */
public abstract class ApiRegistry extends ChannelFlags {
}
