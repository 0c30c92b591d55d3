// Library-name holders for Kotlin users: material.OutlinedFields and material.FilledFields, made-up names of
// material's OutlinedTextField (as W.j2_2.a holds it) and TextField for a String value
// (androidx.compose.material, 1.7.6); each hands on the caller's changed and default flags.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object OutlinedFields {
    fun outlinedField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?,
        leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = W.j2_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
        trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        interactionSource, shape, colors, composer, changed, changed1, defaults)
}

object FilledFields {
    private val textField = libnames.Mangled.find(
        Class.forName("androidx.compose.material.TextFieldKt"), "TextField", String::class.java,
        Function1::class.java, Modifier::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        TextStyle::class.java, Function2::class.java, Function2::class.java, Function2::class.java, Function2::class.java,
        Boolean::class.javaPrimitiveType, VisualTransformation::class.java, KeyboardOptions::class.java,
        KeyboardActions::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, MutableInteractionSource::class.java, Shape::class.java,
        TextFieldColors::class.java, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
    )

    fun filledField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?,
        leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        libnames.Mangled.call(textField, value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
            leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
            maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, defaults)
    }
}
