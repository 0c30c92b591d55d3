/*
 * Toggles the contact's first flag on the server, sent as flag index 0. When the call returns
 * true, the same field is flipped in the loaded state. The done callback runs whether the reply
 * was true, false or failed.
 */
package app.contacts

import app.state.Loaded
import app.calls2.SetFlagAction
import app.download.FailedResponse
import app.inbox.ContactDetails

/** Coroutine body for [ContactViewModel.setFirstFlag] */
internal suspend fun ContactViewModel.setFirstFlag(
    currentData: ContactDetails,
    onDone: SetFlagAction
) {

    // Inverts the caller's snapshot, not the current state, so a stale snapshot sends the same
    // value again.
    val newValue = !currentData.isBlacklisted

    val result = contactDeps.setFlag(
        newValue,
        0,
        contactId,
        currentData.number,
        currentData.fName,
        currentData.lName
    )

    if (result.isSuccess && result.getOrNull() == true) {
        var changedValue: ContactState
        // Reads the state and retries compare-and-set until no concurrent write slipped in
        // between. Non-loaded states are written back unchanged.
        do {
            val original = contactFlow.value
            changedValue = when (original) {
                is Loaded -> {
                    val value = original.data as ContactDetails
                    val new = value.copy(
                        isBlacklisted = newValue,
                    )
                    Loaded(new)
                }
                else -> original
            }
        } while (!contactFlow.compareAndSet(original, changedValue))
    }

    result.exceptionOrNull()?.let {
        when (it) {
            is FailedResponse -> events.report(it.message)
            else -> events.report("A network error has occured.")
        }
    }

    onDone.invoke()

}
