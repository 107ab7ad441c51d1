/*
 * Feeds hand-built display sets to the bitmap subtitle decoder, both plain and deflated, and
 * checks the single cue it makes. The checks cover the cue's placement as fractions of the screen
 * and the colours of its bitmap. Sets that lack a palette or have a broken segment length give no
 * cues.
 */
package subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.Cue;

@RunWith(RobolectricTestRunner.class)
public class BitmapSubtitleDecoderTest {
    private static final int[] PRESENTATION = {0x16, 0, 19, 0x07, 0x80, 0x04, 0x38, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x03, 0xc0, 0x03, 0x84};
    // Entry 1: Y 100, Cr 200, Cb 128, opaque; entry 2: white at half alpha.
    private static final int[] PALETTE = {0x14, 0, 12, 0, 0, 1, 100, 200, 128, 255, 2, 255, 128, 128, 128};
    // A 4x2 bitmap: row one pixel by pixel (1 1 2 2), row two one run of four of colour 2.
    private static final int[] OBJECT = {0x15, 0, 22, 0, 0, 0, 0x80, 0, 0, 15, 0, 4, 0, 2, 1, 1, 2, 2, 0, 0, 0, 0x84, 2, 0, 0};
    private static final int[] END = {0x80, 0, 0};

    /**
     * Concatenates the segments, writing the low eight bits of each int, so bytes such as 0x80 can
     * be listed as plain ints.
     */
    private static byte[] bytes(int[]... segments) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int[] segment : segments) {
            for (int b : segment) {
                out.write(b);
            }
        }
        return out.toByteArray();
    }

    private static List<Cue> decode(byte[] data) {
        // Decodes the whole buffer and takes the cues active at time 0.
        return new BitmapSubtitleDecoder().decode(data, data.length, false).getCues(0);
    }

    @Test
    public void decodesADisplaySetIntoABitmapCuePlacedOnTheScreen() throws Exception {
        byte[] data = bytes(PRESENTATION, PALETTE, OBJECT, END);
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(zipped)) {
            out.write(data);
        }
        // The same set compressed with zlib must give the same cue, so the decoder is expected to
        // accept both forms.
        for (byte[] input : new byte[][] {data, zipped.toByteArray()}) {
            List<Cue> cues = decode(input);
            assertEquals(1, cues.size());
            Cue cue = cues.get(0);
            assertEquals(0.5f, cue.position, 1e-6);
            assertEquals(900 / 1080f, cue.line, 1e-6);
            // The 4x2 bitmap measured against a 1920-wide, 1080-high screen gives size 4/1920 and
            // bitmap height 2/1080.
            assertEquals(4 / 1920f, cue.size, 1e-6);
            assertEquals(2 / 1080f, cue.bitmapHeight, 1e-6);
            Bitmap bitmap = cue.bitmap;
            assertEquals(4, bitmap.getWidth());
            assertEquals(2, bitmap.getHeight());
            // Pixel (1, 0) comes from opaque palette entry 1. Pixels (2, 0) and (0, 1) come from
            // entry 2, white at alpha 0x80.
            assertEquals(0xffc83064, bitmap.getPixel(1, 0));
            assertEquals(0x80ffffff, bitmap.getPixel(2, 0));
            assertEquals(0x80ffffff, bitmap.getPixel(0, 1));
        }
    }

    @Test
    public void incompleteOrTruncatedSetsGiveNoCue() {
        assertTrue(decode(bytes(PRESENTATION, OBJECT, END)).isEmpty());
        byte[] truncated = bytes(PRESENTATION, PALETTE, OBJECT, END);
        // A segment's third byte counts the bytes after its three-byte header: 22 for the 25-byte
        // object. Raising it to 99 makes the object claim more bytes than remain.
        truncated[PRESENTATION.length + PALETTE.length + 2] = 99;
        assertTrue(decode(truncated).isEmpty());
    }
}
