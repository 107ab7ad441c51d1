// Stand-in for the media player engine's DefaultHttpDataSource, holding the type the code names.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class DefaultHttpDataSource {
    // Opens http(s) uris; any other scheme, or an answer other than 2xx, is an IOException.
    public static final class Factory {
        public InputStream open(Uri uri) throws IOException {
            URLConnection connection = new URL(uri.toString()).openConnection();
            if (!(connection instanceof HttpURLConnection)) {
                throw new IOException("Unsupported protocol: " + uri.getScheme());
            }
            int code = ((HttpURLConnection) connection).getResponseCode();
            if (code / 100 != 2) {
                ((HttpURLConnection) connection).disconnect();
                throw new IOException("Response code: " + code + " for " + uri);
            }
            return connection.getInputStream();
        }
    }
}
