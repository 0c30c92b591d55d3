// Library-name extensions and holder for Kotlin users: the made-up names under which app/media/MediaHelpers.kt
// reads material3's Typography (androidx.compose.material3, 1.3.1: titleStyle is titleMedium, bodyStyle
// bodyMedium), appcompat's TintTypedArray (typedArray is its wrapped TypedArray), and ResourceSupport:
// appcompat-resources' AppCompatResources.getDrawable and runtime-saveable's
// rememberSaveableStateHolder (1.7.6, with the caller's composer and flags).
package libnames

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.text.TextStyle

val Typography.titleStyle: TextStyle get() = titleMedium
val Typography.bodyStyle: TextStyle get() = bodyMedium

val TintTypedArray.typedArray: TypedArray get() = wrappedTypeArray

object ResourceSupport {
    fun loadDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    private val rememberSaveableStateHolder = Mangled.find(Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderKt"),
        "rememberSaveableStateHolder", Composer::class.java, Int::class.javaPrimitiveType)

    fun rememberStateHolder(composer: Composer, changed: Int): SaveableStateHolder =
        Mangled.call(rememberSaveableStateHolder, composer, changed) as SaveableStateHolder
}

/** ktor-io's (2.3.12) ChunkBuffer, Buffer.discardExact as discard, and Memory.copyTo as MemoryCopy.copyTo. */
typealias ChunkBuffer = io.ktor.utils.io.core.internal.ChunkBuffer

fun io.ktor.utils.io.core.Buffer.discard(count: Int) = discardExact(count)

object MemoryCopy {
    fun copyTo(source: io.ktor.utils.io.bits.Memory, destination: io.ktor.utils.io.bits.Memory, offset: Int, length: Int, destinationOffset: Int) =
        source.copyTo(destination, offset, length, destinationOffset)
}
