// Plain stand-ins (lead's decision 1) for the kotlinx-serialization descriptor internals that
// app/ui/compose/ClickAction.kt kinds 8 and 9 call under the app's names: CallStateHandler builds a
// descriptor (handing on to kotlinx buildSerialDescriptor), PrefetchManager gives a built
// descriptor's hash code. Only the called members.
package app.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object CallStateHandler {
    /** A descriptor of the given name, kind and type parameters, its elements added by builder. */
    @OptIn(InternalSerializationApi::class)
    fun buildDescriptorWithKind(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<out SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}

object PrefetchManager {
    /**
     * The hash of a descriptor from what makes two descriptors equal: its name, its type
     * parameters, and each element's name and kind.
     */
    fun hashCodeOf(descriptor: SerialDescriptor, typeParameters: Array<out SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        for (i in 0 until descriptor.elementsCount) {
            result = 31 * result + descriptor.getElementName(i).hashCode()
            result = 31 * result + descriptor.getElementDescriptor(i).kind.hashCode()
        }
        return result
    }
}
