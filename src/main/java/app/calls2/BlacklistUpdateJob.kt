/*
 * Asks the navigator to add a number to, or remove it from, one of three contact lists. If that
 * fails, it writes enabled into the matching flag of the status state and then sends an error
 * message to the event channel.
 */
package app.calls2

import app.calling.BlockedContactDetails
import callrecords.LeadRecord
import messaging.mms.ContactKindBase

internal suspend fun BlacklistUpdateJob(
    viewModel: CallDetailsViewModel,
    item: LeadRecord,
    listKind: ContactKindBase,
    add: Boolean,
    enabled: Boolean
) {
    // This is null when the lead has no phone record, so the update then carries only the number.
    val blockedContact = item.phone?.run {
        BlockedContactDetails(id.toString(), firstName, lastName)
    }
    viewModel.navigator.updateBlacklist(
        blockedNumber = item.number,
        blacklist = listKind,
        addNew = add,
        blockedContact = blockedContact
    ).onFailure {
            // Set the flag of the affected list, retrying until the state flow accepts the update
            do {
                val initialValue = viewModel.statusState.value
                // If the state holds null, copy also gives null, so compareAndSet(null, null)
                // succeeds on the first pass.
                val newValue = when (listKind) {
                    is ContactKindBase.Blacklist -> initialValue?.copy(blacklisted = enabled)

                    is ContactKindBase.Dnd -> initialValue?.copy(dnd = enabled)

                    is ContactKindBase.Dnm -> initialValue?.copy(dnm = enabled)
                }
            } while (!viewModel.statusState.compareAndSet(initialValue, newValue))

            // For example, add = false with Dnd gives "Failed to remove from DND".
            val message = buildString {
                append("Failed to ")
                if (add)
                    append("add to ")
                else
                    append("remove from ")
                when (listKind) {
                    is ContactKindBase.Blacklist -> append("Blacklist")
                    is ContactKindBase.Dnd -> append("DND")
                    is ContactKindBase.Dnm -> append("DNM")
                }
            }

            viewModel.eventChannel.send(message)
    }
}
