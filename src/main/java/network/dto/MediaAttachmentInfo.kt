package network.dto

/**
 * An uploaded file of a saved reply's request: its address, mime type and size in bytes, as the
 * request's form sends them (data[files], data[mime], data[size]; CallbackDispatcher kinds 2 and 3).
 */
data class MediaAttachmentInfo(val file: String, val mimeType: String, val size: Long)
