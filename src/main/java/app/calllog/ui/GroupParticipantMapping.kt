package app.calllog.ui

import app.calllog.ui.ClassLookup.initials
import app.inbox.GroupParticipant
import network.dto2.GroupParticipantDTO
import util.isNotNullOrBlank

/**
 * If both names are blank, the phone is shown; if all three are blank, the result is an empty
 * string. The space is added only when fName was added first.
 */
fun GroupParticipantDTO.toDisplayContact(): GroupParticipant {
    val displayName = buildString {
        if (fName.isNotNullOrBlank()) {
            append(fName)
        }
        if (lName.isNotNullOrBlank()) {
            if (isNotBlank()) {
                append(" ")
            }
            append(lName)
        }
        if (isBlank() && phone.isNotNullOrBlank()) {
            append(phone)
        }
    }

    return GroupParticipant(
        contactName = initials(fName, lName),
        phoneNumber = displayName,
        crmImageUrl = phone.orEmpty(),
        isJcUser = isJcNumber == "1"
    )
}

/**
 * A participant of the argument names toDisplayContact gives: its initials, the name shown, the
 * number and whether the number is one of the account's.
 */
internal fun GroupParticipant(contactName: String, phoneNumber: String, crmImageUrl: String, isJcUser: Boolean): GroupParticipant =
    GroupParticipant(initials = contactName, name = phoneNumber, number = crmImageUrl, isJcNumber = isJcUser)
