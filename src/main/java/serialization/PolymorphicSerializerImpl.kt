/*
 * Polymorphic serializer for a base class whose descriptor is built on first use and cached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization

import app.ui.compose.ClickAction
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(InternalSerializationApi::class)
class PolymorphicSerializerImpl<T : Any>(
	override val baseClass: KClass<T>
) : AbstractPolymorphicSerializer<T>() {
	/**
	 * PUBLICATION mode may run ClickAction(this, 8) on several threads at once but keeps the first
	 * result.
	 */
	private val lazyDescriptor = lazy(LazyThreadSafetyMode.PUBLICATION, ClickAction(this, 8))

	override val descriptor: SerialDescriptor get() = lazyDescriptor.value as SerialDescriptor

	override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
