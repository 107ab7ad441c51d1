// Stand-in for the leak library's reflective access to InputMethodManager's served views.
package imm;

import java.lang.reflect.Field;

public final class ReflectiveServedViewAccess implements ServedViewAccess {
    public final Field handler;
    public final Field servedView;
    public final Field nextServedView;

    public ReflectiveServedViewAccess(Field handler, Field servedView, Field nextServedView) {
        this.handler = handler;
        this.servedView = servedView;
        this.nextServedView = nextServedView;
    }
}
