// Stand-in for androidx.preference's ListPreference (X = the context, entry = the selected
// entry's text).
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public final Context X;
    public CharSequence entry;

    public ListPreference(Context context) {
        this.X = context;
    }
}
