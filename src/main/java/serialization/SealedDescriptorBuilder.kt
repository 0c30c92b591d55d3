/*
 * Fills a descriptor builder for a sealed serializer in one of two modes. Kind 0 adds a type
 * string and a value element, then copies the annotations. Any other kind lists the subclasses
 * inside that value element, and kind 0 builds that inner descriptor by creating another builder
 * with kind 1.
 */
package serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class SealedDescriptorBuilder(val serializer: SealedClassSerializer<*>, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
	override fun invoke(builder: ClassSerialDescriptorBuilder) {
		when (kind) {
			0 -> {
				builder.element("type", String.serializer().descriptor)
				// The value element is CONTEXTUAL and named after the base class, e.g.
				// kotlinx.serialization.Sealed<Shape> for Shape.
				builder.element(
						"value",
						buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL, builder = SealedDescriptorBuilder(serializer, 1))
				)
				builder.annotations = serializer.descriptor.annotations
			}
			else -> {
				// Adds one element per registered subclass, named by its serial name (kotlinx keeps the
				// map private; its descriptor's value element lists the same entries).
				val subclasses = serializer.descriptor.getElementDescriptor(1)
				for (i in 0 until subclasses.elementsCount) {
					builder.element(subclasses.getElementName(i), subclasses.getElementDescriptor(i))
				}
			}
		}
	}
}
