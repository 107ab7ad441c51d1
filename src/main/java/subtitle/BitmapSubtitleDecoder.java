/*
 * Decodes one packet of typed segments into bitmap cues, inflating it first when it begins with a
 * zlib header. Each segment is a one-byte type and a two-byte length; palette (20), bitmap data
 * (21) and position (22) segments fill the shared PaletteState, and an end segment (128) turns
 * that state into one Cue when it is complete and then clears it. Cues come back in segment order
 * as an unmodifiable list. The Inflater and buffers are fields reused across calls, so one
 * instance decodes one packet at a time.
 */
package subtitle;

import android.graphics.Bitmap;
import android.graphics.Color;

import cues.CueListSubtitle;

import text.Cue;
import text.Subtitle;
import text.SubtitleDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import util.ByteUtil;
import util.ParsableByteArray;

public final class BitmapSubtitleDecoder extends SubtitleDecoder {
    public Inflater inflater;
    public final ParsableByteArray inputBuffer = new ParsableByteArray();
    public final PaletteState paletteState = new PaletteState();
    public final ParsableByteArray inflatedBuffer = new ParsableByteArray();

    @Override
    public final Subtitle decode(byte[] data, int size, boolean reset) {
        inputBuffer.resetData(size, data);
        // A leading 0x78 byte marks zlib-compressed data.
        if (inputBuffer.limit - inputBuffer.position > 0 && inputBuffer.peekUnsignedByte() == 120) {
            if (inflater == null) {
                inflater = new Inflater();
            }
            Inflater inflater = this.inflater;
            ParsableByteArray inflatedBuffer = this.inflatedBuffer;
            // When inflation fails, the original bytes are parsed as they are.
            if (ByteUtil.inflate(inputBuffer, inflatedBuffer, inflater)) {
                inputBuffer.resetData(inflatedBuffer.limit, inflatedBuffer.data);
            }
        }

        PaletteState paletteState = this.paletteState;
        // State is cleared on each call so a bitmap left incomplete by an earlier packet cannot
        // produce a cue here.
        paletteState.screenWidth = 0;
        paletteState.screenHeight = 0;
        paletteState.bitmapX = 0;
        paletteState.bitmapY = 0;
        paletteState.bitmapWidth = 0;
        paletteState.bitmapHeight = 0;
        paletteState.bitmapData.reset(0);
        paletteState.colorsSet = false;

        ArrayList<Cue> cues = new ArrayList<>();
        while (true) {
            int limit = this.inputBuffer.limit;
            // Fewer than 3 bytes cannot hold a segment header, so parsing ends and any trailing
            // bytes are ignored.
            if (limit - this.inputBuffer.position < 3) {
                return new CueListSubtitle(2, Collections.unmodifiableList(cues));
            }

            int segmentType = this.inputBuffer.readUnsignedByte();
            int segmentLength = this.inputBuffer.readUnsignedShort();
            int nextSegmentPosition = this.inputBuffer.position + segmentLength;
            Cue cue = null;

            // A segment claiming more bytes than remain ends parsing: position jumps to the limit
            // and the next loop pass returns.
            if (nextSegmentPosition > limit) {
                this.inputBuffer.setPosition(limit);
            } else {
                PaletteState paletteState2 = this.paletteState;
                int[] colors = paletteState2.colors;
                ParsableByteArray colorBuffer = paletteState2.bitmapData;

                if (segmentType != 128) {
                    switch (segmentType) {
                        case 20:
                            // Palette segments are 2 header bytes plus 5-byte entries, so the
                            // length must be 5n+2; e.g. length 12 gives 12/5 = 2 entries. Any
                            // other length leaves the palette untouched, and a valid one first
                            // zeroes every color so unlisted indices become transparent.
                            if (segmentLength % 5 == 2) {
                                this.inputBuffer.skipBytes(2);
                                Arrays.fill(colors, 0);
                                int entryCount = segmentLength / 5;
                                for (int i = 0; i < entryCount; i++) {
                                    int paletteIndex = this.inputBuffer.readUnsignedByte();
                                    int y = this.inputBuffer.readUnsignedByte();
                                    int cr = this.inputBuffer.readUnsignedByte();
                                    int cb = this.inputBuffer.readUnsignedByte();
                                    int alpha = this.inputBuffer.readUnsignedByte();
                                    double yD = y;
                                    double cbD = cb - 128;
                                    double crD = cr - 128;

                                    // YCbCr to RGB with the BT.601 full-range coefficients, each
                                    // channel clamped to 0..255; e.g. Y=128 with Cr=Cb=128 gives
                                    // gray 128, 128, 128.
                                    int r = ByteUtil.clamp((int) (yD + (crD * 1.402d)), 0, 255);
                                    int g = ByteUtil.clamp((int) ((yD - (cbD * 0.34414d)) - (crD * 0.71414d)), 0, 255);
                                    int b = ByteUtil.clamp((int) (yD + (cbD * 1.772d)), 0, 255);

                                    // Packed as ARGB with alpha in the top byte to match the
                                    // ARGB_8888 bitmap; alpha 255 with gray 128 gives 0xFF808080.
                                    colors[paletteIndex] = (alpha << 24) | (r << 16) | (g << 8) | b;
                                }
                                paletteState.colorsSet = true;
                            }
                            break;

                        case 21:
                            if (segmentLength >= 4) {
                                // The first 4 bytes are 3 skipped bytes and a flags byte whose
                                // 0x80 bit marks the first fragment of a bitmap.
                                this.inputBuffer.skipBytes(3);
                                int flags = this.inputBuffer.readUnsignedByte();
                                boolean isFirstSegment = (flags & 0x80) != 0;
                                segmentLength -= 4; // header of image segment 4 byte.

                                if (isFirstSegment) {
                                    if (segmentLength < 7) { // header 7 bytes (in the first segment)
                                        break;
                                    }

                                    int packetSize = this.inputBuffer.readUnsignedInt24();
                                    if (packetSize < 4) break;

                                    paletteState.bitmapWidth = this.inputBuffer.readUnsignedShort();
                                    paletteState.bitmapHeight = this.inputBuffer.readUnsignedShort();

                                    segmentLength -= 7;
                                    // The 3-byte data length counts the 4 bytes of width and
                                    // height just read, so e.g. 1004 sizes the buffer for 1000
                                    // encoded bytes.
                                    packetSize -= 4;
                                    colorBuffer.reset(packetSize);
                                }

                                int position = colorBuffer.position;
                                int limitC = colorBuffer.limit;
                                // Fragments append at bitmapData's position up to its limit, so
                                // later fragments continue where earlier ones stopped, and bytes
                                // beyond the declared size are dropped.
                                if (position < limitC && segmentLength > 0) {
                                    int bytesToWrite = Math.min(segmentLength, limitC - position);
                                    this.inputBuffer.readBytes(position, colorBuffer.data, bytesToWrite);
                                    colorBuffer.setPosition(position + bytesToWrite);
                                }
                            }
                            break;

                        case 22:
                            // A position segment needs at least 19 bytes: screen width and height,
                            // 11 skipped bytes, then the bitmap's top-left x and y.
                            if (segmentLength < 19) {
                                break;
                            }
                            paletteState.screenWidth = this.inputBuffer.readUnsignedShort();
                            paletteState.screenHeight = this.inputBuffer.readUnsignedShort();
                            this.inputBuffer.skipBytes(11);
                            paletteState.bitmapX = this.inputBuffer.readUnsignedShort();
                            paletteState.bitmapY = this.inputBuffer.readUnsignedShort();
                            break;
                    }
                } else {
                    // A cue is built only when screen and bitmap sizes are known, all declared
                    // bitmap bytes have arrived, a palette was set, and width times height fits in
                    // an int.
                    if (paletteState.screenWidth != 0 && paletteState.screenHeight != 0 && paletteState.bitmapWidth != 0 && paletteState.bitmapHeight != 0) {
                        int limitC = colorBuffer.limit;
                        if (limitC != 0 && colorBuffer.position == limitC && paletteState.colorsSet
                                && (long) paletteState.bitmapWidth * paletteState.bitmapHeight <= Integer.MAX_VALUE) {
                            // Rewinds the filled buffer so it can be read from the start.
                            colorBuffer.setPosition(0);
                            int pixelCount = paletteState.bitmapWidth * paletteState.bitmapHeight;
                            int[] pixels = new int[pixelCount];
                            int pixelIndex = 0;

                            while (pixelIndex < pixelCount && colorBuffer.position < limitC) {
                                int colorId = colorBuffer.readUnsignedByte();
                                // A nonzero byte is a single pixel with that palette color.
                                if (colorId != 0) {
                                    int argb = colors[colorId];
                                    pixels[pixelIndex++] = argb;
                                } else {
                                    // Run: length in 6 or 14 bits, color 0 unless bit 0x80 is set.
                                    int header = colorBuffer.readUnsignedByte();
                                    // A zero header byte writes no pixels.
                                    if (header != 0) {
                                        // Bit 64 selects a 14-bit length using the next byte; e.g.
                                        // header 0x45 then 0x10 gives (5 << 8) | 16 = 1296, while
                                        // header 0x8A then 0x03 gives a run of 10 in colors[3].
                                        int length = (header & 64) == 0
                                                ? (header & 63)
                                                : ((header & 63) << 8) | (colorBuffer.readUnsignedByte() & 255) & 0xffff;

                                        int index = (header & 128) == 0
                                                ? 0
                                                : colors[colorBuffer.readUnsignedByte()];

                                        // Runs are clipped to the pixels left so they cannot
                                        // overrun the array; pixels never written stay 0, which is
                                        // transparent.
                                        length = Math.min(length, pixelCount - pixelIndex);
                                        Arrays.fill(pixels, pixelIndex, pixelIndex + length, index);
                                        pixelIndex += length;
                                    }
                                }
                            }

                            Bitmap bitmap = Bitmap.createBitmap(pixels, paletteState.bitmapWidth, paletteState.bitmapHeight, Bitmap.Config.ARGB_8888);
                            float horizontal = paletteState.bitmapX;
                            float screenWidth = paletteState.screenWidth;
                            float vertical = paletteState.bitmapY;
                            float screenHeight = paletteState.screenHeight;

                            // Size and position become fractions of the screen; e.g. a 960x100
                            // bitmap at (480, 900) on a 1920x1080 screen gives widths 0.5 and
                            // about 0.093, v1 about 0.833 and v2 0.25.
                            float widthRatio = (float) paletteState.bitmapWidth / screenWidth;
                            float heightRatio = (float) paletteState.bitmapHeight / screenHeight;
                            float v1 = vertical / screenHeight;
                            float v2 = horizontal / screenWidth;

                            cue = new Cue(null, null, null, bitmap, v1, 0, 0,
                                    v2, 0, Integer.MIN_VALUE, -Float.MAX_VALUE,
                                    widthRatio, heightRatio, false, Color.BLACK, Integer.MIN_VALUE, 0.0f);
                        }
                    }

                    // Cleared after every end segment, whether or not a cue was built; the colors
                    // array keeps its values, but colorsSet is false, so a new palette segment is
                    // needed before the next cue.
                    paletteState.screenWidth = 0;
                    paletteState.screenHeight = 0;
                    paletteState.bitmapX = 0;
                    paletteState.bitmapY = 0;
                    paletteState.bitmapWidth = 0;
                    paletteState.bitmapHeight = 0;

                    paletteState.bitmapData.reset(0);
                    paletteState.colorsSet = false;
                }

                // Jumping to the segment's declared end skips any bytes its handler did not read,
                // keeping segment alignment even when a handler stops early.
                this.inputBuffer.setPosition(nextSegmentPosition);
            }

            if (cue != null) {
                cues.add(cue);
            }
        }
    }
}
