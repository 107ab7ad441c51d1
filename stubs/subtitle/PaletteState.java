// Stand-in for the media player library's bitmap-subtitle builder state: screen and bitmap
// geometry, the bitmap's run-length data and its 256-colour palette.
package subtitle;

import util.ParsableByteArray;

public final class PaletteState {
    public int screenWidth;
    public int screenHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
    public final ParsableByteArray bitmapData = new ParsableByteArray();
    public boolean colorsSet;
    public final int[] colors = new int[256];
}
