/*
 * Holds a roles-and-permissions reply: a permission list, flags from "metadata", a message and an
 * error flag, all nullable.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.RolesPermissionsDTO")
data class RolesPermissionsDTO(
    val message: String? = null,
    val error: Boolean? = null,
    val data: ApiPermissionList? = null,
    val metadata: ApiFlags? = null
)
