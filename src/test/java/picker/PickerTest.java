/*
 * Checks image_picker's pickMedia host call. Picked files are answered as copies in the app cache,
 * a second request while one is active is refused, and a canceled pick answers an empty list. The
 * first test dispatches the message itself so the reply can be decoded, and both tests finish the
 * pick by handing DartSide an activity result.
 */
package picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.DartSide;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    static final String CHANNEL = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickMedia";

    @Test
    public void pickedItemsAreAnsweredAsCopiesInTheCache() throws Exception {
        DartSide dart = DartSide.start();
        File first = File.createTempFile("first", ".jpg");
        File second = File.createTempFile("second", ".mp4");
        Files.write(first.toPath(), "one".getBytes(StandardCharsets.UTF_8));
        Files.write(second.toPath(), "two".getBytes(StandardCharsets.UTF_8));
        AtomicReference<Object> answer = new AtomicReference<>();
        // Dispatches the encoded message directly so the reply bytes can be decoded into answer.
        // The single argument sent is true.
        dart.messenger.dispatch(CHANNEL, DartSide.CODEC.encodeMessage(java.util.Arrays.asList(true)), reply -> answer.set(DartSide.CODEC.decodeMessage(reply)));
        // Result code -1 is Activity.RESULT_OK, returned with the two temp files as the picked
        // items.
        dart.result(-1, first.getPath(), second.getPath());
        List<String> paths = (List<String>) ((List) answer.get()).get(0);
        assertEquals(2, paths.size());
        // The copies live under the cache directory rather than at the temp paths; their contents
        // match byte for byte, in pick order.
        assertTrue(paths.get(0).startsWith(dart.activity.getCacheDir().getPath()));
        assertArrayEquals("one".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(paths.get(0)).toPath()));
        assertArrayEquals("two".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(paths.get(1)).toPath()));
    }

    @Test
    public void onePickAtATimeAndACanceledPickPicksNothing() throws Exception {
        DartSide dart = DartSide.start();
        dart.run("pigeon " + CHANNEL + " [false]");
        dart.run("pigeon " + CHANNEL + " [false]");
        // The second call is refused while the first still waits for a result.
        assertEquals("reply: [\"already_active\", \"Image picker is already active\", null]", dart.output.get(2));
        // Result code 0 is Activity.RESULT_CANCELED, which ends the first pick with an empty list.
        dart.run("result 0");
        assertEquals("reply: [[]]", dart.output.get(4));
    }
}
