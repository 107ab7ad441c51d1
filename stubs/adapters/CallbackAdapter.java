// Stand-in for a merged class; role used (kind 16): the image picker's image resizer with its
// EXIF copier (no resizing is asked for here).
package adapters;

import android.content.Context;

public final class CallbackAdapter {
    public final int kind;
    public final Context context;
    public final Object exifCopier;

    public CallbackAdapter(int kind, Context context, Object exifCopier) {
        this.kind = kind;
        this.context = context;
        this.exifCopier = exifCopier;
    }
}
