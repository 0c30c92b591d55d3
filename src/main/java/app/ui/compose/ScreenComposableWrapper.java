/*
 * Stores two argument objects, a changed mask and a mode, and acts as Compose content. invoke
 * casts the Composer, picks one of nineteen branches by mode, and casts primary and secondary to
 * that branch's types. It then calls the target with the composer and d0(changed | 1), and returns
 * the kotlin.Unit held in Cd.C_2.a. Every branch passes primary before secondary except mode 16,
 * and modes 5 and 8 keep a Modifier in primary.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.calling.live.AudioDeviceType;
import app.calling.live.CallActionButtonState;
import app.calling.live.CallData;
import app.calllog.ui.CallLogComposables;
import app.calllog.ui.TextButtonKt;
import app.chat.ui.ChatComposables;
import app.common.EmptyStateKt;
import app.calling.CRMDetails;
import app.inbox.GroupConversationItem;
import app.inbox.JcMessagingNumber;
import app.inbox.RecordedVoicemail;
import app.layout.ListLayoutState;
import app.media.DeviceInfo;
import app.messages.ChatViewModel;
import androidx.navigation.NavHostController;
import app.paging.PagingItems;
import app.pullrefresh.BottomSheetState;
import app.calls2.RecordingIntent;
import app.resources.StringResources;
import app.session3.SessionViewModel;
import app.settings.MainViewModel;
import app.strings.StringBuilderUtils;
import app.text.AnnotatedText;
import app.ui.compose3.AndroidUtils;
import app.ui.compose3.ComposeScreens;
import app.ui.util.ListUtils;
import app.ui.util.Preconditions;
import com.obvezo.justcall.ui.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenComposableWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 17 each select a target, and any other value renders AndroidUtils.SheetContent.
     */
    public final int mode;
    /**
     * Second argument object; in mode 16 it is the AnnotatedText, which is passed first.
     */
    public final Object secondary;
    public final Object primary;
    /**
     * Caller's mask, always ORed with 1 and passed through d0 before use.
     */
    public final int changed;

    /**
     * Fixes mode 16, storing the AnnotatedText in secondary and the String in primary.
     */
    public ScreenComposableWrapper(AnnotatedText secondary, String primary, int changed) {
        this.mode = 16;
        this.secondary = secondary;
        this.primary = primary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value for every branch.
        kotlin.Unit unit = Cd.C_2.a;
        Object secondary = this.secondary;
        Object primary = this.primary;
        int changed = this.changed;
        int mode = this.mode;
        // Each branch only dereferences num with getClass or intValue, so a null obj2 throws
        // NullPointerException.
        Integer num = (Integer) obj2;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                num.getClass();
                // Mode 0 builds the mask inline; for example, a stored changed of 0 becomes 1
                // before d0.
                Preconditions.titledContainer((String) primary, (Function3) secondary, composer, h0.d_2.d0(changed | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                num.intValue();
                int changedFlags = h0.d_2.d0(changed | 1);
                EmptyStateKt.PagedList((PagingItems) primary, (Function1) secondary, composer2, changedFlags);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                num.intValue();
                int changedFlags2 = h0.d_2.d0(changed | 1);
                EmptyStateKt.GroupConversationRow((GroupConversationItem) primary, (Function0) secondary, composer3, changedFlags2);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                num.getClass();
                int changedFlags3 = h0.d_2.d0(changed | 1);
                StringBuilderUtils.NavigationHost((NavHostController) primary, (MainViewModel) secondary, composer4, changedFlags3);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                num.intValue();
                int stability = MainActivity.stability;
                // primary must be the MainActivity whose content method renders, with secondary as
                // its Function0 argument.
                int changedFlags4 = h0.d_2.d0(changed | 1);
                ((MainActivity) primary).content((Function0) secondary, composer5, changedFlags4);
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                num.getClass();
                int changedFlags5 = h0.d_2.d0(changed | 1);
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) secondary;
                // The Modifier from primary and the ComposableLambda from secondary go to a_2.a.
                io.sentry.config.a_2.a((Modifier) primary, content, composer6, changedFlags5);
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                num.intValue();
                int changedFlags6 = h0.d_2.d0(changed | 1);
                StringResources.VoicemailItem((RecordedVoicemail) primary, (Function1) secondary, composer7, changedFlags6);
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                num.intValue();
                int changedFlags7 = h0.d_2.d0(changed | 1);
                StringResources.CallActionButton((CallActionButtonState) primary, (Function0) secondary, composer8, changedFlags7);
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                num.getClass();
                int changedFlags8 = h0.d_2.d0(changed | 1);
                // The Modifier comes first, then the CRM details taken from secondary.
                StringResources.CrmDetailsCard((Modifier) primary, (CRMDetails) secondary, composer9, changedFlags8);
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                num.intValue();
                int changedFlags9 = h0.d_2.d0(changed | 1);
                ListUtils.RecordingPrompt((RecordingIntent) primary, (Function0) secondary, composer10, changedFlags9);
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                num.intValue();
                CallLogComposables.CrmDetailsRow((CRMDetails) primary, (Function0) secondary, composer11, h0.d_2.d0(changed | 1));
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                num.intValue();
                // Modes 11 and 14 both take a ListLayoutState from secondary; mode 11 lists
                // PagingItems and mode 14 a plain ArrayList.
                TextButtonKt.PagedTextList((PagingItems) primary, (ListLayoutState) secondary, composer12, h0.d_2.d0(changed | 1));
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                num.getClass();
                int changedFlags10 = h0.d_2.d0(changed | 1);
                // Mode 12 passes a Function0 in primary and the SessionViewModel in secondary.
                ComposeScreens.SessionScreen((Function0) primary, (SessionViewModel) secondary, composer13, changedFlags10);
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                num.intValue();
                int changedFlags11 = h0.d_2.d0(changed | 1);
                // The call screen receives the call data and the audio device type.
                ComposeScreens.CallScreen((CallData) primary, (AudioDeviceType) secondary, composer14, changedFlags11);
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                num.getClass();
                int changedFlags12 = h0.d_2.d0(changed | 1);
                TextButtonKt.TextList((ArrayList) primary, (ListLayoutState) secondary, composer15, changedFlags12);
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                num.intValue();
                int changedFlags13 = h0.d_2.d0(changed | 1);
                DeviceInfo.ChatScreen((ChatViewModel) primary, (Function0) secondary, composer16, changedFlags13);
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                num.intValue();
                // The only branch that passes secondary before primary, matching the field layout
                // the mode-16 constructor sets.
                ChatComposables.MessageText((AnnotatedText) secondary, (String) primary, composer17, h0.d_2.d0(changed | 1));
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                num.intValue();
                int changedFlags14 = h0.d_2.d0(changed | 1);
                ChatComposables.MessagingNumberItem((JcMessagingNumber) primary, (Function0) secondary, composer18, changedFlags14);
                return unit;
            default:
                Composer composer19 = (Composer) obj;
                num.intValue();
                int changedFlags15 = h0.d_2.d0(changed | 1);
                // Any mode other than 0 to 17 casts primary to BottomSheetState and secondary to
                // Function1.
                AndroidUtils.SheetContent((BottomSheetState) primary, (Function1) secondary, composer19, changedFlags15);
                return unit;
        }
    }

    /**
     * General constructor. Its parameter order is primary, changed, mode, secondary, unlike the
     * field order, and nothing ties the objects' types to the mode.
     */
    public ScreenComposableWrapper(Object primary, int changed, int mode, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }
}
