package network.dto

import kotlinx.serialization.Serializable

/**
 * All fields default to null so members with missing keys still decode.
 */
@Serializable
data class TeamMemberDTO(
    val firstName: String? = null,
    val lastName: String? = null,
    val userId: Long? = null,
    val managerId: Long? = null,
    val companyId: Long? = null,
    val hash: String? = null,
    val encryptedHash: String? = null
)
