// Library-name alias for Kotlin users: a made-up package for kotlinx-serialization's KSerializer.

package me

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
