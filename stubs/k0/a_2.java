// Stand-in for a merged class; role used: the video player's notification metadata (a = title,
// b = subtitle, c = description, d = artwork URL).
package k0;

public final class a_2 {
    public String a;
    public String b;
    public String c;
    public String d;
}
