package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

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
     * The companion gives extension functions and a serializer lookup a place to attach to
     * this type.
     */
    companion object {
        /** The subheading list's serializer (the wire's snake_case keys). */
        val subheadings: KSerializer<List<SubheadingDTO>> = ListSerializer(SubheadingDTOSerializer)
    }
}
