/*
 * Holds five optional string fields, all defaulting to null, and is serialized through
 * JcNumberLookupDataSerializer. The secondary constructor maps bits 1, 2, 4, 8 and 0x10 of seen to
 * the fields in declaration order. For example, seen 5 keeps ivrDigit and jcNumName only.
 */
package network.dto2

import kotlinx.serialization.Serializable as i_2

@i_2(with = JcNumberLookupDataSerializer::class)
data class JcNumberLookupDataDTO(

    val ivrDigit: String? = null,

    val ivrMessage: String? = null,

    val jcNumName: String? = null,

    val isRecordingEnabled: String? = null,

    val jcNum: String? = null
) {
    // Each bit of seen marks a field that was present when decoded; the others stay null.
    constructor(
        seen: Int,
        ivrDigit: String?,
        ivrMessage: String?,
        jcNumName: String?,
        isRecordingEnabled: String?,
        jcNum: String?
    ) : this(
        if ((seen and 1) == 0) null else ivrDigit,
        if ((seen and 2) == 0) null else ivrMessage,
        if ((seen and 4) == 0) null else jcNumName,
        if ((seen and 8) == 0) null else isRecordingEnabled,
        if ((seen and 0x10) == 0) null else jcNum
    )
}
