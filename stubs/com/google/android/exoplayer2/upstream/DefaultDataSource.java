// Stand-in for the media player engine's DefaultDataSource, holding the type the code names.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class DefaultDataSource {
    // Opens the uri (file or http(s)).
    public static final class Factory {
        public Factory(Context context) {
        }

        public InputStream open(Uri uri) throws IOException {
            return new URL(uri.toString()).openStream();
        }
    }
}
