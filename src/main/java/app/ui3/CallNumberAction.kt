package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Forwards a phone number to the app's call screen through a custom-scheme deep link.
 */
class CallNumberAction(val context: Context) : (String) -> Unit {
    override fun invoke(number: String) {
        // The number is inserted unencoded, so reserved URI characters would change the query.
        val intent =
            Intent("android.intent.action.VIEW", Uri.parse("phoneapp://app/call?number=$number"))
        context.startActivity(intent)
    }
}
