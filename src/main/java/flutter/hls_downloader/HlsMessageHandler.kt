/*
 * Handles calls from the downloader's platform channel, with one handler instance per operation
 * chosen by opCode. Each branch takes its argument from index 0 of the message list and calls the
 * plugin. It replies with a one-element list holding the result, null for calls that return
 * nothing, or the list produced by ErrorWrapper.wrapError. Any opCode other than 0 to 5 prepares a
 * URL asynchronously, and its reply is sent later through ReplyCallback.
 */
package flutter.hls_downloader

import callbacks.ReplyCallback
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import errors.ErrorUtils as ErrorWrapper
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler
import plugins.hls_downloader.HlsDownloadService
import io.flutter.plugin.common.BasicMessageChannel.Reply

class HlsMessageHandler(private val api: HlsDownloaderPlugin, private val opCode: Int) : MessageHandler {
    override fun onMessage(message: Any?, reply: Reply) {
        when(opCode) {
            0 -> {
                // The argument cast sits outside the try, so a malformed message throws here and
                // is not answered with a wrapped error.
                val a = (message as List<Any?>)[0] as HlsDownloadRequest
                var result: List<Any?>
                try {
                    api.startDownload(a)
                    // A one-element list holding null signals success with no return value.
                    result = listOf(null)
                } catch (e: Throwable) {
                    result = ErrorWrapper.wrapError(e)
                }

                reply.reply(result)
            }
            1 -> {
                val a = (message as List<Any?>)[0] as String
                var result: List<Any?>
                try {
                    api.stopDownload(a)
                    result = listOf(null)
                } catch (e: Throwable) {
                    result = ErrorWrapper.wrapError(e)
                }

                reply.reply(result)
            }
            2 -> {
                val a = (message as List<Any?>)[0] as String
                var result: List<Any?>
                try {
                    api.removeDownload(a)
                    result = listOf(null)
                } catch (e: Throwable) {
                    result = ErrorWrapper.wrapError(e)
                }

                reply.reply(result)
            }
            3 -> {
                var result: List<Any?>
                try {
                    val ctx = api.context;
                    // Builds an intent for HlsDownloadService with the resume-downloads action and
                    // foreground false, so the service is started with startService and not as a
                    // foreground service.
                    val intent = DownloadService.getIntent(
                        ctx,
                        HlsDownloadService::class.java,
                        "com.google.android.exoplayer.downloadService.action.RESUME_DOWNLOADS",
                        false
                    )
                    ctx.startService(intent)
                    result = listOf(null)
                } catch (e: Throwable) {
                    result = ErrorWrapper.wrapError(e)
                }

                reply.reply(result)
            }
            4 -> {
                val a = (message as List<Any?>)[0] as Boolean
                var result: List<Any?>
                try {
                    api.setNetworkRequired(a)
                    result = listOf(null)
                } catch (e: Throwable) {
                    result = ErrorWrapper.wrapError(e)
                }

                reply.reply(result)
            }
            5 -> {
                val a = (message as List<Any?>)[0] as String
                var result: List<Any?>
                try {
                    // The cache key is returned as the single element of the reply list.
                    result = listOf(api.findCacheKey(a))
                } catch (e: Throwable) {
                    result = ErrorWrapper.wrapError(e)
                }

                reply.reply(result)
            }
            else -> {
                val a = (message as List<Any?>)[0] as String;
                // The reply is not sent in this method, because this branch completes only after
                // preparation finishes.
                val resultCb = ReplyCallback(reply, 3)
                val mediaItem = MediaItem.Builder().apply { uri = Uri.parse(a) }.build()
                val downloadHelper = DownloadHelper.forMediaItem(api.context, mediaItem, null, DefaultHttpDataSource.Factory())
                // Preparation runs asynchronously, and DownloadPreparer receives the plugin, the
                // media item and the callback that answers Flutter.
                downloadHelper.prepare(DownloadPreparer(api, mediaItem, resultCb))
            }
        }
    }

}
