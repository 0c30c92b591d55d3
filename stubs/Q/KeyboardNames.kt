// Library-name holders for Kotlin users: foundation's KeyboardOptions and KeyboardActions (1.7.6)
// under the minified names app/ui/util2/TypeUtils.kt calls them by. A set bit in defaults takes
// that parameter's default (bit 0 capitalization / onDone, bit 2 onNext).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package Q

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions

/** KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction, platformImeOptions) */
fun i0_2(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int,
         platformImeOptions: PlatformImeOptions?, defaults: Int): KeyboardOptions = KeyboardOptions(
    capitalization = if (defaults and 1 != 0) KeyboardCapitalization.Unspecified else capitalizations.getOrElse(capitalization) { KeyboardCapitalization.Unspecified },
    autoCorrectEnabled = autoCorrectEnabled,
    keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else keyboardTypes.getOrElse(keyboardType) { KeyboardType.Unspecified },
    imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else imeActions.getOrElse(imeAction) { ImeAction.Unspecified },
    platformImeOptions = platformImeOptions,
)

// The library's values by their raw number (the value classes' constructors are not public).
private val capitalizations = listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters,
    KeyboardCapitalization.Words, KeyboardCapitalization.Sentences)
private val keyboardTypes = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
    KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
    KeyboardType.Decimal)
private val imeActions = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
    ImeAction.Previous, ImeAction.Next, ImeAction.Done)

/** KeyboardActions(onDone, onNext); the third action is null in every call. */
fun h0_2(onDone: Function1<*, *>?, onNext: Function1<*, *>?, other: Function1<*, *>?, defaults: Int): KeyboardActions =
    KeyboardActions(
        onDone = if (defaults and 1 != 0) null else onDone as (KeyboardActionScope.() -> Unit)?,
        onNext = if (defaults and 4 != 0) null else onNext as (KeyboardActionScope.() -> Unit)?,
    )
