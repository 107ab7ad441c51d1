// Stand-in for Cast's MediaInfo: the content's URL, its title and its image.
package com.google.android.gms.cast;

public final class MediaInfo {
    public final String contentId;
    public final String title;
    public final String imageUrl;

    public MediaInfo(String contentId, String title, String imageUrl) {
        this.contentId = contentId;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
