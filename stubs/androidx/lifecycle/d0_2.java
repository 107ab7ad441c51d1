// Stand-in for androidx.lifecycle's LiveData (obfuscated): j removes a source, f adds one.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    public final List<Object> sources = new ArrayList<>();

    public void j(Object source) {
        sources.remove(source);
    }

    public void f(Object source) {
        sources.add(source);
    }
}
