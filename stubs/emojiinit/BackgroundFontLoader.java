// Stand-in for EmojiCompat's background initializer: the context it loads fonts for.
package emojiinit;

import android.content.Context;

public final class BackgroundFontLoader {
    public final Context context;

    public BackgroundFontLoader(Context context) {
        this.context = context;
    }
}
