// Library-name aliases for Kotlin users: z0.c_2 is Jetpack Compose's Offset and z0.f_2 its Size
// (androidx.compose.ui.geometry, 1.7.6), value classes that the program also handles as their packed
// Long: a is the packed value, and on the class c_2.e/f are x/y and f_2.d/b width/height of a packed
// value (extensions in stubs/libnames/GeometryMembers.kt).
package z0

typealias c_2 = androidx.compose.ui.geometry.Offset
typealias f_2 = androidx.compose.ui.geometry.Size

