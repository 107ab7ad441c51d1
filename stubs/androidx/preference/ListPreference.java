// Stand-in for androidx.preference's ListPreference (X = the context).
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public final Context X;

    public ListPreference(Context context) {
        this.X = context;
    }
}
