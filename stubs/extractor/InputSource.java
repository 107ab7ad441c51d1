// Stand-in for the media player engine's ExtractorInput: peeks that don't consume.
package extractor;

import java.io.IOException;

public interface InputSource {
    void peek(int offset, byte[] target, int length) throws IOException;

    void advancePeek(int length) throws IOException;

    void resetPeek();
}
