package app.qualenex

import android.widget.FrameLayout
import app.skeleton.SimpleViewMapper

/** Base for FrameLayout-derived mappers, which override viewClass (as LinearLayoutProbe does). */
open class FrameLayoutClass : SimpleViewMapper() {
    override val viewClass: Class<*>?
        get() = FrameLayout::class.java
}
