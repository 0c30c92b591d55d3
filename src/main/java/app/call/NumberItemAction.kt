package app.call

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import app.inbox.JcCallingNumber
import app.inbox.JcMessagingNumber
import app.ui.compose3.CallNotificationsKt

/**
 * The second item of a number's dropdown menu (ScreenLambda kind 0 for a calling number, kind 5 for
 * a messaging number): the number goes to the clipboard ([clipboard]), the copy is told
 * (CallNotificationsKt.onTextCopied, as app.calling.live.SendEventAction does) and the menu closes.
 */
@Suppress("UNCHECKED_CAST")
class NumberItemAction(
    val clipboard: T0.m0_2?,
    val number: Any?,
    val context: Context?,
    val expanded: MutableState<*>?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val text = if (kind == 1) (number as JcCallingNumber).number else (number as JcMessagingNumber).number
        clipboard?.setText(AnnotatedString(text))
        context?.let { CallNotificationsKt.onTextCopied(it) }
        (expanded as MutableState<Boolean>?)?.value = false
    }
}
