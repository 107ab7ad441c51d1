package flutter.hls_downloader

import callbacks.ReplyCallback
import android.net.Uri
import m4.w0_2
import p5.j_2 as DownloadHelper
import p5.t_2 as DownloadService
import errors.ErrorUtils as ErrorWrapper
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler
import plugins.hls_downloader.HlsDownloadService
import r6.w_2
import io.flutter.plugin.common.BasicMessageChannel.Reply

/**
 * Each instance serves one opCode; the argument list arrives as message and exactly one reply goes
 * back through reply.
 */
class HlsMessageHandler(private val api: HlsDownloaderPlugin, private val opCode: Int) : MessageHandler {
    override fun onMessage(message: Any?, reply: Reply) {
        when(opCode) {
            0 -> {
                // The cast happens before the try, so a wrong argument type propagates out of
                // onMessage instead of becoming an error reply.
                val a = (message as List<Any?>)[0] as HlsDownloadRequest
                var result: List<Any?>
                try {
                    api.startDownload(a)
                    result = listOf(null)
                } catch (e: Throwable) {
                    // Any Throwable becomes an error reply, so the caller always receives an
                    // answer rather than an exception.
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
                    // The final false asks ExoPlayer's DownloadService to resume without starting
                    // as a foreground service.
                    val intent = DownloadService.b(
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
                    // The looked-up key is wrapped as a one-element list and may be null.
                    result = listOf(api.findCacheKey(a))
                } catch (e: Throwable) {
                    result = ErrorWrapper.wrapError(e)
                }

                reply.reply(result)
            }
            else -> {
                // Every opCode above 5 lands here: the reply is sent later by
                // DownloadPrepareCallback, not in this method.
                val a = (message as List<Any?>)[0] as String;
                val resultCb = ReplyCallback(reply, 3)
                val mediaItem = w0_2().apply { b = Uri.parse(a) }.a()
                val downloadHelper = DownloadHelper.c(api.context, mediaItem, null, w_2())
                downloadHelper.d(DownloadPreparer(api, mediaItem, resultCb))
            }
        }
    }

}
