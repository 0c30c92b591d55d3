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
        json.encodeJsonElement(JsonArray(value.filterIsInstance<UploadedMmsData>().map {
            buildJsonObject {
                put("url", it.remoteUrl)
                put("contentType", it.mime)
                put("size", it.fileSize)
            }
        }))
    }

    override fun deserialize(decoder: Decoder): ArrayList<*> =
        throw SerializationException("Attachments are only sent")
}
