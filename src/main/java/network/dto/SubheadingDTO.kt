package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so partial objects decode without error.
 */
@Serializable
data class SubheadingDTO(

    val subId: String? = null,

    val subCode: String? = null,

    val pdKeyString: String? = null,

    val selected: Int? = null

) {
    /** The subheading's id, as the disposition lists read it. */
    val subheadingId: String? get() = subId

    /** The subheading's label (sub_code), as the disposition lists read it. */
    val subheading: String? get() = subCode
}
