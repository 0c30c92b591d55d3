/*
 * Holds one of two deferred composable calls, with arguments captured by one of two constructors.
 * The first constructor sets variant 0 and replays AppUtils.InfoRow; the second sets variant 1 and
 * replays ComposeScreens.InputField. The two variants share fields, so iconOrLambda and handler
 * hold different types in each.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose3.ComposeScreens;

import app.ui.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import androidx.compose.ui.graphics.painter.Painter;
import input.KeyboardSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogContent implements Function2 {
    public final int variant;
    public final boolean enabled;
    /**
     * Holds a Painter for variant 0 and a Function1 for variant 1.
     */
    public final Object iconOrLambda;
    /**
     * Holds a Function0 handler for variant 0 and a KeyboardSettings for variant 1.
     */
    public final Object handler;
    public final String text;
    public final String title;
    public final Modifier modifier;
    public final int log;
    public final int i;

    public DialogContent(Modifier modifier, Painter painter, String str, String str2, boolean z, Function0 function0, int log, int i) {
        this.variant = 0;
        this.modifier = modifier;
        this.iconOrLambda = painter;
        this.title = str;
        this.text = str2;
        this.enabled = z;
        this.handler = function0;
        this.log = log;
        this.i = i;
    }

    /**
     * Here str becomes title and str2 becomes text, as in the first constructor, even though the
     * two strings sit apart in the argument list.
     */
    public DialogContent(Modifier modifier, String str, boolean z, Function1 function1, KeyboardSettings keyboardSettings, String str2, int log, int i) {
        this.variant = 1;
        this.modifier = modifier;
        this.title = str;
        this.enabled = z;
        this.iconOrLambda = function1;
        this.handler = keyboardSettings;
        this.text = str2;
        this.log = log;
        this.i = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the InputField branch. The casts match only the types set
        // by the constructor that chose the variant.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                int iD0 = h0.d_2.d0(this.log | 1);
                AppUtils.InfoRow(this.modifier, (Painter) this.iconOrLambda, this.title, this.text, this.enabled, (Function0) this.handler, (Composer) obj, iD0, this.i);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int iD02 = h0.d_2.d0(this.log | 1);
                ComposeScreens.InputField(this.modifier, this.title, this.enabled, (Function1) this.iconOrLambda, (KeyboardSettings) this.handler, this.text, (Composer) obj, iD02, this.i);
                return Unit.INSTANCE;
        }
    }
}
