package media.stream

import android.os.Handler
import android.os.Looper
import channel.MethodCall
import channel.MethodCallHandler
import com.google.firebase.messaging.v_2
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import transport.StreamSession
import uc.g_2
import uc.i_2
import uc.o_2
import uc.p_2

/**
 * The live-stream plugin: "startStreaming" with a "url" starts the stream, answered once it runs
 * or with the failure; stream events go out on the events channel while Dart listens.
 */
class LiveStreamPlugin : rc.b_2, MethodCallHandler, i_2 {
    private lateinit var channel: p_2
    private lateinit var events: v_2
    private val reporter = ErrorReporter(StreamSession())
    private val main = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(SupervisorJob() + Executor { main.post(it) }.asCoroutineDispatcher())

    override fun onAttachedToEngine(binding: rc.a_2) {
        channel = p_2(binding.b, "video.api.livestream/controller")
        channel.b(this)
        events = v_2(binding.b, "video.api.livestream/events")
        events.m0(this)
    }

    override fun onDetachedFromEngine(binding: rc.a_2) {
        channel.b(null)
        events.m0(null)
        scope.cancel()
    }

    override fun onMethodCall(call: MethodCall, result: o_2) {
        if (call.method != "startStreaming") {
            result.b()
            return
        }
        val url = call.argument("url") as String?
        if (url == null) {
            result.a("missing_parameter", "url is required", null)
            return
        }
        scope.launch {
            try {
                reporter.streamStart(url)
                result.c(null)
            } catch (e: Exception) {
                result.a("failed_to_start_stream", e.message, null)
            }
        }
    }

    override fun onListen(arguments: Any?, events: g_2) {
        reporter.eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        reporter.eventSink = null
    }
}
