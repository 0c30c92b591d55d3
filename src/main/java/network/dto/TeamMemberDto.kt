/*
 * Holds a team member record for the plugin-generated serializer, with every field optional and
 * null by default.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Short keys map to longer property names: "fname" fills firstName, and "ehash" fills
 * encryptedHash.
 */
@Serializable
data class TeamMemberDto(
    @SerialName("fname")
    val firstName: String? = null,
    @SerialName("lname")
    val lastName: String? = null,
    @SerialName("userid")
    val userId: Long? = null,
    @SerialName("managerid")
    val managerId: Long? = null,
    @SerialName("companyid")
    val companyId: Long? = null,
    val hash: String? = null,
    @SerialName("ehash")
    val encryptedHash: String? = null
)
