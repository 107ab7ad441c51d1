/*
 * Checks the integration_test captureScreenshot method. When a FlutterView is present, it answers
 * with PNG bytes the same size as the view. Once the engine is detached from its activity, it
 * answers with an error. The first test sends a raw encoded MethodCall through the messenger and
 * decodes the reply envelope itself, instead of using the harness's text lines.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import example.DartSide;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.common.MethodCall;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotTest {
    static final String CHANNEL = "plugins.flutter.io/integration_test";

    @Test
    public void captureScreenshotAnswersTheFlutterViewAsPng() throws Exception {
        DartSide dart = DartSide.start();
        AtomicReference<Object> answer = new AtomicReference<>();
        dart.messenger.dispatch(CHANNEL, DartSide.METHODS.encodeMethodCall(new MethodCall("captureScreenshot", null)),
                reply -> answer.set(DartSide.METHODS.decodeEnvelope(reply)));
        // The reply arrives only after posted work runs, so the harness is idled before the answer
        // is read.
        dart.idle(0);
        byte[] png = (byte[]) answer.get();
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        View view = ((ViewGroup) dart.activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(view.getWidth(), bitmap.getWidth());
        assertEquals(view.getHeight(), bitmap.getHeight());
    }

    @Test
    public void withoutAnActivityThereIsNoViewToCapture() throws Exception {
        DartSide dart = DartSide.start();
        dart.activity.getFlutterEngine().detachFromActivity();
        dart.run("method " + CHANNEL + " captureScreenshot");
        // Entry 1 is the reply, which follows the echo at entry 0.
        assertEquals("reply: error Could not copy the pixels \"FlutterView is null\" null", dart.output.get(1));
    }
}
