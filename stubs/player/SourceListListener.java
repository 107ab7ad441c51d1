// Stand-in for ExoPlayer's MediaSourceList listener side: the analytics it reports to.
package player;

public class SourceListListener {
    public Object analytics;
}
