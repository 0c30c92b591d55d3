package network.dto2

import kotlinx.serialization.Serializable

//////////////////////////////////////// AuthDTO ////////////////////////////////////////

@Serializable(with = AuthDataSerializer::class)
data class AuthDataDTO(
    var userId: String? = null,
    var userHash: String? = null,
    var passwordHash: String? = null,
    var isManager: Boolean? = null,
    var is2FARequired: Boolean? = null,
    var verifyToken: String? = null,
    var registeredPhone: String? = null,
    var registeredEmail: String? = null,
)

/** The name AuthDataSerializer gives this class. */
typealias AuthData = AuthDataDTO

/** The login screen's name for [AuthDataDTO.is2FARequired]. */
val AuthDataDTO.isTwoFARequired: Boolean? get() = is2FARequired
