package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response that omits any key still decodes instead of failing.
 */
@Serializable
data class CallDispositionGroupDTO(
    val headingId: String? = null,
    val pdKeyString: String? = null,
    val heading: String? = null,
    val subheadings: List<SubheadingDTO>? = null,
    val subheadingIos: String? = null
) {
    /**
     * The empty companion gives extension functions and a serializer lookup a place to attach to
     * this type.
     */
    companion object
}
