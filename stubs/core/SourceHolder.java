// Stand-in for the media player engine's media source holder: its timeline.
package core;

import com.google.android.exoplayer2.Timeline;

public class SourceHolder {
    public Timeline timeline;
}
