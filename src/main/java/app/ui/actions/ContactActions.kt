package app.ui.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.inbox.Contact
import app.inbox.TeamContact

/**
 * The contacts list's row actions; kind decides what [first] and [second] are: 3 and 4 pass the
 * phone book contact or teammate [second] to the click callback [first]; 5 and 6 call the teammate's
 * extension or the contact's number through the app's dialer link, from the Context [first].
 */
class ContactActions(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            3, 4 -> (first as (Any?) -> Any?).invoke(second)
            5 -> call(first as Context, (second as TeamContact).extension)
            else -> call(first as Context, (second as Contact).number)
        }
    }

    private fun call(context: Context, number: String) {
        // The dialer's deep link (the app's voiceapp scheme), the number encoded so a "+" stays one.
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("voiceapp://app/call?number=" + Uri.encode(number))))
    }
}
