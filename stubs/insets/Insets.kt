// Library-name aliases for Kotlin users: androidx.core's OnApplyWindowInsetsListener and
// WindowInsetsCompat; Material's AppBarLayout members the app's copy reads (f its last insets, J
// its status bar foreground, topInset; private or package-private there, reached by reflection).
package insets

import android.graphics.drawable.Drawable
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout

typealias OnApplyWindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener

typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat

private fun appBarField(name: String): java.lang.reflect.Field =
    AppBarLayout::class.java.getDeclaredField(name).apply { isAccessible = true }

var AppBarLayout.f: WindowInsetsCompat?
    get() = appBarField("lastInsets").get(this) as WindowInsetsCompat?
    set(value) = appBarField("lastInsets").set(this, value)

val AppBarLayout.J: Drawable? get() = statusBarForeground

val AppBarLayout.topInset: Int
    get() = AppBarLayout::class.java.getDeclaredMethod("getTopInset").apply { isAccessible = true }.invoke(this) as Int
