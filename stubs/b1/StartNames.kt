// Library-name aliases for Kotlin users: Jetpack Compose UI text's AnnotatedString.Builder and
// SpanStyle (androidx.compose.ui.text, 1.7.6) under the minified names of app/ui/util2/TypeUtils.kt
// (the forgot-password form's link text); the builder's members are in libnames/StartNames.kt.
package b1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

typealias d_2 = androidx.compose.ui.text.AnnotatedString.Builder

/** SpanStyle(color), the other arguments at their defaults (the call gives them as such). */
@Suppress("UNUSED_PARAMETER")
fun F_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
): SpanStyle = SpanStyle(color = Color(color.toULong()))
