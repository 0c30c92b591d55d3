package content2

import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.charsets.encodeToByteArray

class TextContent(val text: String, override val contentType: ContentType) : OutgoingContent.ByteArrayContent() {
    /**
     * Encoded once at construction, so contentLength and bytes always describe the same bytes.
     */
    val encoded: ByteArray = run {
        // A content type without a charset parameter falls back to UTF-8.
        val charset = contentType.charset() ?: Charsets.UTF_8
        // UTF-8 is encoded directly, other charsets go through an encoder
        if (charset == Charsets.UTF_8) text.encodeToByteArray() else charset.newEncoder().encodeToByteArray(text, 0, text.length)
    }

    override val contentLength: Long? get() = encoded.size.toLong()
    override fun bytes(): ByteArray = encoded
    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
