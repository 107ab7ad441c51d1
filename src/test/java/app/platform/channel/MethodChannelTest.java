/*
 * Registers a MethodChannel handler on the harness messenger and checks how each outcome is
 * encoded back to the caller.
 */
package app.platform.channel;

import static org.junit.Assert.assertEquals;

import example.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.common.MethodChannel;

@RunWith(RobolectricTestRunner.class)
public class MethodChannelTest {
    @Test
    public void callsAnswerSuccessErrorOrNotImplemented() throws Exception {
        DartSide dart = DartSide.start();
        new MethodChannel(dart.messenger, "test/channel").setMethodCallHandler((call, result) -> {
            switch (call.method) {
                case "echo":
                    result.success(call.argument("value"));
                    break;
                case "fail":
                    result.error("bad", "it failed", 7);
                    break;
                case "throw":
                    throw new IllegalStateException("boom");
                default:
                    result.notImplemented();
            }
        });
        dart.run("method test/channel echo {\"value\": [1, \"two\"]}");
        dart.run("method test/channel fail");
        dart.run("method test/channel other");
        dart.run("method test/channel throw");
        // echo returns its argument, and fail returns its code, message and details. An unknown
        // method's notImplemented shows as no handler.
        assertEquals("reply: success [1, \"two\"]", dart.output.get(1));
        assertEquals("reply: error bad \"it failed\" 7", dart.output.get(3));
        assertEquals("reply: (no handler)", dart.output.get(5));
        // A thrown exception is answered as an error whose code is error, whose message is the
        // exception's message, and whose details are null.
        assertEquals("reply: error error \"boom\" null", dart.output.get(7));
    }
}
