// Library-name alias for Kotlin users: the minified name of kotlinx-serialization's SerialDescriptor.

package oe

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
