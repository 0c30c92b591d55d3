// Library-name alias for Kotlin users: a made-up package for kotlinx-serialization's
// EMPTY_SERIALIZER_ARRAY (internal to the library); it hands on to the library's value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qe

val EMPTY_SERIALIZER_ARRAY: Array<kotlinx.serialization.KSerializer<*>>
    get() = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
