package flutter.hls_downloader

/** A download Dart asks for: its id, url, title, description, and the video quality to fetch. */
class HlsDownloadRequest(
    @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val title: String,
    @JvmField val description: String? = null,
    @JvmField val keys: VideoQuality? = null,
)
