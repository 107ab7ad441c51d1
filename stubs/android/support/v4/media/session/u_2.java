// Stand-in for a media-session compat holder (obfuscated) with its Z value.
package android.support.v4.media.session;

public class u_2 {
    public Object Z;
}
