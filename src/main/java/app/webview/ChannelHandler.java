package app.webview;

/** The webview plugin's JavaScript channel: holder reaches its API registrar (issue 9 fills it). */
public final class ChannelHandler {
    public ChannelHolder holder;
}
