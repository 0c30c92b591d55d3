/*
 * Adds a member to the group being built by looking up the typed number's messaging number once,
 * in the view model's scope.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.inbox.JcMessagingNumber as MessagingNumber
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun readBuffer(vm: GroupCreateViewModel, number: String) {
    vm.viewModelScope.launch {
        // first() takes only the lookup's current result; later emissions are ignored.
        val contact = vm.repository.findMessagingNumber(number).first()
        if (contact != null) {
            vm.members.add(contact)
        } else {
            // Fallback
            val dummy = MessagingNumber("", number, "us", false, false, false, 0, true, true)
            // When no messaging number is found, a placeholder built from the raw typed number is
            // added instead.
            vm.members.add(dummy)
        }
    }
}
