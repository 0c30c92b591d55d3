/*
 * Sends a block-status update for one contact value. It reads the user id from preferences and
 * maps the local kind to a wire kind. It then attaches optional details and posts a single
 * request, reducing the reply to success or failure.
 */
package app.remote

import messaging.mms.ContactKindBase
import messaging.mms.BlacklistKind
import messaging.mms.DndKind
import messaging.mms.DnmKind
import app.calling.BlockedContactDetails
import errors.ApiErrorException
import kotlinx.coroutines.flow.first
import network.dto.ContactDetails
import network.dto.ContactRequest
import network.dto.EmailKind
import network.dto.OtherKind
import network.dto.PhoneKind
import app.api.ApiHolder
import upload.requestFailure

internal class SendContactCall(
    private val deps: ApiHolder,
    private val email: String,
    private val kind: ContactKindBase,
    private val verified: Boolean,
    private val meta: BlockedContactDetails?,
) {
    suspend operator fun invoke(): Result<Unit> {
        // The user id is read once via first(), so a later change in preferences does not alter a
        // request already built.
        val userId = deps.userPreferences.userId.first()

        // This when has no else branch, so it compiles only while these three cases cover every
        // ContactKindBase subtype. Adding a subtype requires a new branch here. BlacklistKind is
        // sent as EmailKind, DndKind as PhoneKind and DnmKind as OtherKind.
        val contactKind = when (kind) {
            is BlacklistKind -> EmailKind
            is DndKind -> PhoneKind
            is DnmKind -> OtherKind
        }

        // With no meta the request carries null contact data. Otherwise the three values are
        // copied into the avatar, name and nickname fields exactly as written.
        val details = meta?.let { m ->
            ContactDetails(
                avatarUrl = m.id,
                name = m.firstName,
                nickName = m.lastName
            )
        }

        val payload = ContactRequest(
            userId = userId,
            phoneNumber = email,
            type = contactKind,
            verified = verified,
            contactData = details
        )

        // A transport failure is replaced by the generic request failure
        return deps.api.updateBlockStatus(payload).fold(
            onSuccess = { env ->
                if (env.status == "success") Result.success(Unit) else Result.failure(ApiErrorException(env.message))
            },
            onFailure = { requestFailure() }
        )
    }
}
