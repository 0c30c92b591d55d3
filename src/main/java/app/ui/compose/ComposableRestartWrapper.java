/*
 * Re-invokes one of twenty-one composables, chosen by kind, passing four stored arguments, the
 * received Composer and the stored changed value. That value has its lowest bit set and goes
 * through h0.d_2.d0. Kinds 0 to 19 each map to one call, and any other kind falls to
 * RouteBuilder.VideoPlayerView. The four Object fields are cast to the types each call expects, so
 * the constructor and argument positions a caller uses must match the kind. The flags argument is
 * type-checked as an Integer and then ignored.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import com.twilio.audioswitch.AudioDevice;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import callui.CallComposables;
import app.ui.util.ListUtils;
import app.calls.CallingViewModel;
import details.DetailComposables;
import dialogs.DialogComposables;
import app.compose.ComposeUtils;
import helpers.ComposeHelpersKt;
import history.CallSummary;
import app.inbox.ConversationListFilter;
import inputs.StringBuilderUtils;
import items.ItemDetails;
import androidx.compose.runtime.internal.ComposableLambda;
import app.state.LoadState;
import listitems.ListItemComponent;
import app.calling.live.CallData;
import app.login.AuthUiEvent;
import app.media.MediaHelpers;
import app.media.RouteBuilder;
import app.player.SegmentState;
import androidx.navigation.NavHostController;
import pickers.PickerComposables;
import playback.PlaybackInfo;
import resources.StringResources;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.MutableTransitionState;
import app.screens.DirectMessageDraftViewModel;
import app.pullrefresh.BottomSheetState;
import summary.SummaryState;
import app.ui.util2.TypeUtils;

/** Restart lambda that re-invokes one of several composables with its captured arguments. */
public final class ComposableRestartWrapper implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 19 have their own branch, and every other value
     * takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Holds the Modifier for kinds 0, 1, 3, 5, 15 and the default branch. For the remaining kinds
     * it holds an ordinary argument such as a String or a callback.
     */
    public final Object third;
    public final Object fourth;
    /**
     * Stored raw; invoke sets its lowest bit at each call rather than storing the adjusted value.
     */
    public final int changed;

    /**
     * Places the Modifier in third while first, second and fourth fill the other positions. This
     * suits kinds such as 0 and 5, whose calls take three arguments besides a Modifier.
     */
    public ComposableRestartWrapper(int changed, int kind, Modifier modifier, Object first, Object second, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = modifier;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // changed | 1 sets the lowest bit, so 6 becomes 7 and 7 stays 7, before
                    // h0.d_2.d0 adjusts it.
                    int flags = h0.d_2.d0(this.changed | 1);
                    MutableTransitionState state = (MutableTransitionState) this.first;
                    ComposableLambda content = (ComposableLambda) this.fourth;
                    // The Modifier in third goes after the two states and before the content
                    // lambda from fourth.
                    StateSection.content(state, (MutableState) this.second, (Modifier) this.third, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int flags = h0.d_2.d0(this.changed | 1);
                    // Argument order differs from field order here: the Modifier in third comes
                    // first, followed by the two strings and the Function1.
                    ComposeUtils.searchBar((Modifier) this.third, (String) this.first, (String) this.second, (Function1) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    // Passes the four fields in their stored order, with third as a
                    // ConversationListFilter rather than a Modifier.
                    app.screens.ConversationListScreenKt.ConversationListScreen((NavHostController) this.first, (Function0) this.second, (ConversationListFilter) this.third, (DirectMessageDraftViewModel) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int flags = h0.d_2.d0(this.changed | 1);
                    // As in kind 1, the Modifier in third leads, then the load state, the Set and
                    // the Function1.
                    ComposeUtils.tagFilterSection((Modifier) this.third, (LoadState) this.first, (Set) this.second, (Function1) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    ListItemComponent.editDialog((Function0) this.first, (String) this.second, (Function0) this.third, (Function1) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int flags = h0.d_2.d0(this.changed | 1);
                    // fourth is passed before third here, so the three strings come first and the
                    // Modifier goes last.
                    DetailComposables.infoRow((String) this.first, (String) this.second, (String) this.fourth, (Modifier) this.third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    // All four fields keep their stored order: the sheet state, a Function1 and
                    // two Function0 callbacks.
                    CallComposables.callActionSheet((BottomSheetState) this.first, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    TypeUtils.EmailEntryContent((AuthUiEvent) this.first, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    CallComposables.audioDevicePicker((List) this.first, (AudioDevice) this.second, (Function1) this.third, (Function0) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    StringBuilderUtils.inputSheet((BottomSheetState) this.first, (String) this.second, (Function1) this.third, (Function0) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    StringResources.confirmSheet((BottomSheetState) this.first, (Function0) this.second, (Function0) this.third, (String) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    // The calling view model in second is passed through; this branch does not
                    // call it directly.
                    ComposeHelpersKt.ratingSheet((CallData) this.first, (CallingViewModel) this.second, (Function0) this.third, (Function1) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    ListUtils.summarySheet((SummaryState) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    // Both third and fourth are Strings in this kind, so a caller must not place a
                    // Modifier in third.
                    ListUtils.summaryCard((CallSummary) this.first, (PlaybackInfo) this.second, (String) this.third, (String) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    CallComposables.detailSheet((ItemDetails) this.first, (Function0) this.second, (Function1) this.third, (Function1) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int flags = h0.d_2.d0(this.changed | 1);
                    // As in kind 5, fourth is passed ahead of the Modifier held in third.
                    MediaHelpers.SearchResultNavigator((SegmentState) this.first, (Function0) this.second, (Function0) this.fourth, (Modifier) this.third, composer, flags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    PickerComposables.listPicker((BottomSheetState) this.first, (List) this.second, (Function0) this.third, (Function1) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    MediaHelpers.MediaBottomSheet((BottomSheetState) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    // third is a String here, between the second String and the Function0 in
                    // fourth.
                    DialogComposables.choiceDialog((List) this.first, (String) this.second, (String) this.third, (Function0) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int flags = h0.d_2.d0(this.changed | 1);
                    DialogComposables.textDialog((String) this.first, (String) this.second, (Function0) this.third, (Function1) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    int flags = h0.d_2.d0(this.changed | 1);
                    // Reached for any kind outside 0 to 19; third must then hold a Modifier or the
                    // cast fails.
                    RouteBuilder.VideoPlayerView((Modifier) this.third, (ExoPlayer) this.first, (androidx.lifecycle.Lifecycle.Event) this.second, (Function0) this.fourth, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores all four arguments in field order, for kinds whose calls take no Modifier, such as 2,
     * 4 and 6.
     */
    public ComposableRestartWrapper(int changed, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Takes the Modifier first and a Function1 last, matching kinds 1 and 3, whose fourth argument
     * is a Function1.
     */
    public ComposableRestartWrapper(Modifier modifier, Object first, Object second, Function1 fourth, int changed, int kind) {
        this.kind = kind;
        this.third = modifier;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }
}
