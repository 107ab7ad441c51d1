// Stand-in for a library's session registry: the active and waiting sessions and the ids.
package core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import sessions.Session;

public class SessionRegistry {
    public final Set<Session> active = new HashSet<>();
    public final Set<Session> waiting = new HashSet<>();
    public final Map<Object, Session> byId = new HashMap<>();

    /** Lets the session run its state's change. */
    public void refresh(Session session) {
        if (session.onChange != null) {
            session.onChange.run();
        }
    }
}
