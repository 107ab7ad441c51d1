package callbacks;

/** A Flutter API whose replies come back to a reply handler that only checks it is there. */
public interface ApiReference {
}
