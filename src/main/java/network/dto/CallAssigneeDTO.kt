/*
 * Serializable assignee record: first and last name strings plus user and manager ids as Longs,
 * each null when its key is absent.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallAssigneeDTO (

    @SerialName ("firstName"  ) val firstName  : String? = null,
    @SerialName ("lastName"   ) val lastName   : String? = null,
    @SerialName ("userId"     ) val userId     : Long?   = null,
    @SerialName ("managerId"  ) val managerId  : Long?   = null

)
