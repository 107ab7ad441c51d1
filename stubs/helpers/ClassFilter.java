// Stand-in for the Flutter engine's view test "is one of these classes" (kind 1).
package helpers;

import android.view.View;

public final class ClassFilter {
    private final Class[] classes;
    public final int kind;

    public ClassFilter(Class[] classes, int kind) {
        this.classes = classes;
        this.kind = kind;
    }

    public boolean matches(View view) {
        for (Class type : classes) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
