/*
 * Packs several unrelated click handlers into one Function0, chosen by kind and run by invoke,
 * which always returns Unit. Each handler reads its inputs from five untyped fields and casts them
 * to the types its branch expects, so the constructor used and the order of its arguments must
 * match the branch. The six-argument constructor takes any kind, while the other two fix kind 3
 * and kind 0. Most branches read or write Compose MutableState values, post events to a view
 * model, or launch sheet work on a coroutine scope, and kinds 2 and 3 may also start CallActivity.
 */
package app.calling.live;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.obvezo.justcall.feature.calling.live_call.CallActivity;

import java.util.List;

import app.calls.CallingViewModel;
import app.calls.SubmitRatingClicked;
import app.inbox.TeamMemberMentionData;
import app.inbox.TransferableEntity;
import app.messages.AddContactViewModel;
import app.messages.BackEvent;
import app.messages.SendNote;
import app.session3.SessionActionBlock;
import app.session3.SessionEvent;
import app.session3.SessionViewModel;
import app.ui.compose.SelectionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ActionFunction implements Function0 {
    // Selects which of the bundled click actions this instance performs.
    public final int kind;
    /**
     * The five slots hold branch-specific inputs and their names do not describe their content;
     * for example, holder is a Context for kind 3 but a MutableState for kinds 0, 1, 2, 4 and the
     * default branch.
     */
    public final Object owner;
    public final Object payload;
    public final Object holder;
    public final Object target;
    public final Object extra;

    /**
     * General constructor; holder must be a MutableState, which is what kinds 1, 2, 4 and the
     * default branch read, while kind 3 needs the Context constructor.
     */
    public ActionFunction(int kind, MutableState holder, Object owner, Object payload, Object target, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.holder = holder;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind 3: the Context goes to holder, the view model to payload, the scope to owner, the
     * State checked in invoke to extra and the sheet to target.
     */
    public ActionFunction(Context context, SessionViewModel sessionViewModel, kotlinx.coroutines.CoroutineScope scope, State state, androidx.compose.material.BottomSheetState sheetState) {
        this.kind = 3;
        this.holder = context;
        this.payload = sessionViewModel;
        this.owner = scope;
        this.extra = state;
        this.target = sheetState;
    }

    /**
     * Fixes kind 0: the selected entity state goes to holder, onTransfer to payload, and the two
     * sheets to target and extra.
     */
    public ActionFunction(MutableState transferableEntityState, kotlinx.coroutines.CoroutineScope scope, Function2 onTransfer, androidx.compose.material.BottomSheetState sheetState, androidx.compose.material.BottomSheetState secondSheetState) {
        this.kind = 0;
        this.holder = transferableEntityState;
        this.owner = scope;
        this.payload = onTransfer;
        this.target = sheetState;
        this.extra = secondSheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // A null selection makes the click a no-op that just returns Unit.
                    TransferableEntity transferableEntity = (TransferableEntity) ((MutableState) this.holder).getValue();
                    if (transferableEntity != null) {
                        // Only the exact type string "Member" takes the first path; any other
                        // type, including a different letter case, is handed to onTransfer.
                        boolean isMember = transferableEntity.type.equals("Member");
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.owner;
                        androidx.compose.material.BottomSheetState sheetState = (androidx.compose.material.BottomSheetState) this.target;
                        if (isMember) {
                            androidx.compose.material.BottomSheetState secondSheetState = (androidx.compose.material.BottomSheetState) this.extra;
                            // Members start RepositorySyncer on the scope with both sheets, and
                            // onTransfer is not called.
                            ce.J_2.C(scope, null, null, new RepositorySyncer(sheetState, secondSheetState, null), 3);
                        } else {
                            // Non-members start RetryCallUpdate with the first sheet, then the
                            // entity is passed to onTransfer with a null first argument.
                            ce.J_2.C(scope, null, null, new RetryCallUpdate(sheetState, null), 3);
                            ((Function2) this.payload).invoke(null, transferableEntity);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CallingViewModel callingViewModel = (CallingViewModel) this.owner;
                    // Once the view model has loaded and has no notes, only the holder flag is
                    // raised and no rating is sent.
                    if (callingViewModel.hasLoaded && callingViewModel.getNotes() == null) {
                        ((MutableState) this.holder).setValue(Boolean.TRUE);
                    } else {
                        ((MutableState) this.target).setValue(Boolean.TRUE);
                        // Otherwise target is raised first, so it is set even when the call state
                        // or its sid is missing and no event follows.
                        CallUiState callUiState = (CallUiState) this.payload;
                        if (callUiState != null) {
                            String sid = callUiState.sid;
                            if (sid != null) {
                                String enteredText = (String) ((MutableState) this.extra).getValue();
                                boolean isIncoming = callUiState.isIncoming;
                                // For example, an incoming call with a sid and the text held in
                                // extra sends SubmitRatingClicked(true, sid, text).
                                callingViewModel.handleEvent(new SubmitRatingClicked(isIncoming, sid, enteredText));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CallingViewModel callingViewModel = (CallingViewModel) this.owner;
                    // Same gate as kind 1, but here target is a Context rather than a flag.
                    if (callingViewModel.hasLoaded && callingViewModel.getNotes() == null) {
                        ((MutableState) this.holder).setValue(Boolean.TRUE);
                    } else {
                        CallUiState callUiState = (CallUiState) this.payload;
                        if (callUiState != null) {
                            String clientNumber = callUiState.clientNumber;
                            // Both numbers are needed for the intent; if either is null, nothing
                            // is sent or started.
                            if (clientNumber != null) {
                                String jcNumber = callUiState.jcNumber;
                                if (jcNumber != null) {
                                    String sid = callUiState.sid;
                                    // A missing sid skips only the rating; the outgoing call still
                                    // starts.
                                    if (sid != null) {
                                        String enteredText = (String) ((MutableState) this.extra).getValue();
                                        boolean isIncoming = callUiState.isIncoming;
                                        callingViewModel.handleEvent(new SubmitRatingClicked(isIncoming, sid, enteredText));
                                    }
                                    Context context = (Context) this.target;
                                    // The intent carries the action initiate_outgoing_call with
                                    // both numbers as extras.
                                    Intent intent = new Intent(context, CallActivity.class);
                                    intent.setAction("initiate_outgoing_call");
                                    intent.putExtra("client_number", clientNumber);
                                    intent.putExtra("jc_number", jcNumber);
                                    Context context2 = context;
                                    // Walk the wrapper chain up to the hosting activity.
                                    while (true) {
                                        // Activity is itself a ContextWrapper, so this check fails
                                        // only when the chain reaches a plain Context with no
                                        // activity behind it, which throws.
                                        if (!(context2 instanceof ContextWrapper)) {
                                            throw new IllegalStateException("Could not find activity associated with context");
                                        }
                                        if (context2 instanceof Activity) {
                                            ((Activity) context2).finish();
                                            // The hosting activity is finished first, then the
                                            // intent is started from the original context rather
                                            // than from the finished activity.
                                            context.startActivity(intent);
                                            break;
                                        }
                                        // Unwrap one layer and check again.
                                        context2 = ((ContextWrapper) context2).getBaseContext();
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                // When the check on the extra State passes, CallActivity is opened on the live
                // call with open_ciq_bsheet set; otherwise the session view model gets the shared
                // SessionEvent and the sheet work is launched on the scope.
                if (app.ui.compose3.G_2.v((State) this.extra)) {
                    Context context = (Context) this.holder;
                    Intent intent2 = new Intent(context, CallActivity.class);
                    intent2.setAction("view_live_call");
                    intent2.putExtra("open_ciq_bsheet", true);
                    context.startActivity(intent2);
                } else {
                    SessionEvent event = SessionEvent.instance;
                    ((SessionViewModel) this.payload).onEvent(event);
                    androidx.compose.material.BottomSheetState sheetState = (androidx.compose.material.BottomSheetState) this.target;
                    SessionActionBlock actionBlock = new SessionActionBlock(sheetState, null);
                    ce.J_2.C((kotlinx.coroutines.CoroutineScope) this.owner, null, null, actionBlock, 3);
                }
                return Unit.INSTANCE;
            case 4:
                {
                    // Replaces the pending mention query at the end of the search text with the
                    // chosen member's first name plus a space.
                    MutableState teamMemberSearchText = (MutableState) this.holder;
                    String text = ((androidx.compose.ui.text.input.TextFieldValue) teamMemberSearchText.getValue()).getAnnotatedString().getText();
                    MutableState currentMentionQueryState = (MutableState) this.target;
                    String currentMentionQuery = (String) currentMentionQueryState.getValue();
                    // A null query counts as length 0, so the name is then appended after the
                    // whole text.
                    int queryLen = currentMentionQuery != null ? currentMentionQuery.length() : 0;
                    // The query must be a suffix of the text and no longer than it, or
                    // replaceRange gets a wrong or negative start. For example, text "Hi @an" with
                    // query "an" gives start 4 and end 6, and first name "Ana" yields "Hi @Ana "
                    // of length 8.
                    int start = text.length() - queryLen;
                    int end = text.length();
                    TeamMemberMentionData mentionData = (TeamMemberMentionData) this.owner;
                    String newText = StringsKt.replaceRange(text, start, end, mentionData.firstName().concat(" ")).toString();
                    androidx.compose.ui.text.input.TextFieldValue textFieldValue = (androidx.compose.ui.text.input.TextFieldValue) teamMemberSearchText.getValue();
                    int newLength = newText.length();
                    // copy replaces only the text and the selection, which is built from the new
                    // length passed twice.
                    teamMemberSearchText.setValue(textFieldValue.copy(newText, I8.a_2.m(newLength, newLength)));
                    ((List) this.payload).add(mentionData);
                    ((MutableState) this.extra).setValue(Boolean.FALSE);
                    currentMentionQueryState.setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The holder flag decides between sending the note and going back; it must
                    // hold a non-null Boolean because it is unboxed.
                    boolean shouldSend = (Boolean) ((MutableState) this.holder).getValue();
                    AddContactViewModel addContactViewModel = (AddContactViewModel) this.owner;
                    if (shouldSend) {
                        State newMsgText = (MutableState) this.target;
                        String text = ((androidx.compose.ui.text.input.TextFieldValue) newMsgText.getValue()).getAnnotatedString().getText();
                        Function0 onSent = (Function0) this.extra;
                        List mentions = (List) this.payload;
                        // SendNote carries the plain text, the same mention list and a
                        // SelectionCallback built from onSent, the mentions and the text state.
                        SelectionCallback selectionCallback = new SelectionCallback(onSent, mentions, newMsgText, 28);
                        addContactViewModel.onEvent(new SendNote(text, mentions, selectionCallback));
                    } else {
                        // With the flag false, no note is sent and the view model only gets the
                        // shared BackEvent.
                        addContactViewModel.onEvent(BackEvent.instance);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
