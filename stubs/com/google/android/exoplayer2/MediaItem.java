// Stand-in for the media player engine's MediaItem: the item's uri.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;

    public MediaItem(Uri uri) {
        this.uri = uri;
    }

    // Builds an item of a uri.
    public static final class Builder {
        public Uri uri;

        public MediaItem build() {
            return new MediaItem(uri);
        }
    }
}
