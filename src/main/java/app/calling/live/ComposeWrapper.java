/*
 * Restart callback that re-runs one of four composables with the arguments it captured, chosen by
 * kind. invoke takes the Composer from its first argument and ignores the second. Each branch ORs
 * the stored changed bits with 1, passes them through updateChangedFlags and forwards everything
 * to the composable. The fields are untyped slots, so what each holds depends on kind and on the
 * constructor. Kind 1 uses the CallActionButtonState constructor, kinds 0 and 2 use the general
 * one, and the default branch serves kind 3 from the paging constructor.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.chat.ui.ChatComposables;
import ui.StringResources;
import app.media.MathUtil;
import app.state.LoadState;
import upload.ResultKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    // Selects which composable this restart callback re-invokes.
    public final int kind;
    /**
     * Slots whose names do not match their use: gnaId is a Function1 in most branches but a
     * CallActionButtonState for kind 1, and onAction is cast to Function0 or Function1 as each
     * branch needs.
     */
    public final Object content;
    public final Object selection;
    public final Function onAction;
    public final Object gnaId;
    public final Function onEnableGNA;
    public final Function onNewTeamMemberMessage;
    /**
     * Change bits from the original call; they are final, so every restart starts from the same
     * value.
     */
    public final int changed;

    /**
     * Fixes kind 3 and stores the arguments in the slots in the order renderConversationList reads
     * them.
     */
    public ComposeWrapper(androidx.paging.compose.LazyPagingItems pagingItems, List list, Function0 onAction, Function1 gnaId, Function1 onEnableGNA, Function1 onNewTeamMemberMessage, int changed) {
        this.kind = 3;
        this.content = pagingItems;
        this.selection = list;
        this.onAction = onAction;
        this.gnaId = gnaId;
        this.onEnableGNA = onEnableGNA;
        this.onNewTeamMemberMessage = onNewTeamMemberMessage;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kind 0: content is the sheet state and selection the LoadState,
                    // onNewTeamMemberMessage is read as a Function2, and onAction is passed last.
                    StringResources.CallTagsSheet((androidx.compose.material.BottomSheetState) content, (LoadState) selection, (Function1) gnaId, (Function1) onEnableGNA, (Function2) onNewTeamMemberMessage, (Function0) onAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kind 1: three button states in the order content, selection, gnaId, followed
                    // by three Function0 handlers.
                    ResultKt.CallActionButtons((CallActionButtonState) content, (CallActionButtonState) selection, (CallActionButtonState) gnaId, (Function0) onAction, (Function0) onEnableGNA, (Function0) onNewTeamMemberMessage, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Kind 2: content is a Map and selection a Set, followed by four Function1
                    // callbacks with onAction last.
                    MathUtil.SelectableItems((Map) content, (Set) selection, (Function1) gnaId, (Function1) onEnableGNA, (Function1) onNewTeamMemberMessage, (Function1) onAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Any other kind renders the conversation list from paging items and a list,
                    // with onAction as its only Function0.
                    ChatComposables.renderConversationList((androidx.paging.compose.LazyPagingItems) content, (List) selection, (Function0) onAction, (Function1) gnaId, (Function1) onEnableGNA, (Function1) onNewTeamMemberMessage, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind 1 and puts the third button state into gnaId.
     */
    public ComposeWrapper(CallActionButtonState callActionButtonState, CallActionButtonState callActionButtonState2, CallActionButtonState callActionButtonState3, Function0 onAction, Function0 onEnableGNA, Function0 onNewTeamMemberMessage, int changed) {
        this.kind = 1;
        this.content = callActionButtonState;
        this.selection = callActionButtonState2;
        this.gnaId = callActionButtonState3;
        this.onAction = onAction;
        this.onEnableGNA = onEnableGNA;
        this.onNewTeamMemberMessage = onNewTeamMemberMessage;
        this.changed = changed;
    }

    /**
     * Arguments three to six go to gnaId, onEnableGNA, onNewTeamMemberMessage and onAction, in the
     * same order in which kinds 0 and 2 pass them on.
     */
    public ComposeWrapper(Object content, Object selection, Function1 gnaId, Function1 onEnableGNA, Function onNewTeamMemberMessage, Function onAction, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.selection = selection;
        this.gnaId = gnaId;
        this.onEnableGNA = onEnableGNA;
        this.onNewTeamMemberMessage = onNewTeamMemberMessage;
        this.onAction = onAction;
        this.changed = changed;
    }
}
