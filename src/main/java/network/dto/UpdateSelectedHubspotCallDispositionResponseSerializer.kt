/*
 * Encodes and decodes the disposition update response as three optional, nullable strings: status,
 * message and dispoCode. The dispoCode value is held in updatedDispositionLabel. The descriptor
 * assigns indexes 0, 1 and 2, and serialize, deserialize, childSerializers and the constructor
 * call all rely on that same order. Adding or moving an element means updating all four places
 * together. The descriptor receives this object so it can read element types from
 * childSerializers. The suppressions and the opt-in let the file use the library's internal
 * serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object UpdateSelectedHubspotCallDispositionResponseSerializer : GeneratedSerializer<UpdateHubspotDispositionResponse> {

    override val descriptor = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.UpdateSelectedHubspotCallDispositionResponseDTO", this@UpdateSelectedHubspotCallDispositionResponseSerializer, 3).also {
        it.addElement("status", true)
        it.addElement("message", true)
        // The key dispoCode fills the updatedDispositionLabel property, so the Kotlin name and the
        // wire name differ here.
        it.addElement("dispoCode", true)
    }

    override fun serialize(encoder: Encoder, value: UpdateHubspotDispositionResponse) {
        val composite0 = encoder.beginStructure(descriptor)
        if (composite0.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
            val value0 = value.status
            composite0.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value0)
        }
        if (composite0.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            val value1 = value.message
            composite0.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value1)
        }
        // Each of the three fields is written only when it is non-null or when the format asks for
        // defaults. For example, status "ok" with a null message and a null label yields just
        // {"status":"ok"} under default Json settings.
        if (composite0.shouldEncodeElementDefault(descriptor, 2) || value.updatedDispositionLabel != null) {
            val value2 = value.updatedDispositionLabel
            composite0.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value2)
        }
        composite0.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): UpdateHubspotDispositionResponse {
        var optional0: String? = null
        var optional1: String? = null
        var optional2: String? = null
        val input0 = decoder.beginStructure(descriptor)
        var flag0 = true
        while (flag0) {
            // The loop decodes keys in whatever order they arrive and stops at -1. Missing keys
            // stay null, and any other index throws UnknownFieldException.
            val index0 = input0.decodeElementIndex(descriptor)
            when (index0) {
                0 -> {
                    optional0 = input0.decodeNullableSerializableElement(descriptor, 0, String.serializer(), optional0)
                }
                1 -> {
                    optional1 = input0.decodeNullableSerializableElement(descriptor, 1, String.serializer(), optional1)
                }
                2 -> {
                    // Passing the current value as the previous one means a repeated key replaces
                    // the earlier one.
                    optional2 = input0.decodeNullableSerializableElement(descriptor, 2, String.serializer(), optional2)
                }
                -1 -> flag0 = false
                else -> throw UnknownFieldException(index0)
            }
        }
        input0.endStructure(descriptor)
        // The arguments are positional: status, message, then the dispoCode value.
        return UpdateHubspotDispositionResponse(optional0, optional1, optional2)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
}
