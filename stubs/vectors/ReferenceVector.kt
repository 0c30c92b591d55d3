// Library-name alias: Compose runtime's MutableVector, over a given array of references.
package vectors

import androidx.compose.runtime.collection.MutableVector

typealias ReferenceVector<T> = MutableVector<T>

fun <T> ReferenceVector(content: Array<T?>): MutableVector<T> = MutableVector(content)
