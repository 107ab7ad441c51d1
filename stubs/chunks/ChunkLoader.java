// Stand-in for the media player engine's loader class whose counter is read to load it.
package chunks;

public final class ChunkLoader {
    public static int counter;
}
