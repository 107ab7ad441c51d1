// Stand-in for a merged class of the media player engine; kind 1 is the default MediaDrm provider.
package m4;

public final class t_2 {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }
}
