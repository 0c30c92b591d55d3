/*
 * Stores the arguments of one composable call in generic fields and replays that call when invoked
 * with a Composer and an Integer, choosing the target by $kind. Each constructor fixes the kind
 * and decides which argument lands in $target, $value, $callback and $action. The matching switch
 * branch then casts those fields back to the callee's parameter types. Every branch sets the low
 * bit of $changed, passes it through h0.d_2.d0 and returns Unit.
 */
package app.login;

import app.screens.ViewModelAction;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import components.TypeUtils;
import app.inbox.ConversationTag;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.ui.compose3.ComposeScreens;
import app.ui.compose3.ComposeSections;
import sheets.TagSheets;
import states.PanelState;
import app.state.LoadState;

public final class AuthScreenLambda implements Function2 {
    public final int $changed;
    public final boolean $isEnabled;
    public final int $kind;
    /**
     * $target, $value, $callback and $action hold different argument types for each kind. What
     * they mean depends on the constructor that set $kind.
     */
    public final Object $target;
    public final Object $value;
    public final Function $action;
    public final Object $callback;

    /**
     * Kind 4 replays ComposeSections.ItemActionsRow with the tag, the flag and three Function0
     * callbacks, in that order.
     */
    public AuthScreenLambda(ConversationTag conversationTag, boolean z, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.$kind = 4;
        this.$target = conversationTag;
        this.$isEnabled = z;
        this.$action = function0;
        this.$value = function02;
        this.$callback = function03;
        this.$changed = i;
    }

    /**
     * Kind 0 replays TypeUtils.InputField. $value holds the String and $callback the Function1.
     */
    public AuthScreenLambda(Modifier modifier, String str, Function1 function1, Function0 function0, boolean z, int i) {
        this.$kind = 0;
        this.$target = modifier;
        this.$value = str;
        this.$callback = function1;
        this.$action = function0;
        this.$isEnabled = z;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // If $kind does not match the types stored in the fields, the branch's casts throw
        // ClassCastException here.
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changedFlags = h0.d_2.d0(this.$changed | 1);
                Function0 function0 = (Function0) this.$action;
                boolean isEnabled = this.$isEnabled;
                TypeUtils.InputField((Modifier) this.$target, (String) this.$value, (Function1) this.$callback, function0, isEnabled, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changedFlags = h0.d_2.d0(this.$changed | 1);
                ViewModelAction viewModelAction = (ViewModelAction) this.$value;
                Function1 function1 = (Function1) this.$callback;
                Function0 function0 = (Function0) this.$action;
                TypeUtils.SessionActionRow((ConnectedSessionAction) this.$target, this.$isEnabled, viewModelAction, function1, function0, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changedFlags = h0.d_2.d0(this.$changed | 1);
                // For kind 2, $callback must hold a LoadState and $value a Function4, both set by
                // the general constructor below.
                LoadState callTagSet = (LoadState) this.$callback;
                Function0 function0 = (Function0) this.$action;
                TagSheets.TagSheet((PanelState) this.$target, this.$isEnabled, (Function4) this.$value, callTagSet, function0, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changedFlags = h0.d_2.d0(this.$changed | 1);
                ComposeScreens.AdditionalNumberList((String) this.$value, this.$isEnabled, (List) this.$target, (Function1) this.$callback, (Function1) this.$action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changedFlags = h0.d_2.d0(this.$changed | 1);
                ComposeSections.ItemActionsRow((ConversationTag) this.$target, this.$isEnabled, (Function0) this.$action, (Function0) this.$value, (Function0) this.$callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int changedFlags = h0.d_2.d0(this.$changed | 1);
                // Kind 5 and any $kind not matched above end here, calling ColorPickerSection with
                // $value and $target as its two Strings.
                ComposeSections.ColorPickerSection(this.$isEnabled, (String) this.$value, (String) this.$target, (Function2) this.$callback, (Function0) this.$action, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor, where $kind comes from the last argument. Branch 1 casts the Function
     * argument to ViewModelAction and branch 2 casts it to Function4, so that argument and obj2
     * must match the chosen kind. Kind 1 also needs obj to be a ConnectedSessionAction, and kind 2
     * needs a PanelState.
     */
    public AuthScreenLambda(Object obj, boolean z, Function function, Object obj2, Function0 function0, int i, int i2) {
        this.$kind = i2;
        this.$target = obj;
        this.$isEnabled = z;
        this.$value = function;
        this.$callback = obj2;
        this.$action = function0;
        this.$changed = i;
    }

    /**
     * Kind 3 replays ComposeScreens.AdditionalNumberList. The list goes in $target, and the two
     * Function1 callbacks go in $callback and $action.
     */
    public AuthScreenLambda(String str, boolean z, List list, Function1 function1, Function1 function12, int i) {
        this.$kind = 3;
        this.$value = str;
        this.$isEnabled = z;
        this.$target = list;
        this.$callback = function1;
        this.$action = function12;
        this.$changed = i;
    }

    /**
     * Kind 5 replays ComposeSections.ColorPickerSection. str lands in $value and str2 in $target,
     * and the default branch passes them in that order.
     */
    public AuthScreenLambda(boolean z, String str, String str2, Function2 function2, Function0 function0, int i) {
        this.$kind = 5;
        this.$isEnabled = z;
        this.$value = str;
        this.$target = str2;
        this.$callback = function2;
        this.$action = function0;
        this.$changed = i;
    }
}
