// Library-name alias for Kotlin users: the minified (m_2) and made-up names of kotlinx-serialization's
// UnknownFieldException (internal to the library); each builds the library's own exception.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package me

fun UnknownFieldException(index: Int): kotlinx.serialization.SerializationException =
    kotlinx.serialization.UnknownFieldException(index)

fun m_2(index: Int): kotlinx.serialization.SerializationException = kotlinx.serialization.UnknownFieldException(index)
