package app.qualenex

import android.graphics.Point
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.skeleton.SimpleViewMapper

/**
 * The member read guards class availability, as in the other optional mappers; on a Throwable,
 * viewClass is null.
 */
class ViewPagerMapper : SimpleViewMapper() {
    override val viewClass: Class<*>? = try {
        val n0 = ViewPager.SCROLL_STATE_IDLE

        ViewPager::class.java
    } catch (ignored: Throwable){
        null
    }

    /**
     * The offset is always reported, because pages are laid out side by side and shifted by
     * scrollX.
     */
    override fun getScrollOffset(view: View): Point? {
        return Point(view.scrollX, view.scrollY)
    }
}
