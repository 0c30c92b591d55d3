package app.contacts;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;

import app.calllog.ui.CallLogComposables;

import app.messages.CollectMessagesCoroutine;

import app.messages.CreateTagCollector;

import app.screens.ViewModelAction;

import app.ui.compose.ScreenLambda;

import app.ui.compose.SwitchLambda;

import app.ui.compose3.ComposeSections;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Navigation destination content; value 0 draws the CRM list and any other value draws the tag
 * color picker. The Object fields are cast differently for each value.
 */
public final class NavigationEntry implements Function4 {
    public final int value;
    public final Function1 $onLog;
    public final Object $source;
    public final J3.I_2 $navController;
    public final Cd.e_2 $callback;
    public final Object $extra;

    public NavigationEntry(Function1 function1, Object obj, J3.I_2 navController, Cd.e_2 callback, Object obj2, int i) {
        this.value = i;
        this.$onLog = function1;
        this.$source = obj;
        this.$navController = navController;
        this.$callback = callback;
        this.$extra = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.value) {
            case 0:
                {
                    x.g_2 animatedContentScope = (x.g_2) obj;
                    J3.m_2 navBackStackEntry = (J3.m_2) obj2;
                    Composer composer = (Composer) obj3;
                    S3.u_2.x((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    h0.p_2 composerImpl = (h0.p_2) composer;
                    // Every remembered block sits in its own group, closed by p(false), so slot
                    // positions stay the same between recompositions.
                    composerImpl.X(2054319347);
                    Function1 onLog = this.$onLog;
                    boolean logChanged = composerImpl.f(onLog);
                    Object M = composerImpl.M();
                    h0.Q_2 empty = h0.l.a;
                    // The tracker is built again only when onLog changes or the slot is empty, so
                    // the logging effect keeps the same instance across recompositions.
                    if (logChanged || M == empty) {
                        M = new CrmListTracker(onLog, null);
                        composerImpl.h0(M);
                    }
                    kotlin.jvm.functions.Function2 tracker = (kotlin.jvm.functions.Function2) M;
                    composerImpl.p(false);
                    // The effect is keyed on Unit, so it runs once when this destination enters
                    // composition.
                    h0.d_2.f(tracker, composerImpl, unit);
                    composerImpl.X(2054323729);
                    J3.I_2 navController = this.$navController;
                    boolean navChanged = composerImpl.h(navController);
                    Object M2 = composerImpl.M();
                    if (navChanged || M2 == empty) {
                        // For value 0 the extra field must be a state holder and the callback must
                        // be a Function0; a different type fails at these casts.
                        M2 = new SwitchLambda(20, (h0.X_2) this.$extra, navController);
                        composerImpl.h0(M2);
                    }
                    Function1 onItemClick = (Function1) M2;
                    composerImpl.p(false);
                    Function0 onBack = (Function0) this.$callback;
                    CallLogComposables.CrmList(0, composerImpl, (List) this.$source, onBack, onItemClick);
                    return unit;
                }
            default:
                {
                    x.g_2 animatedContentScope = (x.g_2) obj;
                    J3.m_2 navBackStackEntry = (J3.m_2) obj2;
                    Composer composer = (Composer) obj3;
                    S3.u_2.x((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    h0.p_2 composerImpl = (h0.p_2) composer;
                    composerImpl.X(379920575);
                    Function1 onLog = this.$onLog;
                    boolean logChanged = composerImpl.f(onLog);
                    Object M = composerImpl.M();
                    h0.Q_2 empty = h0.l.a;
                    if (logChanged || M == empty) {
                        M = new CreateTagCollector(onLog, null);
                        composerImpl.h0(M);
                    }
                    kotlin.jvm.functions.Function2 tracker = (kotlin.jvm.functions.Function2) M;
                    composerImpl.p(false);
                    h0.d_2.f(tracker, composerImpl, unit);
                    composerImpl.X(379924316);
                    // For other values the source field must be a flow, the callback a
                    // two-argument lambda and the extra a Function3.
                    fe.d_2 flow = (fe.d_2) this.$source;
                    boolean flowChanged = composerImpl.h(flow);
                    J3.I_2 navController = this.$navController;
                    // The message collector is rebuilt when either the flow or the nav controller
                    // changes.
                    boolean changed = flowChanged | composerImpl.h(navController);
                    Object M2 = composerImpl.M();
                    if (changed || M2 == empty) {
                        M2 = new CollectMessagesCoroutine(flow, navController, null);
                        composerImpl.h0(M2);
                    }
                    kotlin.jvm.functions.Function2 collector = (kotlin.jvm.functions.Function2) M2;
                    composerImpl.p(false);
                    h0.d_2.f(collector, composerImpl, unit);
                    // Each tag argument is null when the entry has no bundle or the key is absent.
                    BaseBundle bundle = navBackStackEntry.a();
                    String string = bundle != null ? bundle.getString("tag_id") : null;
                    BaseBundle bundle2 = navBackStackEntry.a();
                    String string2 = bundle2 != null ? bundle2.getString("tag_name") : null;
                    BaseBundle bundle3 = navBackStackEntry.a();
                    String string3 = bundle3 != null ? bundle3.getString("tag_color") : null;
                    // A blank or missing tag_id counts as no tag, so the picker is given false.
                    boolean hasTagId = !(string == null || Zd.o_2.G0(string));
                    composerImpl.X(379946844);
                    boolean idChanged = composerImpl.f(string);
                    kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.$callback;
                    boolean callbackChanged = idChanged | composerImpl.f(callback);
                    Function3 extra = (Function3) this.$extra;
                    boolean z3 = callbackChanged | composerImpl.f(extra);
                    Object M3 = composerImpl.M();
                    if (z3 || M3 == empty) {
                        // Keyed on the tag id, callback and extra, so a different tag id gives a
                        // new save handler that captures that id.
                        M3 = new ScreenLambda(string, callback, extra, 11);
                        composerImpl.h0(M3);
                    }
                    kotlin.jvm.functions.Function2 onSave = (kotlin.jvm.functions.Function2) M3;
                    composerImpl.p(false);
                    composerImpl.X(379956166);
                    boolean zH = composerImpl.h(navController);
                    Object M4 = composerImpl.M();
                    if (zH || M4 == empty) {
                        M4 = new ViewModelAction(navController, 25);
                        composerImpl.h0(M4);
                    }
                    Function0 onBack = (Function0) M4;
                    composerImpl.p(false);
                    ComposeSections.ColorPickerSection(hasTagId, string2, string3, onSave, onBack, composerImpl, 0);
                    return unit;
                }
        }
    }
}
