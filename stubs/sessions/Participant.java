// Stand-in for a library's session participant.
package sessions;

public interface Participant {
    boolean isActive();
}
