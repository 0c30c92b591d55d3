package app.image

import android.view.View
import java.lang.ref.WeakReference

/** A captured view, held weakly so that the capture keeps no view alive. */
open class ViewContext(view: View) {
    @JvmField
    val reference: WeakReference<View> = WeakReference(view)
}
