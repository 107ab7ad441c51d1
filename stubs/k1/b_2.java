// Stand-in for androidx's ContextCompat colour helper: a = the colour of a resource.
package k1;

import android.content.Context;

public final class b_2 {
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
