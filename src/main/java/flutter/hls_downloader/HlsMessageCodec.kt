/*
 * Extends Flutter's standard message codec with two custom tags, so that quality values and
 * download requests cross the channel as a tag byte followed by a list of their fields. Any other
 * tag or value falls back to the standard codec.
 */
package flutter.hls_downloader

import androidx.lifecycle.q0_2
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import io.flutter.plugin.common.StandardMessageCodec

object HlsMessageCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            (-128).toByte() -> {
                (readValue(buffer) as? List<Any?>?)?.let {
                    // The list that follows tag byte 0x80 goes to q0_2.I unchanged. A null or
                    // non-list value yields null.
                    q0_2.I(
                        it
                    )
                }
            }
            (-127).toByte() -> {
                (readValue(buffer) as? List<Any?>?)?.let {
                    // Fields are read by position in the order written by writeValue: id, url,
                    // title, description, keys. Only description and keys may be null.
                    HlsDownloadRequest(
                        id = it[0] as String,
                        url = it[1] as String,
                        title = it[2] as String,
                        description = it[3] as String?,
                        keys = (it[4] as List<Any?>?)?.let { q0_2.I(it) }
                    )
                }
            }
            else -> super.readValueOfType(type, buffer)
        }
    }
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is VideoQuality -> {
                // The int 128 is written as byte 0x80, which is read back as the signed byte -128.
                stream.write(128)
                writeValue(stream, value.toList())
            }
            is HlsDownloadRequest -> {
                stream.write(129)
                writeValue(stream, listOf(value.id, value.url, value.title, value.description, value.keys?.toList()))
            }
            else -> super.writeValue(stream, value)
        }
    }
}
