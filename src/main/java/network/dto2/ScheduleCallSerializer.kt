/*
 * Converts ScheduleCallDTO to and from a structure with one optional, nullable string element,
 * status, at index 0. Decoding reads it into a local that is passed to the constructor, and
 * encoding writes it under the same index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto2

import kotlinx.serialization.builtins.nullable
import pe.n
import kotlinx.serialization.KSerializer
import me.UnknownFieldException
import app.serial.descriptor.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import qe.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import qe.PluginGeneratedSerialDescriptor
import qe.StringSerializer

object ScheduleCallSerializer : GeneratedSerializer<ScheduleCallDTO> {
	override val descriptor: SerialDescriptor

	init {
		// There is one element, so the descriptor, childSerializers and the when below each cover
		// index 0 only.
		val serialDesc = PluginGeneratedSerialDescriptor(
			"com.obvezo.justcall.core.network.dto.ScheduleCallDTO", this, 1
		)
		serialDesc.addElement("status", isOptional = true)
		descriptor = serialDesc
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			StringSerializer.nullable,
		)
	}

	override fun deserialize(decoder: Decoder): ScheduleCallDTO {
		val d = decoder.beginStructure(descriptor)


		var loop = true
		var index: Int
		var seenMask = 0
		var s0: String? = null

		while (loop) {
			// A return of -1 ends the loop; any index besides 0 throws UnknownFieldException.
			when (d.decodeElementIndex(descriptor).also { index = it }) {
				-1 -> {
					loop = false
				}
				0 -> {
					s0 = d.decodeNullableSerializableElement(descriptor, 0, StringSerializer, s0)
					seenMask = seenMask or 1
				}

				else -> throw UnknownFieldException(index)
			}
		}

		d.endStructure(descriptor)
		// A missing status stays null, the DTO's default.
		return ScheduleCallDTO(s0, )
	}

	override fun serialize(encoder: Encoder, value: ScheduleCallDTO) {
		val desc = descriptor
		val composite = encoder.beginStructure(desc)

		// A non-null status is always written and a null one only when n(desc) returns true;
		// otherwise the structure is written empty.
		if (composite.n(desc) || value.status != null) {
			composite.encodeNullableSerializableElement(desc, 0, StringSerializer, value.status)
		}

		composite.endStructure(desc)
	}

	/**
	 * The DTO has no type parameters, so the array is empty.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
