// AndroidX Core's WindowInsetsCompat (androidx.core, served) under its minified name X1.H0_2, with
// the minified members read on it handed on: a its insets (itself), n isConsumed, b/d/c/a the
// system window insets' left/top/right/bottom, f replaceSystemWindowInsets.
package X1

import androidx.core.view.WindowInsetsCompat

typealias H0_2 = WindowInsetsCompat

val WindowInsetsCompat.a: WindowInsetsCompat
    get() = this

fun WindowInsetsCompat.n(): Boolean = isConsumed

@Suppress("DEPRECATION")
fun WindowInsetsCompat.b(): Int = systemWindowInsetLeft

@Suppress("DEPRECATION")
fun WindowInsetsCompat.d(): Int = systemWindowInsetTop

@Suppress("DEPRECATION")
fun WindowInsetsCompat.c(): Int = systemWindowInsetRight

@Suppress("DEPRECATION")
fun WindowInsetsCompat.a(): Int = systemWindowInsetBottom

@Suppress("DEPRECATION")
fun WindowInsetsCompat.f(left: Int, top: Int, right: Int, bottom: Int): WindowInsetsCompat =
    replaceSystemWindowInsets(left, top, right, bottom)
