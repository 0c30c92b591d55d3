/*
 * Plain holder for an uploaded file's URL, MIME type and size in bytes; it is not marked
 * serializable.
 */
package network.dto2

public data class UploadFileResponseDTO(val remoteUrl: String, val mime: String, val fileSizeInBytes: Long)
