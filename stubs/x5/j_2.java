// Stand-in for the media player engine's HlsManifest: the multivariant playlist (a) and the primary
// media playlist (b; b.u = its duration in microseconds). It also holds the plain parts of the
// engine's playlist parser that the app's jobs read: variants (BANDWIDTH, AVERAGE-BANDWIDTH,
// RESOLUTION), audio renditions with their own uri, segments and their durations.
package x5;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import m4.t0_2;

public final class j_2 {
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"([^\"]*)\"|[^,]*)");

    /** A playlist: a multivariant one lists variants and audio renditions, a media one segments. */
    public static final class Playlist {
        public final List<Uri> variants = new ArrayList<>();
        public final List<t0_2> formats = new ArrayList<>();
        public final List<Uri> audios = new ArrayList<>();
        public final List<Uri> segments = new ArrayList<>();
        /** The duration of the segments in microseconds. */
        public long u;
    }

    public final Playlist a;
    public final Playlist b;

    public j_2(Playlist multivariant, Playlist primary) {
        this.a = multivariant;
        this.b = primary;
    }

    /** Loads a playlist and, when it lists variants, the first variant's media playlist. */
    public static j_2 load(r6.w_2 dataSources, Uri uri) throws IOException {
        Playlist playlist = parse(new String(read(dataSources, uri), StandardCharsets.UTF_8), uri);
        if (playlist.variants.isEmpty()) {
            return new j_2(playlist, playlist);
        }
        Uri primary = playlist.variants.get(0);
        return new j_2(playlist, parse(new String(read(dataSources, primary), StandardCharsets.UTF_8), primary));
    }

    public static byte[] read(r6.w_2 dataSources, Uri uri) throws IOException {
        try (InputStream stream = dataSources.open(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stream.transferTo(bytes);
            return bytes.toByteArray();
        }
    }

    public static Playlist parse(String text, Uri base) throws IOException {
        if (!text.startsWith("#EXTM3U")) {
            throw new IOException("Input does not start with the #EXTM3U header: " + base);
        }
        Playlist playlist = new Playlist();
        String streamInfo = null;
        try {
            for (String line : text.split("\n")) {
                line = line.trim();
                if (line.startsWith("#EXT-X-STREAM-INF:")) {
                    streamInfo = line;
                } else if (line.startsWith("#EXT-X-MEDIA:")) {
                    Map<String, String> attributes = attributes(line);
                    if ("AUDIO".equals(attributes.get("TYPE")) && attributes.containsKey("URI")) {
                        playlist.audios.add(resolve(base, attributes.get("URI")));
                    }
                } else if (line.startsWith("#EXTINF:")) {
                    playlist.u += (long) (Double.parseDouble(line.substring(8).split(",")[0]) * 1_000_000);
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    if (streamInfo == null) {
                        playlist.segments.add(resolve(base, line));
                    } else {
                        playlist.variants.add(resolve(base, line));
                        playlist.formats.add(format(attributes(streamInfo)));
                        streamInfo = null;
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new IOException("Malformed playlist: " + base, e);
        }
        return playlist;
    }

    private static t0_2 format(Map<String, String> attributes) {
        t0_2 format = new t0_2();
        int peak = Integer.parseInt(attributes.getOrDefault("BANDWIDTH", "-1"));
        format.j0 = Integer.parseInt(attributes.getOrDefault("AVERAGE-BANDWIDTH", "-1"));
        format.l0 = peak != -1 ? peak : format.j0;
        String resolution = attributes.get("RESOLUTION");
        if (resolution != null) {
            String[] size = resolution.split("x");
            format.u0 = Integer.parseInt(size[0]);
            format.v0 = Integer.parseInt(size[1]);
        }
        return format;
    }

    private static Map<String, String> attributes(String line) {
        Map<String, String> attributes = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(line.substring(line.indexOf(':') + 1));
        while (matcher.find()) {
            attributes.put(matcher.group(1), matcher.group(3) != null ? matcher.group(3) : matcher.group(2));
        }
        return attributes;
    }

    private static Uri resolve(Uri base, String reference) {
        return Uri.parse(URI.create(base.toString()).resolve(reference).toString());
    }
}
