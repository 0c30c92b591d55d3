package app.routes

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The feedback screen's contact-support button (kind 0): opens a mail to the support address the
 * app names to its users (help@support.example), in a new task since [context] may be no activity.
 */
class ContextAction(private val context: Context, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:help@support.example"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
