/*
 * Opens the session's stream source on the source's dispatcher, then starts the session. If the
 * start fails, it releases the source, posts "disconnected" on the main thread and rethrows.
 */
package media.stream

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.withContext
import transport.StreamSource

suspend fun ErrorReporter.streamStart(
    path: String
) {
    val source = session.source as StreamSource
    withContext(source.dispatcher) {
        source.open(path)
    }
    try {
        session.start()
        started = true
    } catch (ex: Exception) {
        source.release()
        Handler(Looper.getMainLooper()).post {
            sendEvent("disconnected")
        }

        throw ex
    }
}
