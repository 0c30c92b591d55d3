// Library-name alias for Kotlin users: the minified name of kotlinx-serialization's KSerializer.

package me

typealias a_2<T> = kotlinx.serialization.KSerializer<T>
