/*
 * Calls ComponentsKt.ShimmerPlaceholder again with a captured modifier and height. changedFlags is
 * ORed with 1 and passed through h0.d_2.d0, while defaultFlags is passed unchanged. The changed
 * argument given to invoke is not used.
 */
package shimmer;

import Cd.C_2;

import kotlin.jvm.functions.Function2;

import app.ui.ComponentsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ShimmerContentLambda implements Function2 {
    public final Modifier modifier;
    public final float height;
    public final int changedFlags;
    public final int defaultFlags;

    public ShimmerContentLambda(Modifier modifier, float height, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.height = height;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ComponentsKt.ShimmerPlaceholder(modifier, height, composer, h0.d_2.d0(changedFlags | 1), defaultFlags);
        return C_2.a;
    }
}
