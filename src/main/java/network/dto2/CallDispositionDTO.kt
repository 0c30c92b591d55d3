package network.dto2

import kotlinx.serialization.Serializable as i_2

/**
 * Both fields are nullable and default to null, so an object with neither key still decodes.
 */
@i_2(with = CallDispositionDTOSerializer::class)
data class CallDispositionDTO(
    val dispositionId: String? = null,
    val dispositionName: String? = null
) {
    // Each bit of seen marks a field that was present when decoded; the others stay null.
    constructor(seen: Int, dispositionId: String?, dispositionName: String?) : this(
        if ((seen and 1) == 0) null else dispositionId,
        if ((seen and 2) == 0) null else dispositionName
    )
}
