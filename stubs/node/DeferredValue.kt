// Stand-in (the developer menu overlay of the Amplify SDK, not served): builds, on first use, the
// overlay view that io.sentry.TaggedHolder (kind 8) adds over its activity: an empty full-size
// frame. The owner is that holder; its activity is the holder's public flag field.
package node

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

class DeferredValue(private val owner: Any, private val kind: Int) : () -> ViewGroup {
    override fun invoke(): ViewGroup {
        val activity = owner.javaClass.getField("flag").get(owner) as Activity
        return FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
