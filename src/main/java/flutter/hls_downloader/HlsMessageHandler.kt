package flutter.hls_downloader

import callbacks.ReplyCallback
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadService
import errors.ErrorWrapper
import messaging.BinaryHandler
import plugins.hls_downloader.HlsDownloadService
import r6.w_2
import replies.Sink

/**
 * Each instance serves one opCode; the argument list arrives as message and exactly one reply goes
 * back through reply.
 */
class HlsMessageHandler(private val api: HlsDownloaderPlugin, private val opCode: Int) : BinaryHandler {
    override fun onMessage(message: Any?, reply: Sink) {
        when(opCode) {
            0 -> {
                // The cast happens before the try, so a wrong argument type propagates out of
                // onMessage instead of becoming an error reply.
                val a = (message as List<Any?>)[0] as HlsDownloadRequest
                val result: List<Any?>
                try {
                    api.startDownload(a)
                    result = listOf(null)
                } catch (e: Throwable) {
                    // Any Throwable becomes an error reply, so the caller always receives an
                    // answer rather than an exception.
                    result = ErrorWrapper.wrapError(e)
                }

                reply.send(result)
            }
            1 -> {
                val a = (message as List<Any?>)[0] as String
                val result: List<Any?>
                try {
                    api.stopDownload(a)
                    result = listOf(null)
                } catch (e: Throwable) {
                    result = ErrorWrapper.wrapError(e)
                }

                reply.send(result)
            }
            2 -> {
                val a = (message as List<Any?>)[0] as String
                val result: List<Any?>
                try {
                    api.removeDownload(a)
                    result = listOf(null)
                } catch (e: Throwable) {
                    result = ErrorWrapper.wrapError(e)
                }

                reply.send(result)
            }
            3 -> {
                val result: List<Any?>
                try {
                    val ctx = api.context;
                    // The final false asks ExoPlayer's DownloadService to resume without starting
                    // as a foreground service.
                    val intent = DownloadService.buildResumeDownloadsIntent(
                        ctx,
                        HlsDownloadService::class.java,
                        false
                    )
                    ctx.startService(intent)
                    result = listOf(null)
                } catch (e: Throwable) {
                    result = ErrorWrapper.wrapError(e)
                }

                reply.send(result)
            }
            4 -> {
                val a = (message as List<Any?>)[0] as Boolean
                val result: List<Any?>
                try {
                    api.setNetworkRequired(a)
                    result = listOf(null)
                } catch (e: Throwable) {
                    result = ErrorWrapper.wrapError(e)
                }

                reply.send(result)
            }
            5 -> {
                val a = (message as List<Any?>)[0] as String
                val result: List<Any?>
                try {
                    // The looked-up key is wrapped as a one-element list and may be null.
                    result = listOf(api.findCacheKey(a))
                } catch (e: Throwable) {
                    result = ErrorWrapper.wrapError(e)
                }

                reply.send(result)
            }
            else -> {
                // Every opCode above 5 lands here: the reply is sent later by
                // DownloadPrepareCallback, not in this method.
                val a = (message as List<Any?>)[0] as String;
                val resultCb = ReplyCallback(reply, 3)
                val mediaItem = MediaItem.fromUri(a)
                val downloadHelper = DownloadHelper.forMediaItem(api.context, mediaItem, null, w_2())
                downloadHelper.prepare(DownloadPrepareCallback(api, mediaItem, resultCb))
            }
        }
    }

}
