/*
 * Runs one of twelve no-argument actions chosen by kind, reading its inputs from four Object
 * fields that each branch casts to its own types. The actions read and set MutableState values,
 * send events to login, call, calling and contact view models, navigate with a NavHostController,
 * or launch coroutines on a CoroutineScope. Kind 9 returns a new ThreadMessagePagingSource, while
 * every other kind returns Unit. Two constructors fix the kind at 10 or 8, and two take it as an
 * argument, so argument positions must match what the chosen kind casts.
 */
package app.ui.compose;

import androidx.compose.material.SnackbarHostState;

import android.content.Context;

import com.obvezo.justcall.R;
import com.obvezo.justcall.feature.calling.live_call.CallActivity;

import androidx.compose.material3.TooltipState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import serialization.NavigationAction;
import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.calls.CallingViewModel;
import app.calls.SubmitRatingClicked;
import app.repository.ChatRepository;
import app.calls.ClearCacheCoroutine;
import app.contacts.ContactCreatedContinuation;
import app.contacts.ContactViewModel;
import app.contacts.DeleteContactClicked;
import app.contacts.EditContactViewModel;
import app.contacts.FetchPhoneBookContacts;
import app.contacts.FlagSetter;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import errors.IllegalEnumException;
import app.inbox.ConversationListFilter;
import app.calling.live.CallData;
import app.calling.live.CallViewModel;
import app.calling.live.CallersInQueueTracker;
import app.calling.live.UiEventDisconnected;
import androidx.compose.ui.focus.FocusManager;
import app.login.ClearErrorEvent;
import app.login.LoginState;
import app.login.LoginViewModel;
import app.login.LoginWithSsoState;
import app.login.OtpHintRes;
import app.login.OtpMessageRes;
import app.login.OtpTitleRes;
import app.login.ResetOtpEvent;
import app.login.StringRes;
import app.media.DeviceInfo;
import actions.TextChecksKt;
import app.media.Routes;
import androidx.navigation.NavHostController;
import app.nav.NavDefaults;
import androidx.navigation.NavBackStackEntry;
import app.loader.ThreadMessagePagingSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.pullrefresh.BottomSheetState;
import app.state.LoadState;
import app.state.Loading;
import app.reply.send.BackgroundWorkCoroutine;

