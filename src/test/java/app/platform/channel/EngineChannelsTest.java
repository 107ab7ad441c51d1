/*
 * Checks the engine's system channels through the harness. Navigation and back-gesture calls reply
 * success null. Moving the activity through pause, stop and restart sends a settings message to
 * Dart. A system memory event reaches Dart as memoryPressure.
 */
package app.platform.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineChannelsTest {
    @Test
    public void navigationAndBackGestureAreAnsweredSettingsGoOutWhenShownAndLowMemoryIsTold() throws Exception {
        DartSide dart = DartSide.start();
        dart.run("method flutter/navigation routeInformationUpdated {\"uri\": \"/home\", \"replace\": false}");
        dart.run("method flutter/backgesture startBackGesture");
        dart.controller.pause().stop().restart();
        // Replies sit at entries 1 and 3, each after its echo. Entry 4 is the settings message
        // sent on restart, which reports a light brightness and a text scale of 1.
        assertEquals("reply: success null", dart.output.get(1));
        assertEquals("reply: success null", dart.output.get(3));
        String settings = dart.output.get(4);
        assertTrue(settings, settings.startsWith("dart <- flutter/settings: {") && settings.contains("\"platformBrightness\":\"light\"")
                && settings.contains("\"textScaleFactor\":1"));
        dart.run("system memory");
        assertEquals("dart <- flutter/system: {\"type\":\"memoryPressure\"}", dart.output.get(dart.output.size() - 1));
    }
}
