package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.CameraPlugin;

@RunWith(RobolectricTestRunner.class)
public class CameraHostCallsTest {
    static final String PIGEON = "pigeon dev.flutter.pigeon.";

    static CameraPlugin plugin(DartSide dart) {
        return (CameraPlugin) dart.activity.getFlutterEngine().plugins.stream().filter(p -> p instanceof CameraPlugin).findFirst().get();
    }

    @Test
    public void createdSettingsAreKeptUnderDartsIdentifiers() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(PIGEON + "ResolutionStrategyHostApi.create [11, {\"#128\": [1280, 720]}, 1]");
        dart.run(PIGEON + "FallbackStrategyHostApi.create [10, 2, 3]");
        assertEquals("reply: [null]", dart.output.get(1));
        resolution.SizeRule rule = (resolution.SizeRule) plugin(dart).store.get(11L);
        assertEquals(new android.util.Size(1280, 720), rule.boundSize);
        recording.FallbackStrategy strategy = (recording.FallbackStrategy) plugin(dart).store.get(10L);
        assertEquals(3, strategy.quality);
        assertEquals(4, strategy.rule);
    }

    @Test
    public void refusedCallsAnswerTheWrappedError() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(PIGEON + "ResolutionStrategyHostApi.create [12, null, 1]");
        dart.run(PIGEON + "RecorderHostApi.create [14, 1, 5000000, null]");
        dart.run(PIGEON + "RecorderHostApi.create [14, 1, 5000000, null]");
        dart.run(PIGEON + "FocusMeteringResultHostApi.isFocusSuccessful [14]");
        dart.run(PIGEON + "JavaObjectHostApi.dispose [null]");
        assertTrue(dart.output.get(1).startsWith("reply: [\"IllegalArgumentException\", \"java.lang.IllegalArgumentException: A bound size must be specified"));
        assertEquals("reply: [null]", dart.output.get(3));
        assertTrue(dart.output.get(5).contains("Identifier has already been added: 14"));
        assertTrue(dart.output.get(7).startsWith("reply: [\"ClassCastException\""));
        assertTrue(dart.output.get(9).startsWith("reply: [\"NullPointerException\""));
    }

    @Test
    public void disposeDropsTheStrongReferenceAndClearEmptiesTheStore() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(PIGEON + "ObserverHostApi.create [16]");
        dart.run(PIGEON + "FallbackStrategyHostApi.create [10, 2, 3]");
        dart.run(PIGEON + "JavaObjectHostApi.dispose [16]");
        webview.ObjectStore store = plugin(dart).store;
        assertEquals(java.util.Collections.singleton(10L), store.strongReferences.keySet());
        assertEquals(2, store.weakReferences.size());
        dart.run(PIGEON + "InstanceManagerHostApi.clear");
        assertTrue(store.weakReferences.isEmpty() && store.strongReferences.isEmpty() && store.identifiers.isEmpty() && store.instances.isEmpty());
    }

    @Test
    public void thePermissionResultReachesDart() throws Exception {
        DartSide dart = DartSide.start();
        String request = PIGEON + "SystemServicesHostApi.requestCameraPermissions ";
        dart.run(request + "[false]");
        dart.run(request + "[false]");
        dart.run("permission deny");
        dart.run(request + "[true]");
        dart.run("permission grant");
        dart.run(request + "[false]");
        assertEquals("reply: [#128[\"CameraPermissionsRequestOngoing\", \"Another request is ongoing and multiple requests cannot be handled at once.\"]]", dart.output.get(2));
        assertEquals("reply: [#128[\"CameraAccessDenied\", \"Camera access permission was denied.\"]]", dart.output.get(4));
        assertEquals("reply: [null]", dart.output.get(7));
        assertEquals("reply: [null]", dart.output.get(9));
    }
}
