// Stand-in for the media player engine's pending load: its data spec's key.
package loading;

public class PendingLoad {
    public static class Spec {
        public Object key;
    }

    public Spec spec = new Spec();
}
