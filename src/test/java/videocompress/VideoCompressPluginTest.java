/*
 * Tests the video compress plugin over its method channel against fake media files declared by
 * script lines. compressVideo answers with JSON media info of its output and sends progress to
 * Dart before that answer. It can be trimmed, cancelled or told to delete its input, and
 * clearCache removes the cache folder. Replies can come well after the call, so answer idles the
 * engine until one appears.
 */
package videocompress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Build;

import example.DartSide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoCompressPluginTest {
    static final String CALL = "method flutter_video_compressor ";
    static final String PROGRESS = "dart <- flutter_video_compressor: updateCompressionProgress ";

    /**
     * Each test gets a new Dart side, made in start before it runs.
     */
    DartSide dart;

    @Before
    public void start() {
        dart = DartSide.start();
    }

    /** Runs a script line and lets the engine work until Dart has the answer. */
    String answer(String line) throws Exception {
        int from = dart.output.size();
        dart.run(line);
        // Polls up to 200 times, letting the engine idle 50 between polls. Returns the first reply
        // line printed since the call was run.
        for (int wait = 0; wait < 200; wait++) {
            for (String printed : dart.output.subList(from, dart.output.size())) {
                if (printed.startsWith("reply: ")) {
                    return printed;
                }
            }
            dart.idle(50);
        }
        fail("no answer to " + line);
        return null;
    }

    static JSONObject mediaInfo(String reply) throws Exception {
        // The reply carries the media info as a JSON string literal. nextValue unquotes it, and
        // the inner text is parsed as the object.
        return new JSONObject((String) new JSONTokener(reply.substring("reply: success ".length())).nextValue());
    }

    @Test
    public void getPlatformVersionAnswersTheRelease() throws Exception {
        assertEquals("reply: success \"Android " + Build.VERSION.RELEASE + "\"", answer(CALL + "getPlatformVersion"));
    }

    @Test
    public void compressVideoAnswersTheMediaInfoOfTheOutput() throws Exception {
        dart.run("media target/test-media/a.mp4 {\"duration\": 3000, \"width\": 640, \"height\": 360}");
        JSONObject info = mediaInfo(answer(CALL + "compressVideo {\"path\": \"target/test-media/a.mp4\", \"quality\": 1}"));
        assertEquals(3000, info.getLong("duration"));
        assertEquals(640, info.getLong("width"));
        assertEquals(360, info.getLong("height"));
        // The reported filesize matches the output file on disk, and without deleteOrigin the
        // input stays.
        assertTrue(new File(info.getString("path")).length() == info.getLong("filesize"));
        assertTrue(new File("target/test-media/a.mp4").exists());
    }

    @Test
    public void aTrimmedRotatedVideoKeepsItsWindowAndLosesItsInput() throws Exception {
        dart.run("media target/test-media/b.mp4 {\"duration\": 10000, \"width\": 1920, \"height\": 1080, \"rotation\": 90}");
        JSONObject info = mediaInfo(answer(CALL + "compressVideo {\"path\": \"target/test-media/b.mp4\", \"trimStartTime\": 2, \"trimEndTime\": 8, \"deleteOrigin\": true}"));
        // Trimming from 2 to 8 seconds leaves 6000 ms. The 90-degree rotation is reported as
        // orientation, with width and height swapped from 1920x1080.
        assertEquals(6000, info.getLong("duration"));
        assertEquals(90, info.getInt("orientation"));
        assertEquals(1080, info.getLong("width"));
        assertEquals(1920, info.getLong("height"));
        assertFalse(new File("target/test-media/b.mp4").exists());
    }

    @Test
    public void progressGoesToDartBeforeTheAnswer() throws Exception {
        dart.run("media target/test-media/c.mp4 {\"duration\": 4000, \"width\": 640, \"height\": 360}");
        answer(CALL + "compressVideo {\"path\": \"target/test-media/c.mp4\"}");
        List<String> progress = new ArrayList<>();
        for (String printed : dart.output) {
            if (printed.startsWith(PROGRESS)) {
                progress.add(printed.substring(PROGRESS.length()));
            }
        }
        // A 4000 ms input gives progress in steps of 25 from 0 to 100, all printed before the
        // final reply.
        assertEquals("[0.0, 25.0, 50.0, 75.0, 100.0]", progress.toString());
        assertTrue(dart.output.get(dart.output.size() - 1).startsWith("reply: success"));
    }

    @Test
    public void cancelCompressionStopsTheLastJobWhichAnswersNull() throws Exception {
        dart.run("media target/test-media/d.mp4 {\"duration\": 30000, \"width\": 640, \"height\": 360}");
        dart.run(CALL + "compressVideo {\"path\": \"target/test-media/d.mp4\"}");
        int from = dart.output.size();
        dart.run(CALL + "cancelCompression");
        // The 30000 ms job is still running when cancel arrives; idling gives it time to stop and
        // answer.
        dart.idle(300);
        List<String> after = dart.output.subList(from, dart.output.size());
        // The line after the cancel call is a success false reply, and the last line is the
        // stopped job answering null.
        assertEquals("reply: success false", after.get(1));
        assertEquals("reply: success null", after.get(after.size() - 1));
    }

    @Test
    public void clearCacheDeletesTheFolderFromItsLeavesUp() throws Exception {
        File folder = dart.activity.getExternalFilesDir("flutter_video_compress");
        // A nested folder and files give clearCache content below the top level to delete. A true
        // reply goes with the folder itself being gone.
        assertTrue(new File(folder, "old/older").mkdirs());
        assertTrue(new File(folder, "old/older/a.mp4").createNewFile());
        assertTrue(new File(folder, "b.mp4").createNewFile());
        assertEquals("reply: success true", answer(CALL + "clearCache"));
        assertFalse(folder.exists());
    }

    @Test
    public void aMissingPathIsAnErrorAndAMissingFileAnswersNull() throws Exception {
        // Without a path, the call is answered with an error whose message and details are null. A
        // path to no file is answered with success and null.
        assertEquals("reply: error error null null", answer(CALL + "compressVideo {\"quality\": 1}"));
        assertEquals("reply: success null", answer(CALL + "compressVideo {\"path\": \"target/test-media/none.mp4\"}"));
    }
}
