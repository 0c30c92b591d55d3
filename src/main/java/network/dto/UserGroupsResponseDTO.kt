package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Status and data both default to null when the response omits them.
 */
@Serializable
data class UserGroupsResponseDTO(
    val status: String? = null,
    val data: List<UserGroupDTO>? = null
) {
    companion object {
        /** By element: data (1) is the user groups' list; status is built-in. */
        val `$childSerializers`: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(UserGroupSerializer))
    }
}
