package app.videoplayer;

import tv.uscreen.calmingwhitenoise.R;

/** Styleable attribute sets of the player's views. */
public final class StyleableAttrs {
    /** LiveLabel: 0 = active (boolean), 1 = text (string). */
    public static final int[] LIVE_LABEL = R.styleable.LiveLabel;
}
