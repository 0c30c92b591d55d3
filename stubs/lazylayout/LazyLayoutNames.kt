// Stand-ins and seams for Compose foundation's lazy layout internals (1.7.6) as the app's pager
// copy reads them: AnimateScrollScope is the pager's animate-scroll scope whose implementer writes
// its pages (current, last visible, first visible and its offset, a page's distance, a scroll to a
// page); LayoutItem a measured item slot; NearestRangeState the pager's nearest-range state
// (update, handed on by reflection to the library's internal one).
package lazylayout

interface AnimateScrollScope {
    fun getCurrentPage(): Int

    fun getCurrentPageIndex(): Int

    fun getPageIndex(): Int

    fun getRawPage(): Int

    fun getPageOffsetPx(i: Int): Float

    fun onPageScrolled(i: Int, offset: Int)
}

interface LayoutItem

class NearestRangeState(private val state: Any) {
    fun update(firstVisibleItem: Int) {
        state.javaClass.getMethod("update", Int::class.javaPrimitiveType).invoke(state, firstVisibleItem)
    }
}
