// Stand-in for Play services' listener registry: the waiting result callbacks.
package registry;

import java.util.ArrayList;
import java.util.Collection;

public class ListenerRegistry {
    public final Collection listeners = new ArrayList();
}
