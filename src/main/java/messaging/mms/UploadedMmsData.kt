package messaging.mms

/** A file attached to a message once uploaded: where it is served, its type and size. */
data class UploadedMmsData(val remoteUrl: String, val mime: String, val fileSize: Long) {
    val url: String get() = remoteUrl
    val contentType: String get() = mime
    val size: Long get() = fileSize
}
