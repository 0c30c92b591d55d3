package app.data

/**
 * The caller details of an outgoing call, as buildRequestParams turns them into the call's
 * parameters: the dialled number, the calling number and the parts joined after it into "From".
 */
class AuthRequest(
    val phoneNumber: String,
    val from: String,
    val ip: String? = null,
    val restricted: Boolean? = null,
    val first: String? = null,
    val second: String? = null,
    val third: String? = null,
    val fourth: String? = null,
    val flag: Boolean = false,
    val extra: String? = null,
    val last: String? = null,
    val skipPhonePrefix: Boolean? = null,
)
