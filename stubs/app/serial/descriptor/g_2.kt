// Library-name alias for Kotlin users: the minified name of kotlinx-serialization's SerialDescriptor.

package app.serial.descriptor

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
