/*
 * Serializable SSO check result; all four fields are nullable and default to null when absent.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
data class CheckSsoDTO(
    var ssoEnabled: Boolean? = null,
    var allowPassword: Boolean? = null,
    var isOwner: Boolean? = null,
    var redirectUrl: String? = null
)
