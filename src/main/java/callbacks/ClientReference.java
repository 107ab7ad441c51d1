package callbacks;

/** A Flutter API client whose replies come back to a reply handler that only checks it is there. */
public interface ClientReference {
}
