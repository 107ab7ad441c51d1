// Stand-in for the media player engine's ProgressiveMediaSource, holding the type the code names.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.io.InputStream;

public final class ProgressiveMediaSource {
    // Makes a source that opens the item's uri; its timeline is one window of unknown duration.
    public static final class Factory {
        private final DefaultDataSource.Factory dataSources;

        public Factory(DefaultDataSource.Factory dataSources, DefaultExtractorsFactory extractors) {
            this.dataSources = dataSources;
        }

        public MediaSource createMediaSource(MediaItem item) {
            return new MediaSource(item, () -> {
                try (InputStream stream = dataSources.open(item.uri)) {
                    return new Timeline(new Timeline.Window());
                }
            });
        }
    }
}
