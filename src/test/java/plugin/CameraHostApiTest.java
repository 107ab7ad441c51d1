/*
 * Checks the camera plugin's host APIs through scripted pigeon calls against fake cameras. A
 * selector picks a camera, binding returns it, and the camera hands out info and control objects
 * by identifier. Objects made on the Java side get identifiers counting up from 65536 in creation
 * order. Asking twice for the same object gives the same identifier. Destroying the activity
 * detaches the plugin, after which the channels have no handler.
 */
package plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.DartSide;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraHostApiTest {
    static final String PIGEON = "pigeon32 dev.flutter.pigeon.";

    @Test
    public void aSelectedCameraGivesItsInfoAndControl() throws Exception {
        DartSide dart = DartSide.start();
        dart.run("camera 0 1 90");
        dart.run("camera 1 0 270");
        dart.run(PIGEON + "CameraSelectorHostApi.create [1, 0]");
        dart.run(PIGEON + "CameraSelectorHostApi.create [2, 2]");
        dart.run(PIGEON + "ProcessCameraProviderHostApi.getInstance");
        // Each run here adds two output lines with the reply second, so replies sit at odd indexes
        // counted from this point.
        int from = dart.output.size();
        dart.run(PIGEON + "ProcessCameraProviderHostApi.bindToLifecycle [65536, 1, []]");
        dart.run(PIGEON + "CameraHostApi.getCameraInfo [65537]");
        dart.run(PIGEON + "CameraHostApi.getCameraControl [65537]");
        dart.run(PIGEON + "CameraHostApi.getCameraInfo [65537]");
        dart.run(PIGEON + "CameraInfoHostApi.getSensorRotationDegrees [65538]");
        dart.run(PIGEON + "ProcessCameraProviderHostApi.bindToLifecycle [65536, 2, []]");
        dart.run(PIGEON + "CameraHostApi.getCameraControl [1]");
        List<String> lines = dart.output.subList(from, dart.output.size());
        // Provider 65536 binds selector 1 and returns camera 65537. Its info becomes 65538 and its
        // control 65539, and the second getCameraInfo reuses 65538.
        assertEquals("reply: [65537]", lines.get(1));
        assertEquals("reply: [65538]", lines.get(3));
        assertEquals("reply: [65539]", lines.get(5));
        assertEquals("reply: [65538]", lines.get(7));
        // The selector created with 0 picks the camera declared with 0 in its second field, which
        // reports 270 degrees.
        assertEquals("reply: [270]", lines.get(9));
        // Selector 2 matches no declared camera, and identifier 1 is a selector rather than a
        // camera. Both calls are therefore answered with the wrapped exception.
        assertTrue(lines.get(11).startsWith("reply: [\"IllegalArgumentException\", \"java.lang.IllegalArgumentException: No available camera can be found"));
        assertTrue(lines.get(13).startsWith("reply: [\"ClassCastException\""));
    }

    @Test
    public void focusingOnTheBoundCameraNeedsItOpenAndDetachingRemovesTheChannels() throws Exception {
        DartSide dart = DartSide.start();
        dart.run("camera 0 1 90");
        dart.run(PIGEON + "CameraSelectorHostApi.create [1, 1]");
        dart.run(PIGEON + "ProcessCameraProviderHostApi.getInstance");
        dart.run(PIGEON + "ProcessCameraProviderHostApi.bindToLifecycle [65536, 1, []]");
        dart.run(PIGEON + "CameraHostApi.getCameraControl [65537]");
        dart.run(PIGEON + "FocusMeteringActionHostApi.create [17, [\"0.5,0.5\"], false]");
        String start = PIGEON + "CameraControlHostApi.startFocusAndMetering ";
        int from = dart.output.size();
        dart.run(start + "[65538, 17]");
        dart.run(PIGEON + "SystemServicesHostApi.requestCameraPermissions [false]");
        dart.run("permission grant");
        dart.run(start + "[65538, 17]");
        dart.run(start + "[1, 17]");
        dart.run(PIGEON + "FocusMeteringResultHostApi.isFocusSuccessful [65539]");
        dart.run(PIGEON + "FocusMeteringResultHostApi.isFocusSuccessful [65540]");
        List<String> lines = dart.output.subList(from, dart.output.size());
        assertEquals("reply: [65539]", lines.get(1));
        assertEquals("reply: [65540]", lines.get(6));
        assertTrue(lines.get(8).startsWith("reply: [\"ClassCastException\""));
        // The focus result made before the permission grant reports false; the one made after it
        // reports true.
        assertEquals("reply: [false]", lines.get(10));
        assertEquals("reply: [true]", lines.get(12));
        dart.controller.pause().stop().destroy();
        dart.run(start + "[65538, 17]");
        dart.run(PIGEON + "CameraHostApi.getCameraControl [65537]");
        // Each run still adds two lines after detaching, so the last two replies are at size minus
        // three and minus one.
        assertEquals("reply: (no handler)", dart.output.get(dart.output.size() - 3));
        assertEquals("reply: (no handler)", dart.output.get(dart.output.size() - 1));
    }
}
