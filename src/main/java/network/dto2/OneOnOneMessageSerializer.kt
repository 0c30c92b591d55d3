/*
 * Converts OneOnOneMessageDTO to and from a structure of twenty optional, nullable string elements
 * whose wire names, such as m_id or utc_datetime, differ from the property names they map to. The
 * only link between a wire name and a property is the element index. The addElement order here,
 * the branch numbers in deserialize and the index passed in serialize must all line up. Decoding
 * collects values into twenty locals, records which were read in a bit mask, then builds the DTO
 * with its no-argument constructor and assigns every property. Encoding walks the properties in
 * index order.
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

object OneOnOneMessageSerializer : GeneratedSerializer<OneOnOneMessageDTO> {
	override val descriptor: SerialDescriptor

	init {
		// Twenty must equal the number of addElement calls that follow; call order sets each
		// index, from body at 0 to utc_datetime at 19.
		val serialDesc = PluginGeneratedSerialDescriptor(
			"com.obvezo.justcall.core.network.dto.OneOnOneMessageDTO", this, 20
		)
		serialDesc.addElement("body", isOptional = true)
		serialDesc.addElement("origbody", isOptional = true)
		serialDesc.addElement("type", isOptional = true)
		// Index 3, read into s3 and written from mId.
		serialDesc.addElement("m_id", isOptional = true)
		serialDesc.addElement("status", isOptional = true)
		serialDesc.addElement("trigger_date_time", isOptional = true)
		serialDesc.addElement("delivery_status", isOptional = true)
		// Index 7, mapped to messageSid.
		serialDesc.addElement("messagesid", isOptional = true)
		serialDesc.addElement("has_mm", isOptional = true)
		serialDesc.addElement("mms_src_string", isOptional = true)
		serialDesc.addElement("bot", isOptional = true)
		serialDesc.addElement("constatus", isOptional = true)
		serialDesc.addElement("closed_by", isOptional = true)
		serialDesc.addElement("readstatus", isOptional = true)
		// con_closed_by is index 14 and closed_by is index 12; they map to the separate properties
		// conClosedBy and closedBy.
		serialDesc.addElement("con_closed_by", isOptional = true)
		serialDesc.addElement("mem_name", isOptional = true)
		serialDesc.addElement("mem_initials", isOptional = true)
		serialDesc.addElement("mem_image", isOptional = true)
		serialDesc.addElement("datetime", isOptional = true)
		// Index 19 is the highest, so its mask bit is 524288, which is 1 shl 19.
		serialDesc.addElement("utc_datetime", isOptional = true)
		descriptor = serialDesc
	}

	/**
	 * Returns one nullable string serializer per element, twenty in all, in the same index order
	 * as the descriptor.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val s0 = StringSerializer
		return arrayOf(
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
			s0.nullable,
		)
	}

	override fun deserialize(decoder: Decoder): OneOnOneMessageDTO {
		val d = decoder.beginStructure(descriptor)

		var loop = true
		var index: Int
		// Twenty elements use bits 0 to 19, so the largest mask, 1048575, still fits in an Int.
		var seenMask = 0
		// Each local starts null and is assigned only when its element is read.
		var s0: String? = null
		var s1: String? = null
		var s2: String? = null
		var s3: String? = null
		var s4: String? = null
		var s5: String? = null
		var s6: String? = null
		var s7: String? = null
		var s8: String? = null
		var s9: String? = null
		var s10: String? = null
		var s11: String? = null
		var s12: String? = null
		var s13: String? = null
		var s14: String? = null
		var s15: String? = null
		var s16: String? = null
		var s17: String? = null
		var s18: String? = null
		var s19: String? = null

		while (loop) {
			// A return of -1 ends the loop. An index outside 0 to 19 throws UnknownFieldException,
			// so the descriptor and this when must keep the same indices.
			when (d.decodeElementIndex(descriptor).also { index = it }) {
				-1 -> {
					loop = false
				}
				0 -> {
					// The current local is passed in as the previous value, and the call's result
					// is assigned back. If body appears twice in the input, s0 holds whatever the
					// later call returns.
					s0 = d.decodeNullableSerializableElement(descriptor, 0, StringSerializer, s0)
					seenMask = seenMask or 1
				}
				1 -> {
					s1 = d.decodeNullableSerializableElement(descriptor, 1, StringSerializer, s1)
					seenMask = seenMask or 2
				}
				2 -> {
					s2 = d.decodeNullableSerializableElement(descriptor, 2, StringSerializer, s2)
					seenMask = seenMask or 4
				}
				3 -> {
					s3 = d.decodeNullableSerializableElement(descriptor, 3, StringSerializer, s3)
					seenMask = seenMask or 8
				}
				4 -> {
					s4 = d.decodeNullableSerializableElement(descriptor, 4, StringSerializer, s4)
					seenMask = seenMask or 16
				}
				5 -> {
					s5 = d.decodeNullableSerializableElement(descriptor, 5, StringSerializer, s5)
					seenMask = seenMask or 32
				}
				6 -> {
					s6 = d.decodeNullableSerializableElement(descriptor, 6, StringSerializer, s6)
					seenMask = seenMask or 64
				}
				7 -> {
					s7 = d.decodeNullableSerializableElement(descriptor, 7, StringSerializer, s7)
					seenMask = seenMask or 128
				}
				8 -> {
					s8 = d.decodeNullableSerializableElement(descriptor, 8, StringSerializer, s8)
					seenMask = seenMask or 256
				}
				9 -> {
					s9 = d.decodeNullableSerializableElement(descriptor, 9, StringSerializer, s9)
					seenMask = seenMask or 512
				}
				10 -> {
					s10 = d.decodeNullableSerializableElement(descriptor, 10, StringSerializer, s10)
					seenMask = seenMask or 1024
				}
				11 -> {
					s11 = d.decodeNullableSerializableElement(descriptor, 11, StringSerializer, s11)
					seenMask = seenMask or 2048
				}
				12 -> {
					s12 = d.decodeNullableSerializableElement(descriptor, 12, StringSerializer, s12)
					seenMask = seenMask or 4096
				}
				13 -> {
					s13 = d.decodeNullableSerializableElement(descriptor, 13, StringSerializer, s13)
					seenMask = seenMask or 8192
				}
				14 -> {
					s14 = d.decodeNullableSerializableElement(descriptor, 14, StringSerializer, s14)
					seenMask = seenMask or 16384
				}
				15 -> {
					s15 = d.decodeNullableSerializableElement(descriptor, 15, StringSerializer, s15)
					seenMask = seenMask or 32768
				}
				16 -> {
					s16 = d.decodeNullableSerializableElement(descriptor, 16, StringSerializer, s16)
					seenMask = seenMask or 65536
				}
				17 -> {
					s17 = d.decodeNullableSerializableElement(descriptor, 17, StringSerializer, s17)
					seenMask = seenMask or 131072
				}
				18 -> {
					s18 = d.decodeNullableSerializableElement(descriptor, 18, StringSerializer, s18)
					seenMask = seenMask or 262144
				}
				19 -> {
					s19 = d.decodeNullableSerializableElement(descriptor, 19, StringSerializer, s19)
					seenMask = seenMask or 524288
				}

				else -> throw UnknownFieldException(index)
			}
		}

		// Runs only after the loop has seen -1 and closes the structure opened by beginStructure;
		// the DTO is then built from the locals alone.
		d.endStructure(descriptor)
		// Elements missing from the input are set to null.
		val message = OneOnOneMessageDTO()
		// A cleared bit means the local was never assigned and is still null, so both branches
		// agree for absent elements. A set bit passes the decoded value, which may itself be null
		// for an explicit null in the input.
		message.body = if ((seenMask and 1) == 0) null else s0
		message.origbody = if ((seenMask and 2) == 0) null else s1
		message.type = if ((seenMask and 4) == 0) null else s2
		// Example: input holding only m_id "42" leaves seenMask at 8, so mId is "42" and the other
		// nineteen properties are null.
		message.mId = if ((seenMask and 8) == 0) null else s3
		message.status = if ((seenMask and 16) == 0) null else s4
		message.triggerDateTime = if ((seenMask and 32) == 0) null else s5
		message.deliveryStatus = if ((seenMask and 64) == 0) null else s6
		message.messageSid = if ((seenMask and 128) == 0) null else s7
		message.hasMm = if ((seenMask and 256) == 0) null else s8
		message.mmsSrcString = if ((seenMask and 512) == 0) null else s9
		message.bot = if ((seenMask and 1024) == 0) null else s10
		message.conStatus = if ((seenMask and 2048) == 0) null else s11
		message.closedBy = if ((seenMask and 4096) == 0) null else s12
		message.readStatus = if ((seenMask and 8192) == 0) null else s13
		message.conClosedBy = if ((seenMask and 16384) == 0) null else s14
		message.memName = if ((seenMask and 32768) == 0) null else s15
		message.memInitials = if ((seenMask and 65536) == 0) null else s16
		message.memImage = if ((seenMask and 131072) == 0) null else s17
		message.datetime = if ((seenMask and 262144) == 0) null else s18
		message.utcDatetime = if ((seenMask and 524288) == 0) null else s19
		return message
	}

	/**
	 * Writes the twenty properties in index order 0 to 19. A non-null value is always written and
	 * a null one only when n(desc) returns true, so with all properties null and n false the
	 * structure is empty.
	 */
	override fun serialize(encoder: Encoder, value: OneOnOneMessageDTO) {
		val desc = descriptor
		val composite = encoder.beginStructure(desc)

		if (composite.n(desc) || value.body != null) {
			composite.encodeNullableSerializableElement(desc, 0, StringSerializer, value.body)
		}

		if (composite.n(desc) || value.origbody != null) {
			composite.encodeNullableSerializableElement(desc, 1, StringSerializer, value.origbody)
		}

		if (composite.n(desc) || value.type != null) {
			composite.encodeNullableSerializableElement(desc, 2, StringSerializer, value.type)
		}

		// mId goes out at index 3, where the descriptor names it m_id.
		if (composite.n(desc) || value.mId != null) {
			composite.encodeNullableSerializableElement(desc, 3, StringSerializer, value.mId)
		}

		if (composite.n(desc) || value.status != null) {
			composite.encodeNullableSerializableElement(desc, 4, StringSerializer, value.status)
		}

		if (composite.n(desc) || value.triggerDateTime != null) {
			composite.encodeNullableSerializableElement(desc, 5, StringSerializer, value.triggerDateTime)
		}

		if (composite.n(desc) || value.deliveryStatus != null) {
			composite.encodeNullableSerializableElement(desc, 6, StringSerializer, value.deliveryStatus)
		}

		// messageSid is written at index 7, the messagesid element.
		if (composite.n(desc) || value.messageSid != null) {
			composite.encodeNullableSerializableElement(desc, 7, StringSerializer, value.messageSid)
		}

		if (composite.n(desc) || value.hasMm != null) {
			composite.encodeNullableSerializableElement(desc, 8, StringSerializer, value.hasMm)
		}

		if (composite.n(desc) || value.mmsSrcString != null) {
			composite.encodeNullableSerializableElement(desc, 9, StringSerializer, value.mmsSrcString)
		}

		if (composite.n(desc) || value.bot != null) {
			composite.encodeNullableSerializableElement(desc, 10, StringSerializer, value.bot)
		}

		if (composite.n(desc) || value.conStatus != null) {
			composite.encodeNullableSerializableElement(desc, 11, StringSerializer, value.conStatus)
		}

		if (composite.n(desc) || value.closedBy != null) {
			composite.encodeNullableSerializableElement(desc, 12, StringSerializer, value.closedBy)
		}

		if (composite.n(desc) || value.readStatus != null) {
			composite.encodeNullableSerializableElement(desc, 13, StringSerializer, value.readStatus)
		}

		if (composite.n(desc) || value.conClosedBy != null) {
			composite.encodeNullableSerializableElement(desc, 14, StringSerializer, value.conClosedBy)
		}

		if (composite.n(desc) || value.memName != null) {
			composite.encodeNullableSerializableElement(desc, 15, StringSerializer, value.memName)
		}

		if (composite.n(desc) || value.memInitials != null) {
			composite.encodeNullableSerializableElement(desc, 16, StringSerializer, value.memInitials)
		}

		if (composite.n(desc) || value.memImage != null) {
			composite.encodeNullableSerializableElement(desc, 17, StringSerializer, value.memImage)
		}

		if (composite.n(desc) || value.datetime != null) {
			composite.encodeNullableSerializableElement(desc, 18, StringSerializer, value.datetime)
		}

		if (composite.n(desc) || value.utcDatetime != null) {
			composite.encodeNullableSerializableElement(desc, 19, StringSerializer, value.utcDatetime)
		}

		// Closes the structure begun above, whether or not any element was written.
		composite.endStructure(desc)
	}

	/**
	 * The DTO has no type parameters, so no serializers are returned.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
