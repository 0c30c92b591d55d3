/*
 * Toggles the contact's third flag on the server, sent as flag index 2. When the call returns
 * true, isAddedToDnm is flipped in the loaded state. The done callback runs after every outcome.
 */
package app.contacts

import app.state.Loaded
import app.calls2.SetFlagAction
import app.download.FailedResponse
import app.inbox.ContactDetails

/** Coroutine body for [ContactViewModel.setThirdFlag] */
internal suspend fun ContactViewModel.setThirdFlag(
    currentData: ContactDetails,
    onDone: SetFlagAction
) {

    val newValue = !currentData.isAddedToDnm

    val result = contactDeps.setFlag(
        newValue,
        2,
        contactId,
        currentData.number,
        currentData.fName,
        currentData.lName
    )

    if (result.isSuccess && result.getOrNull() == true) {
        var changedValue: ContactState
        // Retries until compare-and-set succeeds, so a concurrent state update is reread rather
        // than overwritten. Only a loaded state is changed.
        do {
            val original = contactFlow.value
            changedValue = when (original) {
                is Loaded -> Loaded((original.data as ContactDetails).copy(isAddedToDnm = newValue))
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
