package app.webview;

/** The callback of one call to Dart from the webview plugin: it keeps the outcome. */
public final class ReplyWrapper {
    public final int kind;
    public Object result;

    public ReplyWrapper(int kind) {
        this.kind = kind;
    }
}
