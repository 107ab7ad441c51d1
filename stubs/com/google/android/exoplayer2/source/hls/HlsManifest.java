// Stand-in for the media player engine's HlsManifest: the multivariant playlist and the primary
// media playlist. It also holds the plain parts of the engine's playlist parser that the app's jobs
// read: variants (BANDWIDTH, AVERAGE-BANDWIDTH, RESOLUTION), audio renditions with their own uri,
// segments and their durations.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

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

/**
 * Unlike the engine's HlsManifest, which only holds playlists the player has already loaded, this
 * stub fetches and parses them itself. load reads a playlist and, if it lists variants, only the
 * first variant's media playlist. Its line-by-line parser is far simpler than the engine's.
 */
public final class HlsManifest {
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"([^\"]*)\"|[^,]*)");

    /** A playlist: a multivariant one lists variants and audio renditions, a media one segments. */
    public static final class Playlist {
        public final List<Uri> variants = new ArrayList<>();
        public final List<Format> formats = new ArrayList<>();
        public final List<Uri> audios = new ArrayList<>();
        public final List<Uri> segments = new ArrayList<>();
        /** The duration of the segments in microseconds. */
        public long durationUs;
    }

    public final Playlist multivariantPlaylist;
    public final Playlist mediaPlaylist;

    public HlsManifest(Playlist multivariant, Playlist primary) {
        this.multivariantPlaylist = multivariant;
        this.mediaPlaylist = primary;
    }

    /** Loads a playlist and, when it lists variants, the first variant's media playlist. */
    public static HlsManifest load(DefaultHttpDataSource.Factory dataSources, Uri uri) throws IOException {
        Playlist playlist = parse(new String(read(dataSources, uri), StandardCharsets.UTF_8), uri);
        if (playlist.variants.isEmpty()) {
            return new HlsManifest(playlist, playlist);
        }
        Uri primary = playlist.variants.get(0);
        return new HlsManifest(playlist, parse(new String(read(dataSources, primary), StandardCharsets.UTF_8), primary));
    }

    public static byte[] read(DefaultHttpDataSource.Factory dataSources, Uri uri) throws IOException {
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
                    playlist.durationUs += (long) (Double.parseDouble(line.substring(8).split(",")[0]) * 1_000_000);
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

    private static Format format(Map<String, String> attributes) {
        Format format = new Format();
        // A missing BANDWIDTH falls back to AVERAGE-BANDWIDTH, or to -1, here; the engine's parser
        // rejects a variant without BANDWIDTH.
        int peak = Integer.parseInt(attributes.getOrDefault("BANDWIDTH", "-1"));
        format.averageBitrate = Integer.parseInt(attributes.getOrDefault("AVERAGE-BANDWIDTH", "-1"));
        format.bitrate = peak != -1 ? peak : format.averageBitrate;
        String resolution = attributes.get("RESOLUTION");
        if (resolution != null) {
            String[] size = resolution.split("x");
            format.width = Integer.parseInt(size[0]);
            format.height = Integer.parseInt(size[1]);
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
