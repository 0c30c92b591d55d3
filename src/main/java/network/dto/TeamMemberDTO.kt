/*
 * Holds fName, lName and hash, each nullable and null when absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TeamMemberDTO(
    val fName: String? = null,
    val lName: String? = null,
    val hash: String? = null,
)
