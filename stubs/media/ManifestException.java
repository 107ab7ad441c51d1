// Stand-in for the media player library's ParserException: a manifest that can't be read.
package media;

import java.io.IOException;

public final class ManifestException extends IOException {
    private ManifestException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ManifestException forMalformedInput(String message, Throwable cause) {
        return new ManifestException(message, cause);
    }
}
