// Stand-in for the media player library's single-event subtitles (kind 2: bitmap subtitles): the
// same cues from the start on.
package cues;

import java.util.List;

import text.Cue;
import text.Subtitle;

public final class CueListSubtitle implements Subtitle {
    public final int kind;
    public final List<Cue> cues;

    public CueListSubtitle(int kind, List<Cue> cues) {
        this.kind = kind;
        this.cues = cues;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return cues;
    }
}
