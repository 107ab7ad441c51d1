/*
 * Robolectric tests that send scripted Dart messages on the engine's system channels and check the
 * Android side: mouse-cursor requests set the Flutter view's pointer icon, and accessibility
 * messages become accessibility events only while accessibility is enabled.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import example.DartSide;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAccessibilityManager;

@RunWith(RobolectricTestRunner.class)
public class EngineHandlersTest {
    /**
     * The Flutter view is taken to be the first child of the activity's content view.
     */
    private static View flutterView(DartSide dart) {
        return ((ViewGroup) dart.activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void mouseCursorFollowsDartAndUnknownKindsShowTheArrow() throws Exception {
        DartSide dart = DartSide.start();
        // Kind click selects the hand pointer; an unknown kind such as bogus falls back to the
        // arrow instead of failing.
        dart.run("method flutter/mousecursor activateSystemCursor {\"device\": 0, \"kind\": \"click\"}");
        assertEquals(PointerIcon.TYPE_HAND, flutterView(dart).getPointerIcon().getType());
        dart.run("method flutter/mousecursor activateSystemCursor {\"device\": 0, \"kind\": \"bogus\"}");
        assertEquals(PointerIcon.TYPE_ARROW, flutterView(dart).getPointerIcon().getType());
    }

    @Test
    public void accessibilityMessagesBecomeEventsWhileAccessibilityIsOn() throws Exception {
        DartSide dart = DartSide.start();
        ShadowAccessibilityManager accessibility = Shadows.shadowOf(dart.activity.getSystemService(AccessibilityManager.class));
        // This tap arrives while accessibility is off, so no event is sent, which the empty list
        // confirms.
        dart.run("message flutter/accessibility {\"type\": \"tap\", \"nodeId\": 3, \"data\": {}}");
        assertTrue(accessibility.getSentAccessibilityEvents().isEmpty());
        accessibility.setEnabled(true);
        // Of the three messages sent once accessibility is on, announce and tap each yield one
        // event and longPress yields none, hence the count of two: an announcement carrying the
        // message text, then a view-clicked event.
        dart.run("message flutter/accessibility {\"type\": \"announce\", \"data\": {\"message\": \"Now playing\"}}");
        dart.run("message flutter/accessibility {\"type\": \"longPress\", \"data\": {}}");
        dart.run("message flutter/accessibility {\"type\": \"tap\", \"nodeId\": 3, \"data\": {}}");
        List<AccessibilityEvent> events = accessibility.getSentAccessibilityEvents();
        assertEquals(2, events.size());
        assertEquals(AccessibilityEvent.TYPE_ANNOUNCEMENT, events.get(0).getEventType());
        assertEquals("[Now playing]", events.get(0).getText().toString());
        assertEquals(AccessibilityEvent.TYPE_VIEW_CLICKED, events.get(1).getEventType());
    }
}
