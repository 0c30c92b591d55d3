/*
 * Maps HorizontalScrollView and reports the view's current scrollX and scrollY as its scroll
 * offset; subclasses may change the class but not this final offset rule.
 */
package app.qualenex

import android.graphics.Point
import android.view.View
import android.widget.HorizontalScrollView
import app.skeleton.SimpleViewMapper

open class HorizontalScrollViewMapper : SimpleViewMapper() {
    override val viewClass: Class<*>?
        get() = HorizontalScrollView::class.java

    final override fun getScrollOffset(view: View): Point? {
        return Point(view.scrollX, view.scrollY)
    }
}
