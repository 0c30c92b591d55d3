// Names from a copy of androidx.core's font request worker (androidx.core 1.13.1) in
// app.core.TaggedHolder: fonts.FontCallback is FontsContractCompat.FontRequestCallback; FontResult
// is the outcome of one request (status 0 with a typeface on success, else the failure reason); and
// FailureTask tells the callback of a failure on the thread that runs it. Its users import them
// from `fontrequest`: a top-level `fonts` package on the class path would hide the system fonts
// that Robolectric's native graphics load from the `fonts/` resource.
package fontrequest

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat

typealias FontCallback = FontsContractCompat.FontRequestCallback

class FontResult(@JvmField val typeface: Typeface?, @JvmField val status: Int)

class FailureTask(private val callback: FontCallback, private val status: Int, kind: Int) : Runnable {
    override fun run() {
        callback.onTypefaceRequestFailed(status)
    }
}