/** Click and callback handler shared by several screens; the kind selects the action. */
public final class MultiActionCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Takes fourth as a MutableState and second as a State, leaving first and third untyped; the
     * caller supplies the kind.
     */
    public MultiActionCallback(int kind, MutableState fourth, State second, Object first, Object third) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // When the boolean in fourth is true, focus is cleared. The Function1 in third is
                // then called with an empty string, but only if the text in second is not blank.
                if (((Boolean) ((MutableState) this.fourth).getValue()).booleanValue()) {
                    ((FocusManager) this.first).clearFocus(false);
                    if (TextChecksKt.isNotBlank((String) this.second)) {
                        ((Function1) this.third).invoke("");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Null parts become empty strings, so buildRoute always receives three non-null
                // strings. For example, "a", null and "c" give a, empty and c.
                String firstPart = (String) this.second;
                if (firstPart == null) {
                    firstPart = "";
                }
                String secondPart = (String) this.third;
                String secondPartOrEmpty = secondPart != null ? secondPart : "";
                String thirdPart = (String) this.fourth;
                NavDefaults.navigate((NavHostController) this.first, Routes.buildRoute("group_info", new String[]{firstPart, secondPartOrEmpty, thirdPart != null ? thirdPart : ""}, null), null, 4);
                return Unit.INSTANCE;
            case 2:
                StringRes stringRes = (StringRes) ((MutableState) this.fourth).getValue();
                // The title clears the error and the message resets the OTP. The hint opens the
                // redirect URL only for a LoginWithSsoState and otherwise does nothing. Any other
                // subtype throws IllegalEnumException.
                if (stringRes instanceof OtpTitleRes) {
                    ((LoginViewModel) this.first).handleAction(ClearErrorEvent.INSTANCE);
                } else if (stringRes instanceof OtpHintRes) {
                    LoginState loginState = (LoginState) ((MutableState) this.second).getValue();
                    LoginWithSsoState loginWithSsoState = loginState instanceof LoginWithSsoState ? (LoginWithSsoState) loginState : null;
                    if (loginWithSsoState != null) {
                        DeviceInfo.openUrl((Context) this.third, loginWithSsoState.redirectUrl, true);
                        return Unit.INSTANCE;
                    }
                } else {
                    if (!(stringRes instanceof OtpMessageRes)) {
                        throw new IllegalEnumException(0);
                    }
                    ((LoginViewModel) this.first).handleAction(ResetOtpEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                ((CallViewModel) this.first).onEvent(UiEventDisconnected.INSTANCE);
                CallersInQueueTracker tracker = new CallersInQueueTracker((BottomSheetState) this.third, (CallActivity) this.fourth, null);
                BuildersKt.launch((CoroutineScope) this.second, null, null, tracker, 3);
                return Unit.INSTANCE;
            case 4:
                CallData callData = (CallData) this.first;
                // The rating event is sent only when both the call data and its sid are non-null.
                // The Function0 in second runs in every case.
                if (callData != null) {
                    String sid = callData.sid;
                    if (sid != null) {
                        String rating = (String) ((MutableState) this.fourth).getValue();
                        SubmitRatingClicked ratingEvent = new SubmitRatingClicked(callData.isIncoming, sid, rating);
                        ((CallingViewModel) this.third).handleEvent(ratingEvent);
                    }
                }
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 5:
                // The launch does not wait, so the cache-clearing coroutine may still be running
                // while the steps below execute.
                BuildersKt.launch((CoroutineScope) this.first, null, null, new ClearCacheCoroutine((BottomSheetState) this.third, null), 3);
                NavBackStackEntry previousEntry = ((NavHostController) this.second).getPreviousBackStackEntry();
                // Writes isContactModified = true into the previous entry's saved state; this is
                // skipped when no previous entry exists.
                if (previousEntry != null) {
                    SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                    if (savedState != null) {
                        savedState.set("isContactModified", Boolean.TRUE);
                    }
                }
                ((MutableState) this.fourth).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                // fourth becomes false and second becomes true before the delete event is sent.
                // Both the navigation action and the flag setter receive that same second state.
                Boolean bool = Boolean.FALSE;
                ((MutableState) this.fourth).setValue(bool);
                MutableState mutableState = (MutableState) this.second;
                mutableState.setValue(Boolean.TRUE);
                NavHostController callItemActions = (NavHostController) this.third;
                ((ContactViewModel) this.first).handleEvent(new DeleteContactClicked(new NavigationAction(1, callItemActions, mutableState), new FlagSetter(mutableState, 2)));
                return Unit.INSTANCE;
            case 7:
                BuildersKt.launch((CoroutineScope) this.first, null, null, new ContactCreatedContinuation((BottomSheetState) this.second, (SnackbarHostState) this.third, null), 3);
                ((MutableState) this.fourth).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                // string resource id of the message to show
                Integer messageRes = R.string.contacts_search_placeholder;
                ((MutableState) this.fourth).setValue(messageRes);
                // Contacts are fetched only when the boolean in second is true and the list state
                // in third is still Loading. The message resource is set in either case.
                if (((Boolean) ((MutableState) this.second).getValue()).booleanValue() && (((State) this.third).getValue() instanceof state.ContactListState.Loading)) {
                    ((EditContactViewModel) this.first).handleAction(FetchPhoneBookContacts.INSTANCE);
                }
                return Unit.INSTANCE;
            case 9:
                ChatRepository chatRepository = (ChatRepository) this.first;
                // Builds the paging source from the repository's store and remote API, the two
                // strings and the filter.
                return new ThreadMessagePagingSource(chatRepository.getStore(), (String) this.second, chatRepository.getRemoteApi(), (String) this.third, (ConversationListFilter) this.fourth);
            case 10:
                String selectedText = (String) ((MutableState) this.fourth).getValue();
                // Calls the Function2 with the text in fourth and the list item at the index held
                // in third. An index outside the list makes List.get throw
                // IndexOutOfBoundsException.
                int selectedIndex = ((Number) ((MutableState) this.third).getValue()).intValue();
                ((Function2) this.first).invoke(selectedText, ((List) this.second).get(selectedIndex));
                return Unit.INSTANCE;
            default:
                // If fourth holds true, the boolean in second is flipped, so false becomes true.
                // Otherwise a BackgroundWorkCoroutine for the tooltip state in third is launched
                // on the scope in first.
                if (((Boolean) ((MutableState) this.fourth).getValue()).booleanValue()) {
                    MutableState toggledState = (MutableState) this.second;
                    toggledState.setValue(Boolean.valueOf(!((Boolean) toggledState.getValue()).booleanValue()));
                } else {
                    BuildersKt.launch((CoroutineScope) this.first, null, null, new BackgroundWorkCoroutine((TooltipState) this.third, null), 3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 10. third holds the selected index and fourth holds the selected text.
     */
    public MultiActionCallback(Function2 first, List second, MutableState fourth, MutableState third) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Fixes kind 8, with the message state in fourth and the list state in third.
     */
    public MultiActionCallback(MutableState fourth, EditContactViewModel first, MutableState second, State third) {
        this.kind = 8;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General form that stores all four arguments in field order along with the kind.
     */
    public MultiActionCallback(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
