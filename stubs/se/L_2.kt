// Library-name holder: the minified name of kotlinx-serialization-json's (1.9.0) StringOpsKt, whose
// a is printQuoted (writes a string as a quoted, escaped JSON string). It hands on to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package se

import kotlinx.serialization.json.internal.printQuoted

object L_2 {
    fun a(builder: StringBuilder, value: String) = builder.printQuoted(value)
}
