package webview;

/** The camera plugin as its host APIs reach it: the holder of the instance manager. */
public class StoreHolder {
    public final ObjectStore store = new ObjectStore();
}
