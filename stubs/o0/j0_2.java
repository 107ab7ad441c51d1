// Stand-in for the media player engine's HttpMediaDrmCallback: the licence server's URL.
package o0;

public final class j0_2 {
    public final String licenseUrl;

    public j0_2(String licenseUrl, boolean forceDefaultLicenseUrl, r6.w_2 dataSourceFactory) {
        this.licenseUrl = licenseUrl;
    }
}
