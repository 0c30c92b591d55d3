/*
 * Bundles a type's KClass, reflection Type and nullable B_2 value.
 */
package app.reflect2

import kotlin.reflect.KClass
import java.lang.reflect.Type
import kotlin.jvm.internal.B_2

data class TypeInfo(
    val type: KClass<*>,
    val reifiedType: Type,
    val kotlinType: B_2?,
)
