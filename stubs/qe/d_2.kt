// Library-name function for Kotlin users: the minified name of kotlinx-serialization's collection
// serializers (kotlinx.serialization.internal); variant 0, the one its callers build, is
// ArrayListSerializer, the serializer of a list.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package qe

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer

/** ArrayListSerializer(elementSerializer) */
@Suppress("UNUSED_PARAMETER")
fun <T> d_2(elementSerializer: KSerializer<T>, variant: Int): KSerializer<List<T>> = ArrayListSerializer(elementSerializer)
