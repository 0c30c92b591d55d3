// Library-name alias for Kotlin users: the minified name of kotlinx-serialization's
// UnknownFieldException (internal to the library); it builds the library's own exception.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization

fun m_2(index: Int): kotlinx.serialization.SerializationException = kotlinx.serialization.UnknownFieldException(index)
