/*
 * Checks the wakelock pigeon API against the activity's window. toggle sets or clears
 * FLAG_KEEP_SCREEN_ON, and isEnabled reports whether that flag is set. After the activity is
 * destroyed, the channel has no handler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import example.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WakelockTest {
    static final String API = "pigeon dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";

    @Test
    public void toggleKeepsTheScreenOnAndOff() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(API + "toggle [{\"#129\": [true]}]");
        assertEquals("reply: [null]", dart.output.get(1));
        // Enabling adds the keep-screen-on flag to the window attributes, and the false toggle
        // below clears it again.
        assertTrue((dart.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        dart.run(API + "toggle [{\"#129\": [false]}]");
        assertEquals(0, dart.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void isEnabledReadsTheFlagBack() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(API + "isEnabled");
        // The flag is set directly on the window. The second isEnabled therefore shows that it
        // reads the current window state rather than the last toggle.
        dart.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dart.run(API + "isEnabled");
        assertEquals("reply: [#128[false]]", dart.output.get(1));
        assertEquals("reply: [#128[true]]", dart.output.get(3));
    }

    @Test
    public void aNullToggleAnswersTheWrappedError() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(API + "toggle [{\"#129\": [null]}]");
        // The null argument fails on the Java side, and the failure comes back as a reply naming
        // NullPointerException.
        assertTrue(dart.output.get(1).startsWith("reply: [\"NullPointerException\""));
    }

    @Test
    public void detachingRemovesTheChannels() throws Exception {
        DartSide dart = DartSide.start();
        dart.controller.pause().stop().destroy();
        dart.run(API + "isEnabled");
        assertEquals("reply: (no handler)", dart.output.get(1));
    }
}
