// Stand-in for the media player library's decoded subtitle: the cues shown at a time.
package text;

import java.util.List;

public interface Subtitle {
    List<Cue> getCues(long timeUs);
}
