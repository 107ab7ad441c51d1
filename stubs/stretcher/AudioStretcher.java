// Stand-in for the transcoding library's audio stretcher.
package stretcher;

import java.nio.ShortBuffer;

public interface AudioStretcher {
    void stretch(ShortBuffer input, ShortBuffer output, int channels);
}
