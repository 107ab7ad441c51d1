// Stand-in for the media compat library's RatingCompat: a value in a rating style.
package android.support.v4.media;

public final class RatingCompat {
    public final float value;
    public final int style;

    public RatingCompat(float value, int style) {
        this.value = value;
        this.style = style;
    }
}
