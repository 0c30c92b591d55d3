package app.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Forwards a phone number to the app's call screen through a custom-scheme deep link.
 */
class CallNumberAction(val context: Context) : (String) -> Unit {
    override fun invoke(number: String) {
        // The number is encoded, so reserved URI characters cannot change the query.
        val intent =
            Intent("android.intent.action.VIEW", Uri.parse("phoneapp://app/call?number=${Uri.encode(number)}"))
        context.startActivity(intent)
    }
}
