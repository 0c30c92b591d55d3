// A made-up name for a task posted to a handler, from app.core.TaggedHolder's copy of androidx.core's
// font request worker: kind 8 hands the retrieved typeface ([second]) to the font callback ([first]).
package runners

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat

class DispatchTask(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    flag: Boolean,
) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (first as FontsContractCompat.FontRequestCallback).onTypefaceRetrieved(second as Typeface)
        }
    }
}
