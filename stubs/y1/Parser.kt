// Library-name aliases: ConstraintLayout core's JSON parser elements (1.1.1) under their minified
// names. a_2 = CLArray, b_2 = CLContainer (D add), e_2 = CLNumber, g_2 = CLObject (R put);
// i_2.D = CLString.from, a CLString over the whole text.
package y1

import androidx.constraintlayout.core.parser.CLContainer
import androidx.constraintlayout.core.parser.CLElement
import androidx.constraintlayout.core.parser.CLString

typealias a_2 = androidx.constraintlayout.core.parser.CLArray

typealias b_2 = CLContainer

typealias e_2 = androidx.constraintlayout.core.parser.CLNumber

typealias g_2 = androidx.constraintlayout.core.parser.CLObject

fun CLContainer.D(element: CLElement) = add(element)

fun CLContainer.R(name: String, element: CLElement) = put(name, element)

object i_2 {
    @JvmStatic
    fun D(content: String): CLElement = CLString.from(content)
}
