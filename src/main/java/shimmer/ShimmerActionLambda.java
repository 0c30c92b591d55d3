/*
 * Calls one of four composables again with captured arguments, chosen by kind. The generic
 * modifier, value and callback fields are cast to whatever the target takes. The two constructors
 * differ only in parameter types and order, so kind 3 can hold two Strings where the other kinds
 * hold a Modifier. Before each call, one of the two int flags is ORed with 1 and passed through
 * h0.d_2.d0; which one depends on the target.
 */
package shimmer;

import Cd.C_2;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

import H.k_2;


import app.auth.ui.AuthUiUtils;

import app.ui.ComponentsKt;

import app.ui.util.RowsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShimmerActionLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier for kinds 0 to 2 and a String for kind 3. A mismatched constructor and kind
     * causes a ClassCastException in invoke.
     */
    public final Object modifier;
    public final Object value;
    public final Function callback;
    public final int changedFlags;
    public final int defaultFlags;

    public ShimmerActionLambda(Modifier modifier, Object value, Function callback, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes changedFlags before the callback, unlike the first constructor. The field assignments
     * are the same.
     */
    public ShimmerActionLambda(Object modifier, String value, int changedFlags, Function callback, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.changedFlags = changedFlags;
        this.callback = callback;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // Kind 0 adjusts changedFlags and passes defaultFlags as they are.
                ComponentsKt.ContentLayout((Modifier) modifier, (k_2) value, (androidx.compose.runtime.internal.ComposableLambda) callback, composer, h0.d_2.d0(changedFlags | 1), defaultFlags);
                return C_2.a;
            case 1:
                // Kind 1 passes changedFlags as they are and adjusts defaultFlags instead.
                AuthUiUtils.otpTextField((Modifier) modifier, (String) value, (Function2) callback, composer, changedFlags, h0.d_2.d0(defaultFlags | 1));
                return C_2.a;
            case 2:
                // Kind 2 puts the flags and composer first and casts value to a Function1.
                ComponentsKt.CallbackRow(h0.d_2.d0(changedFlags | 1), defaultFlags, composer, (Modifier) modifier, (Function1) value, (Function1) callback);
                return C_2.a;
            default:
                // Kind 3 reads two Strings from modifier and value, and adjusts defaultFlags.
                RowsKt.InfoRow((String) modifier, (String) value, changedFlags, (Function0) callback, composer, h0.d_2.d0(defaultFlags | 1));
                return C_2.a;
        }
    }
}
