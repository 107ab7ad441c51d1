package webview;

/** A Flutter API owner whose replies come back to a reply handler that only checks it is there. */
public interface ReferenceOwner {
}
