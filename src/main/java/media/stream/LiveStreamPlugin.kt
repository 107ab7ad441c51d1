/*
 * Bridges Dart to one ErrorReporter that wraps a StreamSession. The controller method channel
 * takes startStreaming, and the events channel sets or clears the reporter's event sink as Dart
 * listens or cancels. Start requests run as coroutines on a dispatcher that posts to the main
 * looper, so each result is answered on the main thread. Because the scope uses a SupervisorJob,
 * one failed launch does not cancel the others; detaching cancels the whole scope.
 */
package media.stream

import android.os.Handler
import android.os.Looper
import com.google.firebase.messaging.v_2
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.EventChannel.StreamHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import transport.StreamSession

/**
 * The live-stream plugin: "startStreaming" with a "url" starts the stream, answered once it runs
 * or with the failure; stream events go out on the events channel while Dart listens.
 */
class LiveStreamPlugin : FlutterPlugin, MethodCallHandler, StreamHandler {
    private lateinit var channel: MethodChannel
    private lateinit var events: v_2
    private val reporter = ErrorReporter(StreamSession())
    private val main = Handler(Looper.getMainLooper())
    /**
     * Wrapping main.post as an Executor turns the main-looper handler into a coroutine dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Executor { main.post(it) }.asCoroutineDispatcher())

    override fun onAttachedToEngine(binding: FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "video.api.livestream/controller")
        channel.setMethodCallHandler(this)
        events = v_2(binding.binaryMessenger, "video.api.livestream/events")
        events.m0(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        events.m0(null)
        scope.cancel()
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method != "startStreaming") {
            result.notImplemented()
            return
        }
        val url = call.argument("url") as String?
        if (url == null) {
            result.error("missing_parameter", "url is required", null)
            return
        }
        scope.launch {
            try {
                reporter.streamStart(url)
                result.success(null)
            } catch (e: Exception) {
                result.error("failed_to_start_stream", e.message, null)
            }
        }
    }

    override fun onListen(arguments: Any?, events: EventSink) {
        // The reporter can send events only while this sink is set; onCancel sets it back to null.
        reporter.eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        reporter.eventSink = null
    }
}
