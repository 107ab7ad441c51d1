package app.webview;

import java.util.Arrays;
import java.util.List;

/** The webview plugin's pigeon errors: code, message and details, handed to a callback. */
public final class ChannelErrors {
    public static List<Object> createError(String code, String message, String details) {
        return Arrays.asList(code, message, details);
    }

    public static void sendError(List<Object> error, ReplyWrapper callback) {
        callback.result = error;
    }
}
