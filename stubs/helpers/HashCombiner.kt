// Library-name helper: the Kotlin compiler's data-class hashCode step (hash so far plus the next
// property's hash, times the multiplier), as the decompiled Java data classes call it.
@file:JvmName("HashCombinerKt")

package helpers

fun combineHash(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

fun combineHash(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

fun combineHash(value: Boolean, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
