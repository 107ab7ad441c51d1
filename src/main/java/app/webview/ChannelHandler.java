package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.dispatch.TaskRunner;

/**
 * A JavaScript channel of a web view: what the page posts on it goes to Dart on the main thread
 * (TaskRunner task 4); holder reaches its API's registrar.
 */
public final class ChannelHandler {
    public ChannelHolder holder;
    public final String channelName;

    public ChannelHandler(ChannelHolder holder, String channelName) {
        this.holder = holder;
        this.channelName = channelName;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        new Handler(Looper.getMainLooper()).post(new TaskRunner(4, this, message));
    }
}
