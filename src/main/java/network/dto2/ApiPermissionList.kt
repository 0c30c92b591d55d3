/*
 * Holds the permission keys read from the "permissionKeys" field. The list and each of its entries
 * may be null, and the list stays null when the field is absent.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.RolesPermissionsDTO.PermissionsDataDTO")
data class ApiPermissionList(
    @SerialName("permissionKeys") val permissionList: List<String?>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiPermissionList) return false
        if (permissionList != other.permissionList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, so it matches how equals treats two null lists.
        return permissionList?.hashCode() ?: 0
    }

     override fun toString(): String {
        return "PermissionsDataDTO(permissionList=$permissionList)"
    }
}
