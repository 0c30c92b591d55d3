package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import messaging.mms.UploadedMmsData

/**
 * A saved reply's uploaded files as the saveReply call sends them: one object a file, with its
 * address (url), mime type (contentType) and size in bytes (size).
 */
internal object AttachmentListSerializer : KSerializer<ArrayList<*>> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ArrayList<*>) {
        val json = encoder as? JsonEncoder ?: throw SerializationException("Attachments are sent as JSON only")
        // The repository's uploads (UploadedMmsData) or app.remote.SendMessages' MediaAttachmentInfo.
        val files = value.mapNotNull {
            when (it) {
                is UploadedMmsData -> Triple(it.remoteUrl, it.mime, it.fileSize)
                is MediaAttachmentInfo -> Triple(it.file, it.mimeType, it.size)
                else -> null
            }
        }
        json.encodeJsonElement(JsonArray(files.map { (url, mime, size) ->
            buildJsonObject {
                put("url", url)
                put("contentType", mime)
                put("size", size)
            }
        }))
    }

    override fun deserialize(decoder: Decoder): ArrayList<*> =
        throw SerializationException("Attachments are only sent")
}
