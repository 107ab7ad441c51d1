// Stand-in for the media player library's Cue: one piece of text or one bitmap, placed on screen;
// the KEY_ names are its bundle keys.
package text;

import android.graphics.Bitmap;
import android.text.Layout;

import media.Bundled;

public final class Cue implements Bundled {
    /**
     * These keys are readable names here, whereas the library's Cue builds its bundle keys from
     * field numbers written in radix 36.
     */
    public static final String KEY_TEXT = "text";
    public static final String KEY_TEXT_ALIGNMENT = "text_alignment";
    public static final String KEY_MULTI_ROW_ALIGNMENT = "multi_row_alignment";
    public static final String KEY_BITMAP = "bitmap";
    public static final String KEY_LINE = "line";
    public static final String KEY_LINE_TYPE = "line_type";
    public static final String KEY_LINE_ANCHOR = "line_anchor";
    public static final String KEY_POSITION = "position";
    public static final String KEY_POSITION_ANCHOR = "position_anchor";
    public static final String KEY_TEXT_SIZE = "text_size";
    public static final String KEY_TEXT_SIZE_TYPE = "text_size_type";
    public static final String KEY_SIZE = "size";
    public static final String KEY_BITMAP_HEIGHT = "bitmap_height";
    public static final String KEY_WINDOW_COLOR = "window_color";
    public static final String KEY_WINDOW_COLOR_SET = "window_color_set";
    public static final String KEY_VERTICAL_TYPE = "vertical_type";
    public static final String KEY_SHEAR_DEGREES = "shear_degrees";

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees) {
        // Nothing checks that exactly one of text and bitmap is set, unlike the library's Cue,
        // which fails when both or neither are given.
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }
}
