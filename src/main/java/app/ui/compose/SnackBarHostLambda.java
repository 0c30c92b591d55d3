/*
 * Replays a TypeUtils.typeSection call with the captured modifier, text style holder, color holder
 * and composable content. invoke requires a Composer and a non-null Integer, sets the lowest bit
 * of changed and forwards defaults as stored.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;
import colorstate.ColorHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import metadata.TypeUtils;
import textstyle.TextStyleHolder;

public final class SnackBarHostLambda implements Function2 {

    public final Modifier modifier;
    public final TextStyleHolder textStyle;
    public final ColorHolder colors;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public SnackBarHostLambda(Modifier paramModifier, TextStyleHolder paramTextStyleHolder, ColorHolder paramColorHolder, ComposableLambda paramComposableLambda, int paramInt1, int paramInt2) {
        modifier = paramModifier;
        textStyle = paramTextStyleHolder;
        colors = paramColorHolder;
        content = paramComposableLambda;
        changed = paramInt1;
        defaults = paramInt2;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        Composer composer = (Composer) paramObject1;
        ((Integer) paramObject2).getClass();
        // OR with 1 sets only bit 0, so changed 6 (binary 110) becomes 7 (binary 111) before the
        // next call.
        int flags = this.changed | 1;
        flags = h0.d_2.d0(flags);
        ComposableLambda lambda = this.content;
        int defaults = this.defaults;
        TypeUtils.typeSection(modifier, textStyle, colors, lambda, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
