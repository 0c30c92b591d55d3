/*
 * Stores a float, one object and a changed mask, and on invoke routes them with the composer to
 * one of three composables chosen by $type: FloatContent, ListUtils.ItemRow or
 * BottomSheetContent.BottomSheetBody.
 */
package app.calls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.helpers.ComposeHelpersKt;
import app.core.BottomSheetContent;
import app.ui.util.ListUtils;

import kotlin.jvm.functions.Function1;

public final class FloatModifierLambda implements kotlin.jvm.functions.Function2 {
    public final int $type;
    public final float $size;
    /**
     * Holds a Function1 for types 0 and 1 and a Modifier for type 2; invoke casts it according to
     * the type.
     */
    public final Object $value;
    public final int $$changed;

    public FloatModifierLambda(Modifier modifier, float size, int changed) {
        this.$type = 2;
        this.$value = modifier;
        this.$size = size;
        this.$$changed = changed;
    }

    /**
     * Any type other than 0 or 1 reaches the default branch, which casts $value to Modifier, so a
     * Function1 passed here with such a type throws ClassCastException.
     */
    public FloatModifierLambda(float size, Function1 function, int changed, int type) {
        this.$type = type;
        this.$size = size;
        this.$value = function;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.$type;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (type) {
            case 0:
                num.intValue();
                ComposeHelpersKt.FloatContent(this.$size, (Function1) this.$value, composer, h0.d_2.d0(this.$$changed | 1));
                return Cd.C_2.a;
            case 1:
                num.intValue();
                ListUtils.ItemRow(this.$size, (Function1) this.$value, composer, h0.d_2.d0(this.$$changed | 1));
                return Cd.C_2.a;
            default:
                num.intValue();
                BottomSheetContent.BottomSheetBody((Modifier) this.$value, this.$size, composer, h0.d_2.d0(this.$$changed | 1));
                return Cd.C_2.a;
        }
    }
}
