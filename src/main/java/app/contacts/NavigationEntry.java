/*
 * Navigation destination body with two modes chosen by value. Mode 0 remembers a CrmListTracker
 * for the logging function and hands it with Unit to h0.d_2.f. It then draws
 * CallLogComposables.CrmList from a list, with item clicks going through a SwitchLambda over a
 * MutableState and the NavHostController. Any other mode remembers a CreateTagCollector for the
 * logger and a CollectMessagesCoroutine over a Flow and the controller, and passes both to
 * h0.d_2.f. It then reads tag_id, tag_name and tag_color from the back stack arguments and draws
 * ComposeSections.ColorPickerSection with a remembered save callback and back action. The untyped
 * fields $source, $callback and $extra change type with the mode.
 */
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

public final class NavigationEntry implements Function4 {
    /**
     * Taken straight from the constructor's last argument; 0 selects the list branch and every
     * other value the color picker branch.
     */
    public final int value;
    public final Function1 $onLog;
    /**
     * A List in mode 0 and a Flow otherwise; each branch casts it, so the caller must pair this
     * object with the matching mode.
     */
    public final Object $source;
    public final androidx.navigation.NavHostController $navController;
    /**
     * A Function0 back action in mode 0 and a Function2 save handler otherwise.
     */
    public final kotlin.Function $callback;
    /**
     * A MutableState used by the item-click lambda in mode 0, and a Function3 handed to
     * ScreenLambda otherwise.
     */
    public final Object $extra;

    public NavigationEntry(Function1 function1, Object obj, androidx.navigation.NavHostController navController, kotlin.Function callback, Object obj2, int i) {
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
                    androidx.compose.animation.AnimatedContentScope animatedContentScope = (androidx.compose.animation.AnimatedContentScope) obj;
                    androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    S3.u_2.x((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(2054319347);
                    Function1 onLog = this.$onLog;
                    boolean logChanged = composerImpl.changed(onLog);
                    Object M = composerImpl.rememberedValue();
                    Object empty = h0.l.a;
                    // A tracker is built only when onLog changed or the slot holds the value in
                    // empty; otherwise the instance from an earlier composition is reused.
                    if (logChanged || M == empty) {
                        M = new CrmListTracker(onLog, null);
                        composerImpl.updateRememberedValue(M);
                    }
                    kotlin.jvm.functions.Function2 tracker = (kotlin.jvm.functions.Function2) M;
                    composerImpl.endReplaceGroup();
                    h0.d_2.f(tracker, composerImpl, unit);
                    composerImpl.startReplaceGroup(2054323729);
                    androidx.navigation.NavHostController navController = this.$navController;
                    boolean navChanged = composerImpl.changedInstance(navController);
                    Object M2 = composerImpl.rememberedValue();
                    if (navChanged || M2 == empty) {
                        // Keyed only on the controller: the MutableState is captured when the
                        // lambda is first made and is not compared, so a new state with the same
                        // controller keeps the old lambda. 20 is passed to SwitchLambda with them.
                        M2 = new SwitchLambda(20, (androidx.compose.runtime.MutableState) this.$extra, navController);
                        composerImpl.updateRememberedValue(M2);
                    }
                    Function1 onItemClick = (Function1) M2;
                    composerImpl.endReplaceGroup();
                    Function0 onBack = (Function0) this.$callback;
                    // The back action comes straight from $callback with no remember step; 0 goes
                    // first.
                    CallLogComposables.CrmList(0, composerImpl, (List) this.$source, onBack, onItemClick);
                    return unit;
                }
            default:
                {
                    androidx.compose.animation.AnimatedContentScope animatedContentScope = (androidx.compose.animation.AnimatedContentScope) obj;
                    androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    S3.u_2.x((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(379920575);
                    Function1 onLog = this.$onLog;
                    boolean logChanged = composerImpl.changed(onLog);
                    Object M = composerImpl.rememberedValue();
                    Object empty = h0.l.a;
                    if (logChanged || M == empty) {
                        M = new CreateTagCollector(onLog, null);
                        composerImpl.updateRememberedValue(M);
                    }
                    kotlin.jvm.functions.Function2 tracker = (kotlin.jvm.functions.Function2) M;
                    composerImpl.endReplaceGroup();
                    h0.d_2.f(tracker, composerImpl, unit);
                    composerImpl.startReplaceGroup(379924316);
                    kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) this.$source;
                    boolean flowChanged = composerImpl.changedInstance(flow);
                    androidx.navigation.NavHostController navController = this.$navController;
                    // The non-short-circuit | makes changedInstance run for both the flow and the
                    // controller every time; the collector is rebuilt if either instance differs.
                    boolean changed = flowChanged | composerImpl.changedInstance(navController);
                    Object M2 = composerImpl.rememberedValue();
                    if (changed || M2 == empty) {
                        M2 = new CollectMessagesCoroutine(flow, navController, null);
                        composerImpl.updateRememberedValue(M2);
                    }
                    kotlin.jvm.functions.Function2 collector = (kotlin.jvm.functions.Function2) M2;
                    composerImpl.endReplaceGroup();
                    h0.d_2.f(collector, composerImpl, unit);
                    // Each key is read on its own and is null when the entry has no arguments
                    // bundle or lacks that key.
                    BaseBundle bundle = navBackStackEntry.getArguments();
                    String string = bundle != null ? bundle.getString("tag_id") : null;
                    BaseBundle bundle2 = navBackStackEntry.getArguments();
                    String string2 = bundle2 != null ? bundle2.getString("tag_name") : null;
                    BaseBundle bundle3 = navBackStackEntry.getArguments();
                    String string3 = bundle3 != null ? bundle3.getString("tag_color") : null;
                    // hasTagId is true only for a non-null tag id for which Zd.o_2.G0 returns
                    // false; a null id gives false.
                    boolean hasTagId = !(string == null || Zd.o_2.G0(string));
                    composerImpl.startReplaceGroup(379946844);
                    boolean idChanged = composerImpl.changed(string);
                    kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.$callback;
                    boolean callbackChanged = idChanged | composerImpl.changed(callback);
                    Function3 extra = (Function3) this.$extra;
                    // The save lambda depends on the tag id, the save handler and the Function3,
                    // so a change in any one replaces it; 11 is passed to ScreenLambda with them.
                    boolean z3 = callbackChanged | composerImpl.changed(extra);
                    Object M3 = composerImpl.rememberedValue();
                    if (z3 || M3 == empty) {
                        M3 = new ScreenLambda(string, callback, extra, 11);
                        composerImpl.updateRememberedValue(M3);
                    }
                    kotlin.jvm.functions.Function2 onSave = (kotlin.jvm.functions.Function2) M3;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(379956166);
                    boolean zH = composerImpl.changedInstance(navController);
                    Object M4 = composerImpl.rememberedValue();
                    if (zH || M4 == empty) {
                        // Back action is a ViewModelAction with 25, rebuilt only when the
                        // controller instance changes.
                        M4 = new ViewModelAction(navController, 25);
                        composerImpl.updateRememberedValue(M4);
                    }
                    Function0 onBack = (Function0) M4;
                    composerImpl.endReplaceGroup();
                    // Tag name and color reach the section as read, so either may be null; 0 is
                    // the last argument.
                    ComposeSections.ColorPickerSection(hasTagId, string2, string3, onSave, onBack, composerImpl, 0);
                    return unit;
                }
        }
    }
}
