// Library-name holder and members for Kotlin users: androidx.cardview's CardView (1.0.0). d its
// shadow bounds and c its content padding (package-private there, read by reflection); a sets the
// view's own padding past CardView's override (View.internalSetPadding, which CardView's inner
// super.setPadding reaches).
package cardviews

import android.graphics.Rect
import android.view.View
import androidx.cardview.widget.CardView

private fun cardField(name: String): java.lang.reflect.Field =
    CardView::class.java.getDeclaredField(name).apply { isAccessible = true }

val CardView.d: Rect get() = cardField("mShadowBounds").get(this) as Rect

val CardView.c: Rect get() = cardField("mContentPadding").get(this) as Rect

object CardViews {
    @JvmStatic
    fun a(cardView: CardView, left: Int, top: Int, right: Int, bottom: Int) {
        View::class.java.getDeclaredMethod("internalSetPadding", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(cardView, left, top, right, bottom)
    }
}
