// Library-name aliases and holder for Kotlin users: media3's Format (1.4.1) and MimeTypes (isImage).
package media

typealias Format = androidx.media3.common.Format

object MimeTypes {
    @JvmStatic
    fun isImage(mimeType: String?): Boolean = androidx.media3.common.MimeTypes.isImage(mimeType)
}
