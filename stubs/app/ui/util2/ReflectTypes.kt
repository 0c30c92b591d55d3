// Kotlin reflection's Java type views, under the names that app/ui/util2/TypeUtils.kt (its copy of
// kotlin-stdlib's KType.javaType helpers) gives them. TypeProjection and Variance are kotlin.reflect's
// own; the three Type implementations are private to kotlin-stdlib, so they are written here: plain
// java.lang.reflect views of a wildcard, a parameterized type and a generic array.
package app.ui.util2

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

typealias TypeProjection = kotlin.reflect.KTypeProjection

typealias Variance = kotlin.reflect.KVariance

/** `? extends upper` or `? super lower`; both null is the star (`?`). */
class WildcardTypeImpl(private val upper: Type?, private val lower: Type?) : WildcardType {
    override fun getUpperBounds(): Array<Type> = arrayOf(upper ?: Any::class.java)

    override fun getLowerBounds(): Array<Type> = if (lower == null) emptyArray() else arrayOf(lower)

    override fun getTypeName(): String = when {
        lower != null -> "? super " + lower.typeName
        upper != null && upper != Any::class.java -> "? extends " + upper.typeName
        else -> "?"
    }

    override fun equals(other: Any?): Boolean =
        other is WildcardType && upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)

    override fun hashCode(): Int = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun toString(): String = typeName

    companion object {
        @JvmField
        val STAR = WildcardTypeImpl(null, null)
    }
}

/** rawType<arguments>, nested in ownerType when that is given. */
class ParameterizedTypeImpl(private val rawType: Class<*>, private val ownerType: Type?, arguments: List<Type>) :
    ParameterizedType {
    private val arguments = arguments.toTypedArray()

    override fun getRawType(): Type = rawType

    override fun getOwnerType(): Type? = ownerType

    override fun getActualTypeArguments(): Array<Type> = arguments.clone()

    override fun getTypeName(): String {
        val name = StringBuilder()
        if (ownerType != null) {
            name.append(ownerType.typeName).append('$').append(rawType.simpleName)
        } else {
            name.append(rawType.typeName)
        }
        if (arguments.isNotEmpty()) {
            arguments.joinTo(name, ", ", "<", ">") { it.typeName }
        }
        return name.toString()
    }

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && rawType == other.rawType && ownerType == other.ownerType &&
            arguments.contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int = rawType.hashCode() xor (ownerType?.hashCode() ?: 0) xor arguments.contentHashCode()

    override fun toString(): String = typeName
}

/** elementType[] */
class GenericArrayTypeImpl(private val elementType: Type) : GenericArrayType {
    override fun getGenericComponentType(): Type = elementType

    override fun getTypeName(): String = elementType.typeName + "[]"

    override fun equals(other: Any?): Boolean = other is GenericArrayType && elementType == other.genericComponentType

    override fun hashCode(): Int = elementType.hashCode()

    override fun toString(): String = typeName
}
