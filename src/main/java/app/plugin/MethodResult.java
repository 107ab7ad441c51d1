package app.plugin;

/** The answer to one asynchronous ChromecastPlatform call: its result, or the error it failed with. */
public interface MethodResult {
    void success(Object result);

    void error(Throwable error);
}
