/*
 * Parses Smooth Streaming manifest XML held in strings and checks the resulting StreamingManifest
 * model. The parse helper encodes the markup, wraps it in a SourceInputStream and passes it with a
 * fixed manifest Uri to DispatchHandler, so each test supplies only the document. One test follows
 * stream, quality-level and chunk attributes into model fields. The other feeds broken documents
 * and expects a ManifestException.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import manifest.StreamingManifest;

import media.ManifestException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import upstream.SourceInputStream;

@RunWith(RobolectricTestRunner.class)
public class SmoothStreamingManifestTest {
    /**
     * Encodes the text as UTF-8 and returns the parser's untyped result, which callers cast to
     * StreamingManifest.
     */
    private static Object parse(String xml) throws Exception {
        return new DispatchHandler(0).parse(Uri.parse("https://media.test/video.ism/Manifest"),
                new SourceInputStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void readsStreamsQualityLevelsAndChunks() throws Exception {
        StreamingManifest manifest = (StreamingManifest) parse("<?xml version=\"1.0\"?>"
                + "<SmoothStreamingMedia MajorVersion=\"2\" MinorVersion=\"0\" Duration=\"60000000\">"
                + "<StreamIndex Type=\"video\" Name=\"video\" Url=\"QualityLevels({bitrate})/Fragments(video={start time})\">"
                + "<QualityLevel Index=\"0\" Bitrate=\"2000000\" FourCC=\"H264\" MaxWidth=\"1280\" MaxHeight=\"720\"/>"
                + "<QualityLevel Index=\"1\" Bitrate=\"800000\" FourCC=\"H264\" MaxWidth=\"640\" MaxHeight=\"360\"/>"
                + "<c t=\"0\" d=\"20000000\" r=\"2\"/><c d=\"20000000\"/></StreamIndex>"
                + "<StreamIndex Type=\"audio\" Name=\"audio\" TimeScale=\"1000\"><QualityLevel Bitrate=\"128000\" FourCC=\"AACL\" Language=\"en\"/>"
                + "<c t=\"500\" d=\"2000\"/></StreamIndex></SmoothStreamingMedia>");
        assertEquals(2, manifest.majorVersion);
        // The root gives no TimeScale, so 60000000 ticks become 6,000,000 µs, which matches ten
        // million ticks per second.
        assertEquals(6_000_000L, manifest.durationUs);
        StreamingManifest.Stream video = manifest.streams.get(0);
        // The first c element starts at t=0, and r=2 repeats its 20000000 duration, giving 0 and
        // 20000000. The second c has no t, so it follows at 40000000.
        assertEquals(Arrays.asList(0L, 20000000L, 40000000L), video.chunkStartTimes);
        assertEquals(800000, video.qualities.get(1).bitrate);
        assertEquals(360, video.qualities.get(1).maxHeight);
        StreamingManifest.Stream audio = manifest.streams.get(1);
        // Audio declares TimeScale=1000, so its chunk start of 500 stays in those units rather
        // than being scaled.
        assertEquals(1000L, audio.timescale);
        assertEquals("en", audio.qualities.get(0).language);
        assertEquals(Arrays.asList(500L), audio.chunkStartTimes);
    }

    @Test
    public void malformedOrIncompleteManifestsAreRefused() throws Exception {
        // The first document is cut off inside its opening tag. The second is well formed but
        // lacks MinorVersion.
        for (String xml : new String[] {"<SmoothStreamingMedia MajorVersion=\"2\"", "<SmoothStreamingMedia MajorVersion=\"2\"/>"}) {
            try {
                parse(xml);
                fail(xml);
            } catch (ManifestException expected) {
                // Accepts either no message or a message that names the missing attribute.
                assertTrue(expected.getMessage() == null || expected.getMessage().contains("MinorVersion"));
            }
        }
    }
}
