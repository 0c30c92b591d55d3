package messaging.mms

// The kinds of attachment a message shows, told apart by mime type (mimeKind).

data object ImageType : MessageType

data object VideoType : MessageType

data object AudioType : MessageType

data object PdfType : MessageType

data object DocumentType : MessageType

data object ContactType : MessageType

data object OtherType : MessageType

/** The kind of attachment a mime type names. */
fun mimeKind(mime: String): MessageType {
    val type = mime.lowercase()
    return when {
        type.startsWith("image/") -> ImageType
        type.startsWith("video/") -> VideoType
        type.startsWith("audio/") -> AudioType
        type == "application/pdf" -> PdfType
        type == "text/vcard" || type == "text/x-vcard" -> ContactType
        type.startsWith("application/") || type.startsWith("text/") -> DocumentType
        else -> OtherType
    }
}

/** The kind of a picked or uploaded attachment. */
val MmsData.kind: MessageType
    get() = mimeKind(
        when (this) {
            is SelectedMmsData -> mime
            is UploadedMmsData -> mime
        }
    )
