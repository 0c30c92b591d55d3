// Library-name holder: v.v_2 stands for an R8 outline (compiler-generated, not library code) that
// folds a Jetpack Compose Color (androidx.compose.ui.graphics 1.7.6, a packed value) into a
// data-class hash; the hash is the real Color's.
// It also holds an outline that ends a StringBuilder chain (k).
@file:JvmName("v_2")

package v

import androidx.compose.ui.graphics.Color

/** (acc + Color.hashCode(color)) * factor */
fun d(color: Long, acc: Int, factor: Int): Int = (acc + Color(color.toULong()).hashCode()) * factor

/** An R8 string-concatenation outline: appends [value] and [tail] to [builder] and returns the text. */
fun k(builder: StringBuilder, value: String?, tail: String?): String = builder.append(value).append(tail).toString()
