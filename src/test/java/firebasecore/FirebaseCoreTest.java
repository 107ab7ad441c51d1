/*
 * Checks the Firebase core Pigeon host APIs over a named app's lifecycle. An app initialized with
 * options keeps them along with later setting changes, which initializeCore reports back. A name
 * can be initialized only once, and an app can be deleted only once.
 */
package firebasecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.DartSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCoreTest {
    static final String CORE = "pigeon dev.flutter.pigeon.FirebaseCoreHostApi.";
    static final String APP = "pigeon dev.flutter.pigeon.FirebaseAppHostApi.";
    /**
     * Options in positional form: the first four values are filled and the remaining ten are null.
     */
    static final String OPTIONS = "{\"#128\": [\"key\", \"1:1:android:a\", \"1\", \"demo\", null, null, null, null, null, null, null, null, null, null]}";

    @Test
    public void anInitializedAppKeepsItsOptionsAndSettings() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(CORE + "initializeApp [\"kept\", " + OPTIONS + "]");
        dart.run(APP + "setAutomaticDataCollectionEnabled [\"kept\", false]");
        dart.run(CORE + "initializeCore");
        // Output index 5 is the initializeCore reply. It lists the app with its options and the
        // data collection flag false that was set just before.
        assertTrue(dart.output.get(5).contains("#129[\"kept\", #128[\"key\", \"1:1:android:a\", \"1\", \"demo\", null, null, null, null, null, null, null, null, null, null], false, {"));
    }

    @Test
    public void aNameIsTakenOnceAndADeletedAppIsGone() throws Exception {
        DartSide dart = DartSide.start();
        dart.run(CORE + "initializeApp [\"once\", " + OPTIONS + "]");
        dart.run(CORE + "initializeApp [\"once\", " + OPTIONS + "]");
        // The second initialize with the same name answers an error that names the app.
        assertTrue(dart.output.get(3).contains("FirebaseApp name once already exists!"));
        dart.run(APP + "delete [\"once\"]");
        assertEquals("reply: [null]", dart.output.get(5));
        dart.run(APP + "delete [\"once\"]");
        // Deleting again fails because the first delete removed the app.
        assertTrue(dart.output.get(7).contains("FirebaseApp with name once doesn't exist."));
    }
}
