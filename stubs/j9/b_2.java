// Stand-in for a merged class; role used: the options the video player plugin hands to each
// player (kind 8).
package j9;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
