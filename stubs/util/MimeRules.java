// Stand-in for the media player engine's MimeTypes: a text track type is excluded from chunk extraction.
package util;

public final class MimeRules {
    public static boolean isExcluded(String mimeType) {
        return mimeType != null && (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip"));
    }
}
