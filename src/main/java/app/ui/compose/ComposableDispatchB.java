/*
 * Packs the arguments of one of twenty-three composable calls into a single Function2, so they can
 * run later when invoked with a Composer and an Integer. The constructor stores a mode, up to
 * three argument objects and a changed mask. invoke switches on mode and casts the stored objects
 * to the types that branch needs. It ORs bit 0 into the mask, passes the result through h0.d_2.d0,
 * and calls the target with the composer second to last. The field that holds each argument
 * differs by branch, so the constructor, the mode and the stored types must agree with the casts
 * in invoke.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.screens.ViewModelAction;
import app.calling.live.AudioDeviceType;
import app.calllog.ui.ComposeMessageScreenKt;
import app.channels.ChannelKt;
import app.common.EmptyStateKt;
import app.contacts.ContactViewModel;
import app.contacts.EditContactViewModel;
import app.contacts.ui.ContactRowUi;
import app.chat.GroupCreateViewModel;
import app.inbox.CardItem;
import app.inbox.ContactMarker;
import app.inbox.JcMessagingNumber;
import app.inbox.OneOnOneConversationListItem;
import app.inbox.TransferableEntity;
import app.login.LoginViewModel;
import app.media.DeviceInfo;
import app.media.MathUtil;
import app.messages.ChatViewModel;
import androidx.navigation.NavHostController;
import app.pullrefresh.BottomSheetState;
import app.resources.StringResources;
import app.settings.MainViewModel;
import app.ui.compose3.GroupCreateScreenKt;
import app.ui.compose3.ComposeScreens;
import app.ui.util.ContainerWithLambdaKt;
import app.ui.util.MainNavigationKt;
import app.ui.util.SheetScaffoldKt;
import app.ui.util2.TypeUtils;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableDispatchB implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 21 each pick a fixed target, and any other value,
     * including a negative one, falls to the SelectableList default.
     */
    public final int mode;
    /**
     * Second stored argument. It is a Modifier in modes 0, 2, 5, 8, 9 and 12, and otherwise a
     * callback, string, list, entity or view model, depending on mode.
     */
    public final Object secondary;
    /**
     * First stored argument. In most branches it is the target's leading parameter, but in the
     * Modifier modes it is passed second.
     */
    public final Object primary;
    /**
     * Third stored argument, which every branch passes immediately before the composer.
     */
    public final Object tertiary;
    /**
     * Caller's changed mask. invoke never passes it raw, only as d0(changed | 1).
     */
    public final int changed;

    /**
     * Modifier-first constructor: its first argument lands in secondary, which fits the modes
     * where invoke casts secondary to Modifier. When the first argument's static type is Modifier,
     * Java picks this overload over the all-Object one.
     */
    public ComposableDispatchB(Modifier secondary, Object primary, Object tertiary, int changed, int mode) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals once, and each branch reads only the three it needs.
        int mode = this.mode;
        Object primary = this.primary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        int changed = this.changed;
        // obj must be a Composer and obj2 an Integer. Any other type throws ClassCastException
        // before a branch runs.
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (mode) {
            case 0: {
                // The Integer is only dereferenced, so a null second argument throws
                // NullPointerException; its value is not otherwise used.
                num.getClass();
                // ORing 1 sets bit 0 of the stored mask before d0 transforms it; for example, a
                // stored 4 becomes 5. Every branch repeats this step.
                int changedFlags = h0.d_2.d0(changed | 1);
                Function3 function3 = (Function3) primary;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) tertiary;
                // Mode 0 reorders the fields: primary goes first as the Function3, the Modifier
                // from secondary goes second, and the ComposableLambda content goes third.
                ContainerWithLambdaKt.containerWithLambda(function3, (Modifier) secondary, content, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 1: {
                num.intValue();
                int changedFlags = h0.d_2.d0(changed | 1);
                // Mode 1 passes a conversation item, a String and a Function0 to b_2.l in field
                // order.
                android.support.v4.media.session.b_2.l((OneOnOneConversationListItem) primary, (String) secondary, (Function0) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 2: {
                num.getClass();
                int changedFlags = h0.d_2.d0(changed | 1);
                ContactMarker contactMarker = (ContactMarker) primary;
                Function1 function1 = (Function1) tertiary;
                // The Modifier from secondary leads, followed by the ContactMarker and the
                // Function1 callback.
                StringResources.ContactMarkerRow((Modifier) secondary, contactMarker, function1, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 3: {
                num.intValue();
                int changedFlags = h0.d_2.d0(changed | 1);
                // Here secondary is a Function0 and tertiary must be an Integer, or null, for the
                // cast to succeed.
                EmptyStateKt.MessagingNumberRow((JcMessagingNumber) primary, (Function0) secondary, (Integer) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 4: {
                num.intValue();
                int changedFlags = h0.d_2.d0(changed | 1);
                // Modes 4 and 5 both call referral functions of TypeUtils. Mode 4 passes sheet
                // state and two Function0 callbacks, and mode 5 passes a Modifier and two
                // Function0 callbacks.
                TypeUtils.ReferralBottomSheet((BottomSheetState) primary, (Function0) secondary, (Function0) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 5: {
                num.getClass();
                int changedFlags = h0.d_2.d0(changed | 1);
                Function0 function0 = (Function0) primary;
                Function0 function02 = (Function0) tertiary;
                TypeUtils.ReferralSheetContent((Modifier) secondary, function0, function02, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 6: {
                num.getClass();
                int changedFlags = h0.d_2.d0(changed | 1);
                // Modes 6, 17 and 19 to 21 take a NavHostController in primary, with view models
                // or callbacks in the other two fields.
                MainNavigationKt.MainNavigation((NavHostController) primary, (Function0) secondary, (MainViewModel) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 7: {
                num.getClass();
                int changedFlags = h0.d_2.d0(changed | 1);
                // primary is a ViewModelAction, secondary a Function1 and tertiary the
                // LoginViewModel.
                TypeUtils.LoginScreen((ViewModelAction) primary, (Function1) secondary, (LoginViewModel) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 8: {
                num.getClass();
                int changedFlags = h0.d_2.d0(changed | 1);
                String text = (String) primary;
                Function1 function1 = (Function1) tertiary;
                // Text input branch: the Modifier, the current String and a Function1 callback, in
                // that order.
                ChannelKt.TextInput((Modifier) secondary, text, function1, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 9: {
                num.getClass();
                int changedFlags = h0.d_2.d0(changed | 1);
                CardItem cardItem = (CardItem) primary;
                Function0 function0 = (Function0) tertiary;
                // The Modifier, the CardItem and the Function0 are handed to a_2.j.
                io.sentry.config.a_2.j((Modifier) secondary, cardItem, function0, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 10: {
                num.intValue();
                int changedFlags = h0.d_2.d0(changed | 1);
                // Modes 4, 10, 11, 13 and 14 all take a BottomSheetState in primary; only the
                // types of secondary and tertiary differ between them.
                EmptyStateKt.SheetHeader((BottomSheetState) primary, (String) secondary, (Function0) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 11: {
                num.intValue();
                int changedFlags = h0.d_2.d0(changed | 1);
                // secondary must be a java.util.List; its element type is not checked here.
                StringResources.SheetList((BottomSheetState) primary, (List) secondary, (Function0) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 12: {
                num.getClass();
                int changedFlags = h0.d_2.d0(changed | 1);
                AudioDeviceType audioDeviceType = (AudioDeviceType) primary;
                String text = (String) tertiary;
                // Unlike most branches, tertiary here is a String rather than a callback.
                StringResources.AudioDeviceRow((Modifier) secondary, audioDeviceType, text, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 13: {
                num.intValue();
                int changedFlags = h0.d_2.d0(changed | 1);
                // tertiary is a two-argument Function2 callback, stored untyped.
                StringResources.TransferSheet((BottomSheetState) primary, (TransferableEntity) secondary, (kotlin.jvm.functions.Function2) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 14: {
                num.intValue();
                int changedFlags = h0.d_2.d0(changed | 1);
                // secondary holds the Function4 that the scaffold receives.
                SheetScaffoldKt.SheetScaffold((BottomSheetState) primary, (Function4) secondary, (Function0) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 15: {
                num.intValue();
                int changedFlags = h0.d_2.d0(changed | 1);
                ContactRowUi.ContactRow((String) primary, (Function0) secondary, (kotlin.jvm.functions.Function2) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 16: {
                num.intValue();
                int changedFlags = h0.d_2.d0(changed | 1);
                TypeUtils.DispositionBottomSheet((String) primary, (Function0) secondary, (Function1) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 17: {
                num.getClass();
                int changedFlags = h0.d_2.d0(changed | 1);
                // secondary must be a Function6. The cast checks only the interface, not its
                // parameter types.
                ComposeScreens.ContactScreen((NavHostController) primary, (kotlin.jvm.functions.Function6) secondary, (ContactViewModel) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 18: {
                num.intValue();
                int changedFlags = h0.d_2.d0(changed | 1);
                // Primary is cast to androidx.compose.ui.graphics.painter.Painter.
                ComposeScreens.IconButtonWithLabel((androidx.compose.ui.graphics.painter.Painter) primary, (String) secondary, (Function0) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 19: {
                num.getClass();
                int changedFlags = h0.d_2.d0(changed | 1);
                GroupCreateScreenKt.GroupCreateScreen((NavHostController) primary, (GroupCreateViewModel) secondary, (EditContactViewModel) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 20: {
                num.getClass();
                int changedFlags = h0.d_2.d0(changed | 1);
                // This branch uses the fully qualified app.chat.ChatViewModel, which differs from
                // the imported app.messages.ChatViewModel used in mode 21.
                ComposeMessageScreenKt.ComposeMessageScreen((NavHostController) primary, (app.chat.ChatViewModel) secondary, (EditContactViewModel) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 21: {
                num.getClass();
                int changedFlags = h0.d_2.d0(changed | 1);
                DeviceInfo.ChatNavigationScreen((NavHostController) primary, (Function0) secondary, (ChatViewModel) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
            // Any mode outside 0 to 21 reaches this branch, which casts primary to List and both
            // other fields to Function1.
            default: {
                num.intValue();
                int changedFlags = h0.d_2.d0(changed | 1);
                MathUtil.SelectableList((List) primary, (Function1) secondary, (Function1) tertiary, composer, changedFlags);
                return Cd.C_2.a;
            }
        }
    }

    /**
     * Stores the three objects in primary, secondary and tertiary order. Nothing here checks that
     * their types match what mode needs, so a mismatch only surfaces as a ClassCastException
     * inside invoke.
     */
    public ComposableDispatchB(Object primary, Object secondary, Object tertiary, int changed, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }
}
