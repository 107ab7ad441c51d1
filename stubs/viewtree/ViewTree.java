// Stand-in for the Flutter engine's view-tree helper.
package viewtree;

import android.view.View;
import android.view.ViewGroup;

import helpers.ClassFilter;

public final class ViewTree {
    /** Whether the view or any view under it passes the filter. */
    public static boolean anyDescendantMatches(View view, ClassFilter filter) {
        if (filter.matches(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (anyDescendantMatches(group.getChildAt(i), filter)) {
                    return true;
                }
            }
        }
        return false;
    }
}
