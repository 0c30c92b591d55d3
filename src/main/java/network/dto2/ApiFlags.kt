package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The roles reply's metadata: type 1 is an account whose users have every permission. */
@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.RolesPermissionsDTO.MetadataDTO")
data class ApiFlags(
    val type: Int? = null,
)
