package media.stream

import android.os.Handler
import android.os.Looper
import app.dispatch.TaskRunner
import io.flutter.plugin.common.EventChannel.EventSink
import transport.StreamSession

/**
 * The live-stream controller: it starts the stream on its session and sends the stream's events
 * and errors (TaskRunner's default task, on the main thread) to Dart through the event sink while
 * Dart listens.
 */
class ErrorReporter(@JvmField val session: StreamSession) {
    init {
        session.errorListener = java.util.function.Consumer { error -> Handler(Looper.getMainLooper()).post(TaskRunner(25, this, error)) }
    }

    @JvmField
    var eventSink: EventSink? = null

    var started = false

    fun sendEvent(type: String) {
        eventSink?.success(mapOf("type" to type))
    }
}
