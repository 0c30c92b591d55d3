package app.qualenex

import android.widget.CheckedTextView

/** Base for CheckedTextView-derived mappers, which override viewClass. */
open class CheckedTextViewClass : TextViewMapper() {
    override val viewClass: Class<*>
        get() = CheckedTextView::class.java
}
