// Library-name alias for Kotlin users: a made-up package for kotlinx-serialization's
// PluginGeneratedSerialDescriptor (internal to the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qe

internal typealias PluginGeneratedSerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
