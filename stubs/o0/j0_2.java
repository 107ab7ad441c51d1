// Stand-in for the media player engine's HttpMediaDrmCallback: the licence server's URL.
package o0;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class j0_2 {
    public final String licenseUrl;

    public j0_2(String licenseUrl, boolean forceDefaultLicenseUrl, DefaultHttpDataSource.Factory dataSourceFactory) {
        this.licenseUrl = licenseUrl;
    }
}
