// Stand-in for the media player engine's media source holder: its timeline.
package core;

public class SourceHolder {
    public m4.w2_2 timeline;
}
