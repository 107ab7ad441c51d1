/*
 * Checks that a camera preview bound to a surface the camera cannot use reports one error to Dart
 * through SystemServicesFlutterApi, and that Dart's reply to that message causes no log entry.
 * boundPreview builds a camera selector, the camera provider and a preview, sets the preview's
 * surface provider and binds everything to a lifecycle. The second test grants permission and sets
 * the surface provider twice more to show that no further error follows.
 */
package app.zoom.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PreviewErrorTest {
    /**
     * The exact error line Dart receives; both tests compare against it.
     */
    static final String ERROR = "dart <- dev.flutter.pigeon.SystemServicesFlutterApi.onCameraError: [\"2: Provided surface could not be used by the camera.\"]";

    static DartSide boundPreview() throws Exception {
        DartSide dart = DartSide.start();
        dart.run("camera 0 1 90");
        // Each setup command adds to output, and the error from binding lands among these lines.
        dart.run("pigeon32 dev.flutter.pigeon.CameraSelectorHostApi.create [1, 1]");
        dart.run("pigeon32 dev.flutter.pigeon.ProcessCameraProviderHostApi.getInstance");
        dart.run("pigeon32 dev.flutter.pigeon.PreviewHostApi.create [3, 0]");
        dart.run("pigeon32 dev.flutter.pigeon.PreviewHostApi.setSurfaceProvider [3]");
        dart.run("pigeon32 dev.flutter.pigeon.ProcessCameraProviderHostApi.bindToLifecycle [65536, 1, [3]]");
        return dart;
    }

    @Test
    public void aSurfaceTheCameraCannotUseIsReportedAndItsReplyAccepted() throws Exception {
        DartSide dart = boundPreview();
        assertTrue(dart.output.contains(ERROR));
        // An empty log under the channel's tag is how the test checks that Dart's reply to the
        // error message was accepted.
        assertTrue(ShadowLog.getLogsForTag("BasicMessageChannel#dev.flutter.pigeon.SystemServicesFlutterApi.onCameraError").isEmpty());
    }

    @Test
    public void aSurfaceTheCameraUsesIsNotReported() throws Exception {
        DartSide dart = boundPreview();
        dart.run("pigeon32 dev.flutter.pigeon.SystemServicesHostApi.requestCameraPermissions [false]");
        dart.run("permission grant");
        int before = dart.output.size();
        dart.run("pigeon32 dev.flutter.pigeon.PreviewHostApi.setSurfaceProvider [3]");
        dart.run("pigeon32 dev.flutter.pigeon.PreviewHostApi.setSurfaceProvider [3]");
        // Four new lines for the two calls, and the error still counted only once overall, show
        // that neither call reported it again.
        assertEquals(before + 4, dart.output.size());
        assertEquals(1, dart.output.stream().filter(ERROR::equals).count());
    }
}
