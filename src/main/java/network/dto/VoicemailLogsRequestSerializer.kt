/*
 * Converts VoicemailLogsRequestDTO, a fourteen-field request, to and from kotlinx.serialization
 * formats. Its elements fall into three groups: indices 0 to 7 are required and non-null, 8 and 9
 * are optional strings defaulting to datetime and desc, and 10 to 13 are optional nullable values,
 * three of them lists. deserialize rejects input that lacks any required element by checking a bit
 * mask. serialize always writes the required elements and skips optional ones that hold their
 * default or null. The cached listSerializers array, the descriptor, childSerializers and both
 * methods all rely on the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A stateless singleton; the opt-in is needed because GeneratedSerializer and the descriptor class
 * belong to the internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object VoicemailLogsRequestSerializer : GeneratedSerializer<VoicemailLogsRequestDTO> {
    /** The three list fields' serializers at their element indices 11 to 13. */
    private val listSerializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(11) +
        arrayOf(ListSerializer(String.serializer()), ListSerializer(Int.serializer()), ListSerializer(Int.serializer()))

    /**
     * The element count 14 must equal the number of addElement calls; false marks elements 0 to 7
     * as required in the descriptor, matching the 255 mask that deserialize checks.
     */
    override val descriptor: SerialDescriptor = run {
        val serialDesc = PluginGeneratedSerialDescriptor("com.obvezo.justcall.core.network.api.dto.VoicemailLogsRequestDTO", this, 14)
        serialDesc.addElement("hash", false)
        serialDesc.addElement("companyId", false)
        serialDesc.addElement("limit", false)
        serialDesc.addElement("offset", false)
        serialDesc.addElement("fromTime", false)
        serialDesc.addElement("toTime", false)
        serialDesc.addElement("archiveCalls", false)
        serialDesc.addElement("exportType", false)
        // sortBy and orderBy are optional because the DTO supplies defaults for them;
        // nameOrNumberSearch and the three lists may be absent entirely.
        serialDesc.addElement("sortBy", true)
        serialDesc.addElement("orderBy", true)
        serialDesc.addElement("nameOrNumberSearch", true)
        serialDesc.addElement("jcNumbers", true)
        serialDesc.addElement("userIds", true)
        serialDesc.addElement("userGroupIds", true)
        serialDesc
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // The serializers for the three list fields come from the cached array at indices 11 to
        // 13, so that array's order must follow this descriptor.
        val cachedSerializers = listSerializers
        // Required elements use plain serializers since they are never null; elements 10 to 13 are
        // wrapped in nullable.
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            Long.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            (cachedSerializers[11] as KSerializer<List<*>>).nullable,
            (cachedSerializers[12] as KSerializer<List<*>>).nullable,
            (cachedSerializers[13] as KSerializer<List<*>>).nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): VoicemailLogsRequestDTO {
        // Decodes the elements in whatever order the decoder reports them. Each element sets one
        // bit in seenFields, which tells a missing required element from one that was read.
        val descriptor = this.descriptor
        // The same cached list serializers that childSerializers reports, so list elements are
        // decoded with exactly those serializers.
        val cachedSerializers = listSerializers
        var seenFields = 0
        val structEncoder = decoder.beginStructure(descriptor)
        var hash: String? = null
        // Primitive fields start at 0 and strings start at null. A missing required element (0 to
        // 7) is rejected below; a missing sortBy or orderBy takes the DTO's default.
        var companyId: Long = 0
        var loop = true
        var limit: Int = 0
        var offset: Int = 0
        var fromTime: String? = null
        var toTime: String? = null
        var archiveCalls: Int = 0
        var exportType: Int = 0
        var sortBy: String? = null
        var orderBy: String? = null
        var nameOrNumberSearch: String? = null
        var jcNumbers: List<String>? = null
        var userIds: List<Int>? = null
        var userGroupIds: List<Int>? = null
        while (loop) {
            // Returns the next element index, or -1 once the decoder reports that no elements
            // remain.
            val index = structEncoder.decodeElementIndex(descriptor)
            if (index == -1) {
                loop = false
                continue
            } else {
                // Each branch matches one descriptor index; any index outside 0 to 13, such as an
                // unknown-name code from the format, raises UnknownFieldException.
                when (index) {
                    0 -> {
                        // Required strings are read with decodeStringElement, which yields a
                        // non-null value, so hash is still null after the loop only if its key was
                        // missing.
                        hash = structEncoder.decodeStringElement(descriptor, 0)
                        seenFields = seenFields or 1
                        continue
                    }
                    1 -> {
                        // Primitive reads go straight into their locals; a missing companyId stays
                        // 0 but is then caught by the mask check after the loop.
                        companyId = structEncoder.decodeLongElement(descriptor, 1)
                        seenFields = seenFields or 2
                        continue
                    }
                    2 -> {
                        limit = structEncoder.decodeIntElement(descriptor, 2)
                        seenFields = seenFields or 4
                        continue
                    }
                    3 -> {
                        offset = structEncoder.decodeIntElement(descriptor, 3)
                        seenFields = seenFields or 8
                        continue
                    }
                    4 -> {
                        fromTime = structEncoder.decodeStringElement(descriptor, 4)
                        seenFields = seenFields or 16
                        continue
                    }
                    5 -> {
                        toTime = structEncoder.decodeStringElement(descriptor, 5)
                        seenFields = seenFields or 32
                        continue
                    }
                    6 -> {
                        archiveCalls = structEncoder.decodeIntElement(descriptor, 6)
                        seenFields = seenFields or 64
                        continue
                    }
                    7 -> {
                        exportType = structEncoder.decodeIntElement(descriptor, 7)
                        seenFields = seenFields or 128
                        continue
                    }
                    8 -> {
                        // A present sortBy overrides the default; the elvis after the loop fills
                        // in datetime only when this key never appeared.
                        sortBy = structEncoder.decodeStringElement(descriptor, 8)
                        seenFields = seenFields or 256
                        continue
                    }
                    9 -> {
                        orderBy = structEncoder.decodeStringElement(descriptor, 9)
                        seenFields = seenFields or 512
                        continue
                    }
                    10 -> {
                        // A nullable element, so an explicit null in the input ends up the same as
                        // a missing key.
                        nameOrNumberSearch = structEncoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), nameOrNumberSearch)
                        seenFields = seenFields or 1024
                        continue
                    }
                    11 -> {
                        // If the key is present with a null value, jcNumbers stays null but bit
                        // 2048 is still set. It counts as present.
                        jcNumbers = structEncoder.decodeNullableSerializableElement(descriptor, 11, cachedSerializers[11] as KSerializer<List<String>>, jcNumbers)
                        seenFields = seenFields or 2048
                        continue
                    }
                    12 -> {
                        // Same pattern for the integer lists; the unchecked cast holds because
                        // index 12 of the cache is a list-of-Int serializer.
                        userIds = structEncoder.decodeNullableSerializableElement(descriptor, 12, cachedSerializers[12] as KSerializer<List<Int>>, userIds)
                        seenFields = seenFields or 4096
                        continue
                    }
                    13 -> {
                        userGroupIds = structEncoder.decodeNullableSerializableElement(descriptor, 13, cachedSerializers[13] as KSerializer<List<Int>>, userGroupIds)
                        seenFields = seenFields or 8192
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure before validation, so a missing-field error is raised only after
        // the whole object has been read.
        structEncoder.endStructure(descriptor)
        // Elements 0 to 7 are required (bits 0 to 7, 255). The argument order must match the
        // order the constructor declares.
        if (seenFields and 255 != 255) throwMissingFieldException(seenFields, 255, descriptor)
        // Worked case: if offset (bit 8) and toTime (bit 32) are missing, seenFields and 255 gives
        // 215, and throwMissingFieldException reports both. Once all eight bits are set, hash,
        // fromTime and toTime have been read as non-null strings, so the !! here cannot fail.
        return VoicemailLogsRequestDTO(
            hash!!,
            companyId,
            limit,
            offset,
            fromTime!!,
            toTime!!,
            archiveCalls,
            exportType,
            sortBy ?: "datetime",
            orderBy ?: "desc",
            nameOrNumberSearch,
            jcNumbers,
            userIds,
            userGroupIds
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: VoicemailLogsRequestDTO) {
        val serialDesc = descriptor
        val structEncoder = encoder.beginStructure(serialDesc)
        val cachedSerializers = listSerializers
        // Elements 0 to 7 are written every time, whatever the encoder settings, because they have
        // no defaults to skip.
        structEncoder.encodeStringElement(serialDesc, 0, value.hash)
        structEncoder.encodeLongElement(serialDesc, 1, value.companyId)
        structEncoder.encodeIntElement(serialDesc, 2, value.limit)
        structEncoder.encodeIntElement(serialDesc, 3, value.offset)
        structEncoder.encodeStringElement(serialDesc, 4, value.fromTime)
        structEncoder.encodeStringElement(serialDesc, 5, value.toTime)
        structEncoder.encodeIntElement(serialDesc, 6, value.archiveCalls)
        structEncoder.encodeIntElement(serialDesc, 7, value.exportType)
        // sortBy is left out when it equals the default datetime and the encoder does not ask for
        // defaults. Under default Json settings, datetime is dropped but name is written, and
        // decoding a dropped sortBy restores datetime through the elvis in deserialize.
        val encodeSortBy = if (structEncoder.shouldEncodeElementDefault(serialDesc, 8)) {
            true
        } else !(value.sortBy == "datetime")
        if (encodeSortBy) {
            structEncoder.encodeStringElement(serialDesc, 8, value.sortBy)
        }
        // Same rule with desc as the default: asc is written, while desc is left out unless
        // defaults are encoded.
        val encodeOrderBy = if (structEncoder.shouldEncodeElementDefault(serialDesc, 9)) {
            true
        } else !(value.orderBy == "desc")
        if (encodeOrderBy) {
            structEncoder.encodeStringElement(serialDesc, 9, value.orderBy)
        }
        // Nullable elements follow the usual rule: they are written when non-null, or when the
        // encoder encodes defaults, in which case a null is written explicitly.
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 10)) true else value.nameOrNumberSearch != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 10, String.serializer(), value.nameOrNumberSearch)
        }
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 11)) true else value.jcNumbers != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 11, cachedSerializers[11] as KSerializer<List<*>>, value.jcNumbers)
        }
        // Element 12, named userIds in the descriptor, is filled from the DTO's teamMemberIds
        // property, so that key carries this list.
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 12)) true else value.teamMemberIds != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 12, cachedSerializers[12] as KSerializer<List<*>>, value.teamMemberIds)
        }
        if ((if (structEncoder.shouldEncodeElementDefault(serialDesc, 13)) true else value.userGroupIds != null)) {
            structEncoder.encodeNullableSerializableElement(serialDesc, 13, cachedSerializers[13] as KSerializer<List<*>>, value.userGroupIds)
        }
        // Closes the structure opened at the top of this method.
        structEncoder.endStructure(serialDesc)
    }
}
