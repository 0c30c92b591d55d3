/*
 * Converts GroupConversationDTO to and from a structure of three optional, nullable elements:
 * status, count and messages. The descriptor fixes their indices at 0 to 2, and deserialize and
 * serialize address elements only by those indices. So element order here, in childSerializers and
 * in the DTO's serializers array must agree. Decoding fills one local per element and passes them
 * to the DTO constructor; encoding writes each element in index order.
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

object GroupConversationSerializer : GeneratedSerializer<GroupConversationDTO> {
	override val descriptor: SerialDescriptor

	init {
		// Three is the element count. It must equal the number of addElement calls below, whose
		// call order gives indices 0, 1 and 2.
		val serialDesc = PluginGeneratedSerialDescriptor(
			"com.obvezo.justcall.core.network.dto.GroupConversationDTO", this, 3
		)
		serialDesc.addElement("status", isOptional = true)
		serialDesc.addElement("count", isOptional = true)
		serialDesc.addElement("messages", isOptional = true)
		descriptor = serialDesc
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// The messages serializer comes from slot 2 of the DTO's serializers array, the same entry
		// that deserialize and serialize use, so all three paths share one list serializer.
		val s0 = GroupConversationDTO.serializers[2] as KSerializer<List<GroupMessageDTO?>>
		val s1 = StringSerializer
		return arrayOf(
			s1.nullable,
			s1.nullable,
			s0.nullable,
		)
	}

	override fun deserialize(decoder: Decoder): GroupConversationDTO {
		val d = decoder.beginStructure(descriptor)
		val args = GroupConversationDTO.serializers


		var loop = true
		var index: Int
		// Bit i of seenMask is set once element i has been read.
		var seenMask = 0
		var s0: String? = null
		var s1: String? = null
		var s2: List<*>? = null

		while (loop) {
			// A return of -1 ends the loop; any index other than 0, 1 or 2 throws
			// UnknownFieldException.
			when (d.decodeElementIndex(descriptor).also { index = it }) {
				-1 -> {
					loop = false
				}
				0 -> {
					s0 = d.decodeNullableSerializableElement(descriptor, 0, StringSerializer, s0)
					seenMask = seenMask or 1
				}
				1 -> {
					s1 = d.decodeNullableSerializableElement(descriptor, 1, StringSerializer, s1)
					seenMask = seenMask or 2
				}
				2 -> {
					s2 = d.decodeNullableSerializableElement(descriptor, 2, args[2] as KSerializer<List<GroupMessageDTO?>>, s2) as List<*>?
					seenMask = seenMask or 4
				}

				else -> throw UnknownFieldException(index)
			}
		}

		d.endStructure(descriptor)
		// Absent elements stay null, the DTO's defaults.
		@Suppress("UNCHECKED_CAST")
		return GroupConversationDTO(s0, s1, s2 as List<GroupMessageDTO?>?, )
	}

	override fun serialize(encoder: Encoder, value: GroupConversationDTO) {
		val desc = descriptor
		val composite = encoder.beginStructure(desc)
		GroupConversationDTO.Companion

		// A non-null value is always written and a null one only when n(desc) returns true. So
		// with status null and count "3", the output holds count, and holds status only if n is
		// true.
		if (composite.n(desc) || value.status != null) {
			composite.encodeNullableSerializableElement(desc, 0, StringSerializer, value.status)
		}

		if (composite.n(desc) || value.count != null) {
			composite.encodeNullableSerializableElement(desc, 1, StringSerializer, value.count)
		}

		if (composite.n(desc) || value.messages != null) {
			composite.encodeNullableSerializableElement(desc, 2, GroupConversationDTO.serializers[2] as KSerializer<List<GroupMessageDTO?>>, value.messages)
		}

		composite.endStructure(desc)
	}

	/**
	 * The DTO has no type parameters, so the array is empty.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
