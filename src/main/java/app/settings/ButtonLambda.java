/*
 * Holds a deferred call to AppUtils.MenuItem. The constructor captures every argument, and each
 * invoke with a Composer and an Integer flags value repeats that call with the same captured
 * values.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function0;

public final class ButtonLambda implements Function2 {
    public final boolean enabled;
    public final Function2 icon;
    public final long labelColorValue;
    public final int labelRes;
    public final String labelText;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long containerColorValue;
    public final long iconPropsValue;
    public final int i;
    public final int log;

    /**
     * Constructor order differs from field order: j, j2 and j3 go to labelColorValue,
     * iconPropsValue and containerColorValue, and log comes before i.
     */
    public ButtonLambda(int labelRes, String str, Function0 function0, Modifier modifier, long j, long j2, long j3, boolean z, Function2 suspendFunction2, int log, int i) {
        this.labelRes = labelRes;
        this.labelText = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.labelColorValue = j;
        this.iconPropsValue = j2;
        this.containerColorValue = j3;
        this.enabled = z;
        this.icon = suspendFunction2;
        this.log = log;
        this.i = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        Function2 suspendFunction2 = this.icon;
        // The flags argument is used only for its Integer cast. The captured log is passed on with
        // its lowest bit set.
        AppUtils.MenuItem(this.labelRes, this.labelText, this.onClick, this.modifier, this.labelColorValue, this.iconPropsValue, this.containerColorValue, this.enabled, suspendFunction2, (Composer) obj, h0.d_2.d0(this.log | 1), this.i);
        return Unit.INSTANCE;
    }
}
