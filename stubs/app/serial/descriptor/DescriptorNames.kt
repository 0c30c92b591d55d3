// Plain stand-ins (lead's decision 1) for two kotlinx-serialization descriptor internals that
// app/ui/compose/ClickAction.kt kinds 8 and 9 name: BuiltDescriptor, a built descriptor that keeps
// its type parameters, and ScopedDescriptor, a descriptor tied to the class it describes (a
// polymorphic base class). Only the called members.
package app.serial.descriptor

import kotlin.reflect.KClass
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor built with type parameters, which its hash code reads. */
@OptIn(SealedSerializationApi::class)
interface BuiltDescriptor : SerialDescriptor {
    val typeParameters: Array<out SerialDescriptor>
}

/** original, tied to context: equal only to a ScopedDescriptor of the same both. */
@OptIn(SealedSerializationApi::class)
class ScopedDescriptor(val original: SerialDescriptor, val context: KClass<*>) : SerialDescriptor by original {
    override fun equals(other: Any?): Boolean =
        other is ScopedDescriptor && original == other.original && context == other.context

    override fun hashCode(): Int = 31 * context.hashCode() + original.hashCode()

    override fun toString(): String = "ScopedDescriptor(context: $context, original: $original)"
}
