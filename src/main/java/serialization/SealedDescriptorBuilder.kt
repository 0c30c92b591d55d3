package serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class SealedDescriptorBuilder(val serializer: SealedClassSerializer<*>, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
	override fun invoke(builder: ClassSerialDescriptorBuilder) {
		when (kind) {
			// The outer shape is a type string plus a contextual value, whose own builder (kind 1)
			// lists the subclasses.
			0 -> {
				builder.element("type", String.serializer().descriptor)
				builder.element(
						"value",
						buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL, builder = SealedDescriptorBuilder(serializer, 1))
				)
				builder.annotations = serializer.annotations
			}
			else -> {
				// Adds one element per registered subclass, named by its map key.
				for (e in serializer.subclasses.entries) {
					builder.element(e.key, e.value.descriptor)
				}
			}
		}
	}
}
