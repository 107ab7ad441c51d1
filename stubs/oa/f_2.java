// Stand-in for the analytics SDK's CustomerData: d = player data, e = video data; e(...) sets one.
package oa;

public final class f_2 {
    public g_2 d;
    public h_2 e;

    public void e(g_2 playerData) {
        this.d = playerData;
    }

    public void e(h_2 videoData) {
        this.e = videoData;
    }
}
