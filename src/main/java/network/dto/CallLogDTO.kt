/*
 * A call-log record whose 21 fields are all nullable and default to null, so a payload missing any
 * key still decodes. Nested objects are typed by other DTOs in this package, while the companion
 * holds a serializer array indexed like the fields.
 */
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class CallLogDTO(
    val callAssignee: CallAssigneeDTO? = null,
    val jcNumberDetails: CallLogJcNumberDetailsDTO? = null,
    val contactDetails: ContactDetailsDTO2? = null,
    val ivrData: IvrDataDTO? = null,
    val failedCallDetails: FailedCallDetailsDTO? = null,
    val callDetails: CallDetailsDTO? = null,
    val callIdentifier: CallIdentifierDTO? = null,
    val timeElapsed: Int? = null,
    val ringTime: Int? = null,
    val vmDrop: Int? = null,
    val rating: String? = null,
    val notes: String? = null,
    val dispositionCode: String? = null,
    val callTraits: List<String>? = null,
    val recordingUrl: String? = null,
    val childRecordingUrl: String? = null,
    val callDateTime: CallDateTimeDTO? = null,
    val updateId: String? = null,
    val secure: Int? = null,
    val transcription: String? = null,
    val voicemailDetails: VoicemailDetailsDTO? = null
) {
    /**
     * The array has 21 slots, one per constructor parameter in declaration order, so index 13
     * lines up with callTraits; every other slot is left null.
     */
    companion object {
        /** By element: callTraits (13) is a list of strings; the others name their serializers. */
        val childSerializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(21).also { it[13] = ListSerializer(String.serializer()) }
    }
}
