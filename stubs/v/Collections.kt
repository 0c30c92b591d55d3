// Library-name aliases for Kotlin users: androidx.collection (1.4.4) under its minified names.
// L_2 = SimpleArrayMap (d indexOfKey, i valueAt, g removeAt); o_2 = LongSparseArray (g size,
// h valueAt, c its values, a its garbage flag; o_2(null) the default-capacity constructor);
// p_2.a = the DELETED marker that LongSparseArray puts in a removed slot (private to the library,
// read once from it, so a slot marked here is compacted by the array itself); p_2.c the same for
// SparseArrayCompat.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v

import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap

typealias L_2<K, V> = SimpleArrayMap<K, V>

fun <K, V> SimpleArrayMap<K, V>.d(key: K): Int = indexOfKey(key)

fun <K, V> SimpleArrayMap<K, V>.i(index: Int): V = valueAt(index)

fun <K, V> SimpleArrayMap<K, V>.g(index: Int): V = removeAt(index)

typealias o_2<E> = LongSparseArray<E>

@Suppress("UNUSED_PARAMETER")
fun <E> o_2(marker: Nothing?): LongSparseArray<E> = LongSparseArray()

fun LongSparseArray<*>.g(): Int = size()

fun <E> LongSparseArray<E>.h(index: Int): E = valueAt(index)

val LongSparseArray<*>.c: Array<Any?> get() = this.values

var LongSparseArray<*>.a: Boolean
    get() = garbage
    set(value) { garbage = value }

object p_2 {
    @JvmField
    val a: Any = Class.forName("androidx.collection.LongSparseArrayKt").getDeclaredField("DELETED")
        .apply { isAccessible = true }.get(null)!!

    /** the DELETED marker of SparseArrayCompat (as a for LongSparseArray) */
    @JvmField
    val c: Any = Class.forName("androidx.collection.SparseArrayCompatKt").getDeclaredField("DELETED")
        .apply { isAccessible = true }.get(null)!!
}
