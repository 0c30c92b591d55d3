/*
 * Supplies the bodies of three shared composable contents, selected by variant. One draws nothing,
 * and the other two render a string resource in the primary text color, one with the titleMedium
 * style and one with the bodyMedium style of the consumed Typography. Every branch first tests the
 * change flags and, when the composer may skip, jumps to the end of the group instead of emitting
 * text. ContentLambdas wraps the three singletons into ComposableLambda instances.
 */
package app.ui.main;

import functions.SuspendFunction2;
import theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import I9.StringResources;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;
import d0.LocalContentColor;
import d0.MaterialTextComponent;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
public final class ContentLambda implements Function2 {
    /**
     * 0 is the empty body and 1 the first message; every other value falls through to the second
     * message.
     */
    public final int variant;
    public static final ContentLambda EMPTY = new ContentLambda(0);
    public static final ContentLambda FIRST_MESSAGE = new ContentLambda(1);
    public static final ContentLambda SECOND_MESSAGE = new ContentLambda(2);

    @Override
    public final Object invoke(Object composerValue, Object flags) {
        Composer composer = (Composer) composerValue;
        switch (this.variant) {
            case 0:
                // Nothing to draw; only skip the group when the composer allows it.
                if ((((Number) flags).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Skipping needs both the low two flag bits equal to 2 and a composer that reports
                // skipping. For example, flags 2 with skipping true jumps to the group end, while
                // flags 3 or a non-skipping composer renders the text.
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String text = StringResources.r0(composer, 2132017218);
                    CompositionLocal compositionLocal = LocalContentColor.a;
                    // The composition local's current value is cast to Typography, and only its
                    // titleMedium style is passed on.
                    TextStyle textStyle = ((Typography) ((ComposerImpl) composer).consume(compositionLocal)).getTitleMedium();
                    MaterialTextComponent.b(text, null, AppColors.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Same skip rule as the first message; only the string resource and the bodyMedium
                // style differ.
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String text2 = StringResources.r0(composer, 2132017219);
                    CompositionLocal compositionLocal2 = LocalContentColor.a;
                    TextStyle textStyle2 = ((Typography) ((ComposerImpl) composer).consume(compositionLocal2)).getBodyMedium();
                    MaterialTextComponent.b(
                            text2,
                            null,
                            AppColors.textPrimary(),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle2,
                            composer,
                            0,
                            0,
                            65530);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(int i) {
        this.variant = i;
    }
}
