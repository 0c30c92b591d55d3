/*
 * Decorates a text field. When invoked with the inner text field, the composer and change flags,
 * it builds label, placeholder and icon lambdas from the stored fields. It hands those, the inner
 * field and the stored value, colors and interaction source to FieldDefaults.decorationBox. The
 * call uses no visual transformation and zero content padding.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import composable.Lambdas
import functions.Action2
import input.Transformations
import androidx.compose.foundation.interaction.MutableInteractionSource
import layout.Padding
import material.FieldColors
import material.FieldDefaults
import runtime.GroupComposer
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import libnames.*

class TextFieldDecorator(
    @JvmField val value: String,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: MutableInteractionSource,
    @JvmField val colors: FieldColors,
    @JvmField val label: String,
    @JvmField val textStyle: TextStyle,
    @JvmField val onValueChange: Function1<*, *>
) : Function3<Any?, Any?, Any?, Any?> {
    // changed arrives boxed as a Number; its lowest slot describes innerTextField.
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        val textField = innerTextField as Action2
        val composerRef = composer as Composer
        var i = (changed as Number).toInt()
        // Record whether the inner text field lambda changed since the last composition
        if ((i and 6) == 0) {
            i = i or if ((composerRef as GroupComposer).changedInstance(textField)) 4 else 2
        }
        // Example: i = 18, an unchanged inner field plus bit 16 with bit 0 clear, lets a skipping
        // composer jump to the group end.
        if ((i and 0x13) == 18 && (composerRef as GroupComposer).isSkipping()) {
            (composerRef as GroupComposer).skipToGroupEnd()
        } else {
            val defaults = FieldDefaults.instance
            val visualTransformation = Transformations.none
            val zero = 0f
            val contentPadding = Padding(zero, zero, zero, zero)
            val labelContent = Lambdas.rememberLambda(1645728296, ContentLambda(1, label, textStyle), composerRef)
            // The placeholder depends only on enabled; the leading icon gets value and
            // onValueChange, and the trailing icon gets the interaction source and colors.
            val placeholder = Lambdas.rememberLambda(677767367, EnabledLambda(enabled, 0), composerRef)
            val leadingIcon = Lambdas.rememberLambda(-106443463, IconLambda(0, value, onValueChange, enabled), composerRef)
            val trailingIcon = Lambdas.rememberLambda(-1619241741, IconLambda(1, interactionSource, colors, enabled), composerRef)
            // Shifting i left by 3 moves the inner field's slot bits 0xe into 0x70, the slot of
            // decorationBox's second argument, which is that same inner field.
            defaults.decorationBox(value, textField, enabled, true, visualTransformation, interactionSource, false, null, labelContent, placeholder, leadingIcon, null, null, null, colors, contentPadding, trailingIcon, composerRef, ((i shl 3) and 0x70) or 0x36036c00, 14352390, 14528)
        }
        return Unit
    }
}
