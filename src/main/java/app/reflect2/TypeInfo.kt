package app.reflect2

import app.ui.util2.ClassDescriptor
import java.lang.reflect.Type
import kotlin.jvm.internal.B_2

/**
 * kotlinType may be null; type and reifiedType are always supplied.
 */
data class TypeInfo(
    val type: ClassDescriptor,
    val reifiedType: Type,
    val kotlinType: B_2?,
)
