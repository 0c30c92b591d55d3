// Library-name alias for Kotlin users: a made-up package for kotlinx-serialization's GeneratedSerializer.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package qe

typealias GeneratedSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
