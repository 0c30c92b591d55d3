// Library-name alias for Kotlin users: a made-up package for kotlinx-serialization's SerialDescriptor.

package app.serial.descriptor

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
