/*
 * Composable callback that draws either CallLogComposables.CrmHomeScreen or CrmList, passing the
 * same list, back action and item-click callback to either one. The constructor chosen fixes
 * value. The one taking the back action before the click callback sets 0, for the home screen. The
 * one taking the click callback first sets 1, for the list.
 */
package app.contacts;

import androidx.compose.runtime.Composer;

import app.calllog.ui.CallLogComposables;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListScreenContent implements kotlin.jvm.functions.Function2 {
    public final int value;
    public final List $callGraph;
    public final Function0 $onBack;
    public final Function1 $onItemClick;
    public final int $renderer$inlined;

    public ListScreenContent(List list, Function0 function0, Function1 function1, int i) {
        this.value = 0;
        this.$callGraph = list;
        this.$onBack = function0;
        this.$onItemClick = function1;
        this.$renderer$inlined = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.value;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // value is 0 or 1 from the constructors; anything other than 0 draws CrmList.
        switch (i) {
            case 0:
                // Both branches pass $renderer$inlined ORed with 1 through h0.d_2.d0 as the first
                // argument; the Integer given to invoke is unboxed and dropped.
                CallLogComposables.CrmHomeScreen(h0.d_2.d0(this.$renderer$inlined | 1), composer, this.$callGraph, this.$onBack, this.$onItemClick);
                return Cd.C_2.a;
            default:
                CallLogComposables.CrmList(h0.d_2.d0(this.$renderer$inlined | 1), composer, this.$callGraph, this.$onBack, this.$onItemClick);
                return Cd.C_2.a;
        }
    }

    public ListScreenContent(List list, Function1 function1, Function0 function0, int i) {
        this.value = 1;
        this.$callGraph = list;
        this.$onItemClick = function1;
        this.$onBack = function0;
        this.$renderer$inlined = i;
    }
}
