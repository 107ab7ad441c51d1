// Stand-in for the media player engine's MediaSource: the item and how to load its timeline.
package r5;

import java.util.concurrent.Callable;

import m4.j1_2;
import m4.w2_2;

public class a_2 {
    public final j1_2 item;
    private final Callable<w2_2> loader;

    public a_2(j1_2 item, Callable<w2_2> loader) {
        this.item = item;
        this.loader = loader;
    }

    /** Loads the source; on a background thread. */
    public w2_2 load() throws Exception {
        return loader.call();
    }

    /** Runs work on a new background thread, as the engine's loaders do. */
    public static void background(Runnable work) {
        Thread thread = new Thread(work, "media loader");
        thread.setDaemon(true);
        thread.start();
    }
}
