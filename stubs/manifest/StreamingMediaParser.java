// Stand-in for the media player library's SmoothStreaming manifest parser: reads a
// SmoothStreamingMedia document (stream indexes, quality levels, chunks) into a StreamingManifest.
package manifest;

import java.io.IOException;

import media.ManifestException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class StreamingMediaParser {
    public final String baseUri;

    public StreamingMediaParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        StreamingManifest manifest = null;
        StreamingManifest.Stream stream = null;
        long nextChunkStart = 0;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            // Protection elements are skipped here, while the library's SmoothStreaming parser
            // reads them into the manifest's protection data.
            switch (parser.getName()) {
                case "SmoothStreamingMedia": {
                    long timescale = number(parser, "TimeScale", 10_000_000L);
                    boolean live = Boolean.parseBoolean(parser.getAttributeValue(null, "IsLive"));
                    // Duration falls back to 0 when absent here, while the library's parser treats
                    // it as a required attribute and fails without it.
                    long duration = number(parser, "Duration", 0);
                    manifest = new StreamingManifest((int) required(parser, "MajorVersion"), (int) required(parser, "MinorVersion"),
                            live, live && duration == 0 ? -1 : duration * 1_000_000L / timescale);
                    break;
                }
                case "StreamIndex":
                    if (manifest == null) {
                        throw ManifestException.forMalformedInput("StreamIndex outside SmoothStreamingMedia", null);
                    }
                    String type = parser.getAttributeValue(null, "Type");
                    if (type == null) {
                        throw ManifestException.forMalformedInput("Missing StreamIndex Type", null);
                    }
                    stream = new StreamingManifest.Stream(type, parser.getAttributeValue(null, "Name"),
                            parser.getAttributeValue(null, "Url"), number(parser, "TimeScale", 10_000_000L));
                    manifest.streams.add(stream);
                    nextChunkStart = 0;
                    break;
                case "QualityLevel":
                    if (stream != null) {
                        stream.qualities.add(new StreamingManifest.Quality((int) required(parser, "Bitrate"),
                                parser.getAttributeValue(null, "FourCC"), (int) number(parser, "MaxWidth", -1),
                                (int) number(parser, "MaxHeight", -1), parser.getAttributeValue(null, "Language")));
                    }
                    break;
                case "c":
                    if (stream != null) {
                        long start = number(parser, "t", nextChunkStart);
                        long duration = number(parser, "d", 0);
                        for (long r = number(parser, "r", 1); r > 0; r--, start += duration) {
                            stream.chunkStartTimes.add(start);
                        }
                        nextChunkStart = start;
                    }
                    break;
                default:
                    break;
            }
        }
        if (manifest == null) {
            throw ManifestException.forMalformedInput("No SmoothStreamingMedia element", null);
        }
        return manifest;
    }

    private static long required(XmlPullParser parser, String name) throws ManifestException {
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            throw ManifestException.forMalformedInput("Missing required field: " + name, null);
        }
        return number(parser, name, 0);
    }

    private static long number(XmlPullParser parser, String name, long fallback) throws ManifestException {
        String value = parser.getAttributeValue(null, name);
        try {
            return value == null ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw ManifestException.forMalformedInput("Bad " + name + ": " + value, e);
        }
    }
}
