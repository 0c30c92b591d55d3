/*
 * Callback taking a Composer and an int that re-runs one of eleven composables with up to five
 * captured values and stored changed flags. A constructor fills slots first to fifth plus a kind
 * code. invoke casts each slot to the type its target expects, adds the composer and adjusted
 * flags, and calls that target. The slots are untyped, so a mismatch between kind and stored
 * values surfaces as ClassCastException only when the callback is invoked.
 */
package app.screens;

import app.pullrefresh.BottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.contacts.EditContactViewModel;

public final class ComposableInvoker implements Function2 {
    /**
     * Picks the target in invoke. Values 0 to 9 have their own branches, and any other value goes
     * to SavedRepliesSheet.
     */
    public final int kind;
    public final Object second;
    public final Object fifth;
    public final int changed;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind at 9. Its parameters are listed in the order renderNamedItem takes them, although
     * they land in slots first, third, second, fifth and fourth.
     */
    public ComposableInvoker(String first, String third, List second, Function1 fifth, Function1 fourth, int changed) {
        this.kind = 9;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * General form: each argument goes to the slot of the same name.
     */
    public ComposableInvoker(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Uses the same slot mapping as the general constructor. Only the declared types of the fourth
     * and fifth parameters differ, so callers can pass a Function1 and a kotlin.Function directly.
     */
    public ComposableInvoker(Object first, Object second, Object third, Function1 fifth, kotlin.Function fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerValue, Object flagsValue) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                // Every branch sets the lowest bit of the stored flags (changed | 1) and passes
                // the result through h0.d_2.d0 before handing it to the target with the composer.
                int updatedChanged = h0.d_2.d0(changed | 1);
                android.support.v4.media.session.b_2.n((androidx.paging.compose.LazyPagingItems) first, (List) second, (Set) third, (Map) fourth, (Function1) fifth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                int updatedChanged = h0.d_2.d0(changed | 1);
                Function1 fifth = (Function1) this.fifth;
                Function1 fourth = (Function1) this.fourth;
                // The fifth slot is passed before the fourth here, as in branches 6 to 9 and the
                // default. When adding a kind, follow the target's parameter order, not the slot
                // numbers.
                app.compose.ComposeUtils.numberPicker((BottomSheetState) first, (List) second, (MutableState) third, fifth, fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                int updatedChanged = h0.d_2.d0(changed | 1);
                String fourth = (String) this.fourth;
                Function0 fifth = (Function0) this.fifth;
                app.components.ListItemComponent.listItem((BottomSheetState) first, (String) second, (String) third, fourth, fifth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 3 -> {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                int updatedChanged = h0.d_2.d0(changed | 1);
                app.dialer.DialerViewModel viewModel = (app.dialer.DialerViewModel) this.third;
                Function0 fourth = (Function0) this.fourth;
                Function0 fifth = (Function0) this.fifth;
                io.sentry.config.a_2.k((app.ui.screen.ScreenSizeClass) first, (Modifier) second, viewModel, fourth, fifth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 4 -> {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                int updatedChanged = h0.d_2.d0(changed | 1);
                String second = (String) this.second;
                String third = (String) this.third;
                String fourth = (String) this.fourth;
                String fifth = (String) this.fifth;
                app.text.StringResources.textBlock((Modifier) first, second, third, fourth, fifth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 5 -> {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                int updatedChanged = h0.d_2.d0(changed | 1);
                androidx.navigation.NavHostController viewModel = (androidx.navigation.NavHostController) first;
                app.navigation.NavigationActions fourth = (app.navigation.NavigationActions) this.fourth;
                EditContactViewModel fifth = (EditContactViewModel) this.fifth;
                // Branch 5 uses each slot for a different type: a NavHostController, a Function0,
                // a Function2, NavigationActions and an EditContactViewModel, in that order.
                app.calllog.ui.TextButtonKt.editContactScreen(viewModel, (Function0) this.second, (Function2) this.third, fourth, fifth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 6 -> {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                int updatedChanged = h0.d_2.d0(changed | 1);
                Function1 fifth = (Function1) this.fifth;
                Function0 fourth = (Function0) this.fourth;
                app.calllog.ui.TextButtonKt.editContactSheet((BottomSheetState) first, (EditContactViewModel) this.second, (androidx.compose.runtime.snapshots.SnapshotStateList) this.third, fifth, fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 7 -> {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                int updatedChanged = h0.d_2.d0(changed | 1);
                Function1 fifth = (Function1) this.fifth;
                Function1 fourth = (Function1) this.fourth;
                app.calllog.ui.TextButtonKt.optionsSheet((BottomSheetState) first, (List) second, (MutableState) third, fifth, fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 8 -> {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                int updatedChanged = h0.d_2.d0(changed | 1);
                // The second slot is cast to ArrayList, not just List, so a List that is not an
                // ArrayList fails the cast in this branch.
                ArrayList second = (ArrayList) this.second;
                Function1 fifth = (Function1) this.fifth;
                Function0 fourth = (Function0) this.fourth;
                app.calllog.ui.TextButtonKt.selectionSheet((BottomSheetState) first, second, (androidx.compose.runtime.snapshots.SnapshotStateList) third, fifth, fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 9 -> {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                int updatedChanged = h0.d_2.d0(changed | 1);
                app.chat.ui.ChatComposables.renderNamedItem((String) first, (String) third, (List) second, (Function1) fifth, (Function1) fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                int updatedChanged = h0.d_2.d0(changed | 1);
                // Any kind other than 0 to 9 ends here. Unlike branch 2, the bottom-sheet state
                // sits in slot third, after two String slots.
                app.media.RouteBuilder.SavedRepliesSheet((String) first, (String) second, (app.pullrefresh.BottomSheetState) third, (Function1) fifth, (Function0) fourth, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
