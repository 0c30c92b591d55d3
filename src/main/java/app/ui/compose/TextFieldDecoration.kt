/*
 * Wraps Material 3's text-field decoration box so that one object supplies the label, placeholder,
 * icons, colors, padding and interaction state around an inner text field. The caller fixes this
 * configuration in the constructor and then invokes the object with the inner field composable.
 * invoke reads the current text from basicTextField and passes every other field through
 * unchanged. Both branches make the same DecorationBox call and differ only in how they extract
 * the text.
 */
package app.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Builds a Material text-field decoration from a value that is either a plain String or a
 * TextFieldValue, depending on type.
 */
class TextFieldDecoration(val basicTextField: Any, val enabled: Boolean, val singleLine: Boolean, val visualTransformation: VisualTransformation,
    val interactionSources: MutableInteractionSource, val isError: Boolean, val label: @Composable () -> Unit, val placeholder: @Composable () -> Unit, val leadingIcon: @Composable () -> Unit, val trailingIcon: @Composable () -> Unit,
    val colors: TextFieldColors, val contentPadding: PaddingValues, val type: Int) {
    /**
     * The opt-in covers experimental Material 3 API used in the calls below.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Type 0 expects basicTextField to be a String; any other type expects a
        // TextFieldValue, and a mismatch throws ClassCastException.
        when (type) {
            0 -> {
                val text = basicTextField as String
                // Here value only drives the decoration's state, such as the label position and
                // whether the placeholder shows; innerTextField draws the editable text itself.
                TextFieldDefaults.DecorationBox(
                    value = text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSources,
                    isError = isError,
                    label = label,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    colors = colors,
                    contentPadding = contentPadding,
                )
            }
            else -> {
                // Only the plain text of the annotated string reaches the decoration, so span
                // styles and the selection held in the TextFieldValue play no part in it.
                val textFieldValue  = (basicTextField as TextFieldValue).annotatedString
                TextFieldDefaults.DecorationBox(
                    value = textFieldValue.text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSources,
                    isError = isError,
                    label = label,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    colors = colors,
                    contentPadding = contentPadding,
                )
            }
        }
    }
}
