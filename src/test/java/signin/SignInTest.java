/*
 * Tests the sign-in pigeon API. init must come first, signIn waits for the sign-in activity's
 * result, and a second signIn while one waits is refused.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    static final String API = "pigeon dev.flutter.pigeon.google_sign_in_android.GoogleSignInApi.";
    static final String INIT = API + "init [{\"#128\": [[\"email\"], 0, null, null, null, false]}]";

    @Test
    public void signInRunsTheSignInActivityAndNoAccountSignsIn() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(INIT);
        dart.run(API + "signIn");
        // No reply yet: the answer waits until the launched activity returns a result.
        assertEquals(3, dart.output.size());
        // Result code 0 is Activity.RESULT_CANCELED. The plugin answers it as a canceled sign-in
        // and leaves no account signed in.
        dart.run("result 0");
        assertEquals("reply: [\"sign_in_canceled\", \"The sign-in was canceled\", null]", dart.output.get(4));
        dart.run(API + "isSignedIn");
        assertEquals("reply: [false]", dart.output.get(6));
    }

    @Test
    public void signInNeedsInitAndRunsOneAtATime() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(API + "signIn");
        assertTrue(dart.output.get(1).contains("init must be called"));
        dart.run(INIT);
        dart.run(API + "signIn");
        dart.run(API + "signIn");
        assertTrue(dart.output.get(6).startsWith("reply: [\"concurrent-requests\""));
    }
}
