// Library-name holder for Kotlin users: the minified name of kotlinx-serialization's
// ArrayListSerializer, called as d_2(elementSerializer, 0) (the second argument is the compiler's
// unused marker); it hands on to the library's ListSerializer.
package qe

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun <E> d_2(element: KSerializer<E>, marker: Int): KSerializer<List<E>> = ListSerializer(element)
