/*
 * Converts CallLogsRequestDTO to and from a 16-element structure for any kotlinx.serialization
 * format. serialize and deserialize address each element by its descriptor index. The five list
 * filters at 11..15 take their serializers from the listSerializers array at those same indices.
 * Elements 0..7 are written every time. Elements 8..15 are optional: they are written only when
 * they differ from their defaults or the encoder asks for defaults, and reading restores those
 * defaults when they are absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object CallLogsRequestSerializer : GeneratedSerializer<CallLogsRequestDTO> {
    /** The list filters' serializers at their element indices 11..15. */
    private val listSerializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(11) + arrayOf(
        ListSerializer(StringSerializer), ListSerializer(StringSerializer), ListSerializer(LongSerializer),
        ListSerializer(LongSerializer), ListSerializer(StringSerializer)
    )

    /**
     * These serial names are what appear in the encoded form. Several differ from the DTO
     * properties they carry: filterType holds callTypes, userIds holds teamMemberIds and
     * dispositionCodeSearch holds dispositionCodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvezo.justcall.core.network.api.dto.CallLogsRequestDTO",
        this,
        16
    ).apply {
        addElement("hash", false)
        addElement("companyId", false)
        addElement("limit", false)
        addElement("offset", false)
        addElement("fromTime", false)
        addElement("toTime", false)
        addElement("archiveCalls", false)
        addElement("exportType", false)
        // From here on the elements are optional. Their defaults are the ones serialize skips and
        // deserialize restores: datetime and desc for the two sort fields, and null for the rest.
        addElement("sortBy", true)
        addElement("orderBy", true)
        addElement("nameOrNumberSearch", true)
        addElement("filterType", true)
        addElement("jcNumbers", true)
        addElement("userIds", true)
        addElement("userGroupIds", true)
        addElement("dispositionCodeSearch", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 11..15 are read from the listSerializers array at the same positions, so that
        // array must stay aligned with these element indices.
        val serializers = listSerializers
        // One serializer per element in descriptor order. Entries 10..15 are wrapped as nullable
        // because those properties may be null.
        return arrayOf(
            StringSerializer,
            LongSerializer,
            IntSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            (serializers[11] as KSerializer<Any>).nullable,
            (serializers[12] as KSerializer<Any>).nullable,
            (serializers[13] as KSerializer<Any>).nullable,
            (serializers[14] as KSerializer<Any>).nullable,
            (serializers[15] as KSerializer<Any>).nullable
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: CallLogsRequestDTO
    ) {
        val element = encoder.beginStructure(descriptor)
        // The list elements below look up their serializers here by element index, so reordering
        // that array changes which serializer encodes each filter.
        val serializers = listSerializers

        element.encodeStringElement(descriptor, 0, value.hash)
        element.encodeLongElement(descriptor, 1, value.companyId)
        element.encodeIntElement(descriptor, 2, value.limit)
        element.encodeIntElement(descriptor, 3, value.offset)
        element.encodeStringElement(descriptor, 4, value.fromTime)
        element.encodeStringElement(descriptor, 5, value.toTime)
        element.encodeIntElement(descriptor, 6, value.archiveCalls)
        element.encodeIntElement(descriptor, 7, value.exportType)
        // shouldEncodeElementDefault reports whether the encoder wants default values written.
        // Otherwise sortBy is sent only when it is not datetime, so a sortBy of duration is
        // written and a sortBy of datetime is left out.
        if(element.shouldEncodeElementDefault(descriptor, 8) || value.sortBy != "datetime"){
            element.encodeStringElement(descriptor,8,value.sortBy)
        }
        if(element.shouldEncodeElementDefault(descriptor, 9) || value.orderBy != "desc"){
            element.encodeStringElement(descriptor,9,value.orderBy)
        }

        // A null search text is skipped unless defaults are requested, in which case an explicit
        // null is written.
        if(element.shouldEncodeElementDefault(descriptor, 10) ||
            value.nameOrNumberSearch != null){
            element.encodeNullableSerializableElement(descriptor,
                10,
                StringSerializer,
                value.nameOrNumberSearch)
        }
        // Each list filter follows the same rule: a null list is left out, while an empty list is
        // not null and is therefore written.
        if(
            element.shouldEncodeElementDefault(descriptor, 11) ||
            value.callTypes != null
        ){
            // The cast is unchecked and relies on entry 11 being a list-of-strings serializer;
            // entries 13 and 14 below are lists of longs.
            element.encodeNullableSerializableElement(
                descriptor,
                11,
                serializers[11] as KSerializer<List<String>>,
                value.callTypes
            )
        }
        if(
            element.shouldEncodeElementDefault(descriptor, 12) ||
            value.jcNumbers != null
        ){
            element.encodeNullableSerializableElement(
                descriptor,
                12,
                serializers[12] as KSerializer<List<String>>,
                value.jcNumbers
            )

        }
        if(
            element.shouldEncodeElementDefault(descriptor, 13) ||
            value.teamMemberIds != null
        ){
            element.encodeNullableSerializableElement(
                descriptor,
                13,
                serializers[13] as KSerializer<List<Long>>,
                value.teamMemberIds
            )

        }
        if(
            element.shouldEncodeElementDefault(descriptor, 14) ||
            value.userGroupIds != null
        ){
            element.encodeNullableSerializableElement(
                descriptor,
                14,
                serializers[14] as KSerializer<List<Long>>,
                value.userGroupIds
            )
        }
        if(
            element.shouldEncodeElementDefault(descriptor, 15) ||
            value.dispositionCodes != null
        ){
            element.encodeNullableSerializableElement(
                descriptor,
                15,
                serializers[15] as KSerializer<List<String>>,
                value.dispositionCodes
            )
        }
        element.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CallLogsRequestDTO {
        val decodable = decoder.beginStructure(descriptor)
        val serializers = listSerializers
        // Required strings start null so that a missing one is caught by the non-null assertions
        // at the end. Required numbers start at 0 and fall back to 0 without error when absent.
        var hash: String? = null
        var companyId = 0L
        var limit = 0
        var offset = 0
        var fromTime: String? = null
        var toTime: String? = null
        var archiveCalls = 0
        var exportType = 0
        // The sort fields start at the same defaults serialize omits, so a payload written without
        // them reads back as datetime and desc.
        var sortBy: String? = "datetime"
        var orderBy: String? = "desc"
        var nameOrNumberSearch: String? = null
        var callTypes: List<String>? = null
        var jcNumbers: List<String>? = null
        var teamMemberIds: List<Long>? = null
        var userGroupIds: List<Long>? = null
        var disposals: List<String>? = null
        var shouldRead = true
        while(shouldRead){
            // Indices arrive in whatever order the format reports them. Branches 10..15 pass the
            // value read so far as the previous value, and any index past 15 throws
            // UnknownFieldException.
            when(val i = decodable.decodeElementIndex(descriptor)){
                0 -> hash = decodable.decodeStringElement(descriptor, i)
                1 -> companyId = decodable.decodeLongElement(descriptor,i)
                2 -> limit = decodable.decodeIntElement(descriptor,i)
                3 -> offset = decodable.decodeIntElement(descriptor,i)
                4 -> fromTime = decodable.decodeStringElement(descriptor,i)
                5 -> toTime = decodable.decodeStringElement(descriptor,i)
                6 -> archiveCalls = decodable.decodeIntElement(descriptor,i)
                7 -> exportType = decodable.decodeIntElement(descriptor,i)
                8 -> sortBy = decodable.decodeStringElement(descriptor,i)
                9 -> orderBy = decodable.decodeStringElement(descriptor,i)
                10 -> nameOrNumberSearch = decodable.decodeNullableSerializableElement(descriptor,
                    i, StringSerializer, nameOrNumberSearch)
                // The unchecked casts assume entries 11, 12 and 15 read strings and entries 13 and
                // 14 read longs, matching the list types they fill.
                11 -> callTypes = decodable.decodeNullableSerializableElement(descriptor,
                    i, serializers[11] as KSerializer<List<String>>, callTypes)
                12 -> jcNumbers = decodable.decodeNullableSerializableElement(descriptor,
                    i, serializers[12] as KSerializer<List<String>>, jcNumbers)
                13 -> teamMemberIds = decodable.decodeNullableSerializableElement(descriptor,
                    i, serializers[13] as KSerializer<List<Long>>, teamMemberIds)
                14 -> userGroupIds = decodable.decodeNullableSerializableElement(descriptor,
                    i, serializers[14] as KSerializer<List<Long>>, userGroupIds)
                15 -> disposals = decodable.decodeNullableSerializableElement(descriptor,
                    i, serializers[15] as KSerializer<List<String>>, disposals)
                CompositeDecoder.DECODE_DONE -> shouldRead = false
                else -> throw UnknownFieldException(i)
            }
        }
        decodable.endStructure(descriptor)
        // A missing hash, fromTime or toTime makes its !! throw NullPointerException. For example,
        // input with only hash, companyId 3 and limit 50 fails on fromTime. Adding fromTime and
        // toTime instead yields offset 0, sortBy datetime, orderBy desc and every list null.
        return CallLogsRequestDTO(
            hash!!,
            companyId,
            limit,
            offset,
            fromTime!!,
            toTime!!,
            archiveCalls,
            exportType,
            sortBy!!,
            orderBy!!,
            nameOrNumberSearch,
            callTypes,
            jcNumbers,
            teamMemberIds,
            userGroupIds,
            disposals
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
