// Stand-in for the Flutter engine's localization plugin state: its context and locale parsing.
package localization;

import android.content.Context;

import java.util.Locale;

public final class LocalizedContext {
    public final Context context;

    public LocalizedContext(Context context) {
        this.context = context;
    }

    /** A language tag such as "en-US" or "en_US". */
    public static Locale toLocale(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
