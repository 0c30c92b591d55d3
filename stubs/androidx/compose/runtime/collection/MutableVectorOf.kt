// Compose runtime's MutableVector built over a given array (its published internal constructor,
// 1.7.6), holding none of the array's slots yet.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime.collection

fun <T> MutableVector(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
