package media.stream

import transport.StreamSession

/**
 * The live-stream controller: it starts the stream on its session and sends the stream's events
 * and errors to Dart through the event sink while Dart listens.
 */
class ErrorReporter(@JvmField val session: StreamSession) {
    @JvmField
    var eventSink: uc.g_2? = null

    var started = false

    fun sendEvent(type: String) {
        eventSink?.a(mapOf("type" to type))
    }
}
