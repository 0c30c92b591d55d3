// Library-name alias for Kotlin users: the minified name of kotlinx-serialization's GeneratedSerializer.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package qe

typealias C_2<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
