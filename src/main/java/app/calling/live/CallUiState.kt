/*
 * Holds one snapshot of the live call screen: whether the keypad is open, whether merge and
 * abort-merge are allowed, and a CallActionButtonState for each action button.
 */
package app.calling.live

data class CallUiState(
    val isKeypadOpened : Boolean,
    val isMergeEnabled : Boolean,
    val isAbortMergeEnabled : Boolean ,
    val muteActionState: CallActionButtonState,
    val holdActionState: CallActionButtonState,
    val audioOutputActionState: CallActionButtonState,
    val keypadActionState: CallActionButtonState,
    val voicemailActionState: CallActionButtonState,
    val recordActionState: CallActionButtonState,
    val sendSmsActionState: CallActionButtonState,
    val addNotesActionState: CallActionButtonState,
    val callTransferActionState: CallActionButtonState,
)
