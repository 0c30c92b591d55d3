// Library-name stand-in: Jetpack Compose material's text field colours (androidx.compose.material,
// 1.7.6; its own DefaultTextFieldColors is private) under the minified name that
// app/ui/util2/TypeUtils.kt gives them: the library's colours (Q3_2.h), with the border colours
// that animateBorderStroke reads: e focused, f unfocused, g error, h disabled (packed colours).
package W;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class C0_2 implements TextFieldColors {
    private final TextFieldColors colors;
    /**
     * No method here reads e to h: indicatorColor asks the wrapped colours, so these border values
     * reach only code that reads the fields directly.
     */
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public C0_2(TextFieldColors colors, long focusedBorder, long unfocusedBorder, long errorBorder,
            long disabledBorder) {
        this.colors = colors;
        this.e = focusedBorder;
        this.f = unfocusedBorder;
        this.g = errorBorder;
        this.h = disabledBorder;
    }

    @Override
    public State<Color> textColor(boolean enabled, Composer composer, int changed) {
        return colors.textColor(enabled, composer, changed);
    }

    @Override
    public State<Color> backgroundColor(boolean enabled, Composer composer, int changed) {
        return colors.backgroundColor(enabled, composer, changed);
    }

    @Override
    public State<Color> placeholderColor(boolean enabled, Composer composer, int changed) {
        return colors.placeholderColor(enabled, composer, changed);
    }

    @Override
    public State<Color> labelColor(boolean enabled, boolean error, InteractionSource interactionSource,
            Composer composer, int changed) {
        return colors.labelColor(enabled, error, interactionSource, composer, changed);
    }

    @Override
    public State<Color> leadingIconColor(boolean enabled, boolean isError, Composer composer, int changed) {
        return colors.leadingIconColor(enabled, isError, composer, changed);
    }

    @Override
    public State<Color> trailingIconColor(boolean enabled, boolean isError, Composer composer, int changed) {
        return colors.trailingIconColor(enabled, isError, composer, changed);
    }

    @Override
    public State<Color> indicatorColor(boolean enabled, boolean isError, InteractionSource interactionSource,
            Composer composer, int changed) {
        return colors.indicatorColor(enabled, isError, interactionSource, composer, changed);
    }

    @Override
    public State<Color> cursorColor(boolean isError, Composer composer, int changed) {
        return colors.cursorColor(isError, composer, changed);
    }
}
