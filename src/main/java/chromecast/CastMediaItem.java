package chromecast;

import java.util.Arrays;
import java.util.List;

/** One item of a cast queue: the media URL, its title and its image URL. */
public final class CastMediaItem {
    public final String url;
    public final String title;
    public final String imageUrl;

    public CastMediaItem(String url, String title, String imageUrl) {
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    static CastMediaItem fromList(List<Object> fields) {
        return new CastMediaItem((String) fields.get(0), (String) fields.get(1), (String) fields.get(2));
    }

    List<Object> toList() {
        return Arrays.asList(url, title, imageUrl);
    }
}
