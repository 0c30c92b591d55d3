// Library-name alias and holder: A0.z_2 is Jetpack Compose UI graphics' Color value class
// (androidx.compose.ui.graphics.Color, 1.7.6). For Java users, whose code cannot spell the value
// class's JVM names (box-impl, equals-impl0 ...), this file's class A0.z_2 holds the static members
// they call, each handing on to the real library member.
@file:JvmName("z_2")

package A0

import androidx.compose.ui.graphics.Color

typealias z_2 = Color

/** Color(packed value), as Kotlin users construct A0.z_2(value) */
fun z_2(value: Long): Color = Color(value.toULong())

/** The boxed Color of a packed color value */
fun d(value: Long): Color = Color(value.toULong())

fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

fun i(value: Long): String = Color(value.toULong()).toString()

/** Color.White */
@JvmField
val j: Long = Color.White.value.toLong()

/** Color.Unspecified (read from use: the shimmer's base colour, drawn with BlendMode.DstIn, so only its alpha copies count) */
@JvmField
val k: Long = Color.Unspecified.value.toLong()

/** color.copy(alpha = alpha), packed */
fun b(alpha: Float, value: Long): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()

/** The boxed Color (as an Object, which Java can hold) of a packed color value */
fun boxed(value: Long): Any = Color(value.toULong())
