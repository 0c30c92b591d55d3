@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library-name holder: z0.c_2 is Jetpack Compose's Offset (androidx.compose.ui.geometry, 1.7.6; the
// typealias for Kotlin users is in Geometry.kt). For Java users, whose code cannot spell the value
// class's JVM names (equals-impl0, toString-impl), this file's class z0.c_2 holds the static members
// they call on a packed Offset, each handing on to the real library member.
@file:JvmName("c_2")

package z0

import androidx.compose.ui.geometry.Offset

/** Offset.equals of two packed offsets */
fun c(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

/** Offset.toString of a packed offset */
fun k(packed: Long): String = Offset(packed).toString()
