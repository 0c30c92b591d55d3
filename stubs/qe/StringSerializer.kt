// Library-name alias for Kotlin users: a made-up package for kotlinx-serialization's StringSerializer object (internal to the library).

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qe

internal typealias StringSerializer = kotlinx.serialization.internal.StringSerializer
