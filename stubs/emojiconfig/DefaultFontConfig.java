// Stand-in for EmojiCompat's DefaultEmojiCompatConfig: the config of the system's downloadable
// emoji font provider, or null when the device has none (as here: no font provider is installed).
package emojiconfig;

import android.content.Context;
import android.content.Intent;

import emoji.EmojiConfig;

public final class DefaultFontConfig {
    public static EmojiConfig create(Context context) {
        Intent query = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        if (context.getPackageManager().queryIntentContentProviders(query, 0).isEmpty()) {
            return null;
        }
        return new EmojiConfig(new emoji.FontMetadataLoader());
    }
}
