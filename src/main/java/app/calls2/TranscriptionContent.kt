/*
 * Fills the screen with the app background, applies the incoming padding and switches on a load
 * state. It shows a spinner while loading, a TranscriptionBody for a loaded CallSummary, and
 * nothing when empty. In the loaded case it derives display values from the call and wraps each
 * action object in remember, keyed on inputs it captures, so an action is rebuilt only when one of
 * those keys changes. The expanded flag is read from a MutableState, so changing it recomposes
 * this content.
 */
package app.calls2

import actions.CallContextAction
import actions.EventAction
import actions.EventParamAction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import callmodel.CallSummary
import app.calllog.ui.LoadingIndicator
import editing.EditToggleAction
import kotlinx.coroutines.CoroutineScope
import results.RecordingIntentAction
import theme.AppColors
import transcription.TranscriptionBody
import app.state.LoadState as CallTagSet
import app.state.EmptyState
import app.state.Loaded
import app.state.Loading

/**
 * Calling an instance with PaddingValues draws the content, so it can stand in wherever a
 * composable lambda taking padding is expected.
 */
class TranscriptionContent(
    private val state: CallTagSet<CallSummary>,
    private val isEditable: Boolean,
    private val onCopy: OverlayState2,
    private val onShare: OverlayState2,
    private val onEdit: SummaryFooter,
    private val textStyleProvider: Float?,
    private val onSave: PlaybackProgress,
    private val uiState: RecordingIntent,
    private val isEditMode: CallTagSet<*>,
    private val editedText: CallTagSet<*>,
    private val onCancelEdit: (Any?) -> Unit,
    private val platformService: T0.m0_2,
    private val context: Context,
    private val onRegenerateSummary: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val storeActionCallback: () -> Unit,
    private val onClearAction: () -> Unit,
    private val onEditToggle: () -> Unit,
    private val onAction: () -> Unit,
    private val isExpandedState: MutableState<Boolean>,
    private val resultHandler: (Any?, Any?) -> Unit,
    private val snackbarController: SnackbarHostState
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The background is applied before the padding, so it also covers the padded margin.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .padding(paddingValues)) {
            // Binding the state to s gives it a stable local for the smart casts below. EmptyState
            // adds no child, which leaves only the background column.
            when (val s = state) {
                is Loading -> LoadingIndicator()
                is Loaded -> {
                    val call = s.value
                    // Reading through the delegate subscribes this composition to isExpandedState,
                    // so a change there redraws the body with the new flag.
                    val isExpanded by isExpandedState
                    val lead = call.lead
                    // The title prefers the lead's name over the call name. For example, with no
                    // lead, call.name is passed both as the title and as its own argument, and the
                    // lead flag is false.
                    val displayName = lead?.name ?: call.name

                    // While the call is reanalyzing, the summary is passed as null, so the body
                    // gets no stale summary. The same onRegenerateSummary callback is wrapped
                    // several times with different integer arguments and, for some wrappers, the
                    // call. Each wrapper is a separate argument and is rebuilt when that callback
                    // or the call changes.
                    TranscriptionBody(
                        isExpanded,
                        call.status,
                        lead != null,
                        displayName,
                        call.name,
                        call.address,
                        call.phoneLabel,
                        if (call.isReanalyzing) null else call.summary,
                        isEditable,
                        onCopy,
                        onShare,
                        onEdit,
                        textStyleProvider,
                        call.actionItems,
                        onSave,
                        uiState,
                        isEditMode,
                        editedText,
                        onCancelEdit,
                        remember(platformService, call, context) { CallContextAction(platformService, call, context, 15) },
                        remember(onRegenerateSummary) { EventAction(onRegenerateSummary, 12) },
                        remember(onRegenerateSummary) { EventAction(onRegenerateSummary, 13) },
                        remember(onRegenerateSummary) { EventParamAction(onRegenerateSummary, 7) },
                        remember(uiState, context, scope, storeActionCallback) {
                            // This action is rebuilt when uiState, context, scope or
                            // storeActionCallback changes. It also carries resultHandler and
                            // snackbarController into the recording result handling.
                            RecordingIntentAction(uiState, context, resultHandler, scope, storeActionCallback, snackbarController)
                        },
                        remember(onRegenerateSummary, call) { CallEventHandler(1, onRegenerateSummary, call) },
                        remember(onRegenerateSummary, call) { CallEventForwarder(onRegenerateSummary, call, 0) },
                        remember(onRegenerateSummary, call) { CallEventForwarder(onRegenerateSummary, call, 1) },
                        remember(onRegenerateSummary, call) { CallEventForwarder(onRegenerateSummary, call, 2) },
                        onClearAction,
                        remember(isEditable, onEditToggle, scope, context) {
                            // This action is rebuilt when isEditable, onEditToggle, scope or
                            // context changes, and it gets the snackbar host along with those.
                            EditToggleAction(isEditable, onEditToggle, scope, snackbarController, context)
                        },
                        onAction
                    )
                }
                is EmptyState -> Unit
            }
        }
    }
}
