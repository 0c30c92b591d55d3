// Library-name alias for Kotlin users: a made-up package for kotlinx-serialization's Serializable annotation.

package me

typealias Serializable = kotlinx.serialization.Serializable
