/*
 * Drives the camera host APIs through text lines sent by the DartSide harness and checks what
 * CameraPlugin keeps in its object store. Each create call names an identifier chosen on the Dart
 * side, and later calls and assertions look objects up by that number. In these tests each run
 * adds an echo line followed by its reply when the call answers at once. Replies therefore sit at
 * odd offsets from the output size taken before the calls. Refused calls come back as an exception
 * name plus its text instead of stopping the harness.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.DartSide;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.CameraPlugin;

@RunWith(RobolectricTestRunner.class)
public class CameraHostCallsTest {
    static final String PIGEON = "pigeon32 dev.flutter.pigeon.";

    /**
     * Finds the engine's registered CameraPlugin by type; get() throws if none is registered.
     */
    static CameraPlugin plugin(DartSide dart) {
        return (CameraPlugin) dart.activity.getFlutterEngine().plugins.stream().filter(p -> p instanceof CameraPlugin).findFirst().get();
    }

    @Test
    public void createdSettingsAreKeptUnderDartsIdentifiers() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(PIGEON + "ResolutionStrategyHostApi.create [11, {\"#128\": [1280, 720]}, 1]");
        dart.run(PIGEON + "FallbackStrategyHostApi.create [10, 2, 3]");
        // The newest line is the reply to the fallback create, which is a list holding null.
        assertEquals("reply: [null]", dart.output.get(dart.output.size() - 1));
        resolution.SizeRule rule = (resolution.SizeRule) plugin(dart).store.get(11L);
        assertEquals(new android.util.Size(1280, 720), rule.boundSize);
        recording.FallbackStrategy strategy = (recording.FallbackStrategy) plugin(dart).store.get(10L);
        assertEquals(3, strategy.quality);
        // The strategy keeps 3 as its quality but holds 4 as its rule, so the second argument, 2,
        // is not stored as given.
        assertEquals(4, strategy.rule);
    }

    @Test
    public void refusedCallsAnswerTheWrappedError() throws Exception {
        DartSide dart = DartSide.start();
        // Taking the size before the calls keeps the reply offsets independent of the startup
        // output.
        int from = dart.output.size();
        dart.run(PIGEON + "ResolutionStrategyHostApi.create [12, null, 1]");
        dart.run(PIGEON + "RecorderHostApi.create [14, 1, 5000000, null]");
        // Reusing identifier 14 after a successful create is refused with the duplicate-identifier
        // message.
        dart.run(PIGEON + "RecorderHostApi.create [14, 1, 5000000, null]");
        // Identifier 14 holds the recorder, so using it as a focus metering result fails with a
        // cast error.
        dart.run(PIGEON + "FocusMeteringResultHostApi.isFocusSuccessful [14]");
        dart.run(PIGEON + "JavaObjectHostApi.dispose [null]");
        // Each call adds an echo and then a reply, so the five replies are entries 1, 3, 5, 7 and
        // 9.
        List<String> lines = dart.output.subList(from, dart.output.size());
        assertTrue(lines.get(1).startsWith("reply: [\"IllegalArgumentException\", \"java.lang.IllegalArgumentException: A bound size must be specified"));
        assertEquals("reply: [null]", lines.get(3));
        assertTrue(lines.get(5).contains("Identifier has already been added: 14"));
        assertTrue(lines.get(7).startsWith("reply: [\"ClassCastException\""));
        assertTrue(lines.get(9).startsWith("reply: [\"NullPointerException\""));
    }

    @Test
    public void disposeDropsTheStrongReferenceAndClearEmptiesTheStore() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(PIGEON + "ObserverHostApi.create [16]");
        dart.run(PIGEON + "FallbackStrategyHostApi.create [10, 2, 3]");
        dart.run(PIGEON + "JavaObjectHostApi.dispose [16]");
        webview.ObjectStore store = plugin(dart).store;
        // Disposing 16 removes only its strong reference; both objects stay in the weak map until
        // clear empties every map.
        assertEquals(java.util.Collections.singleton(10L), store.strongReferences.keySet());
        assertEquals(2, store.weakReferences.size());
        dart.run(PIGEON + "InstanceManagerHostApi.clear");
        assertTrue(store.weakReferences.isEmpty() && store.strongReferences.isEmpty() && store.identifiers.isEmpty() && store.instances.isEmpty());
    }

    @Test
    public void thePermissionResultReachesDart() throws Exception {
        DartSide dart = DartSide.start();
        String request = PIGEON + "SystemServicesHostApi.requestCameraPermissions ";
        int from = dart.output.size();
        dart.run(request + "[false]");
        dart.run(request + "[false]");
        // The first request is still waiting, so the second request is answered at once with the
        // ongoing error (entry 2). The deny then answers the first request (entry 4).
        dart.run("permission deny");
        dart.run(request + "[true]");
        // After the grant, the pending [true] request answers null (entry 7), and a later request
        // answers null at once (entry 9).
        dart.run("permission grant");
        dart.run(request + "[false]");
        List<String> lines = dart.output.subList(from, dart.output.size());
        assertEquals("reply: [#128[\"CameraPermissionsRequestOngoing\", \"Another request is ongoing and multiple requests cannot be handled at once.\"]]", lines.get(2));
        assertEquals("reply: [#128[\"CameraAccessDenied\", \"Camera access permission was denied.\"]]", lines.get(4));
        assertEquals("reply: [null]", lines.get(7));
        assertEquals("reply: [null]", lines.get(9));
    }
}
