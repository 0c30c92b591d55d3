package livecall

/**
 * The live-call controls as one snapshot: the hold, transfer and keypad flags and one state per
 * button.
 */
data class CallControlsState(
    val isHolded: Boolean,
    val isTransferring: Boolean,
    val isKeypadShown: Boolean,
    val muteButton: CallControlButton,
    val holdButton: CallControlButton,
    val keypadButton: CallControlButton,
    val transferButton: CallControlButton,
    val voicemailButton: CallControlButton,
    val speakerButton: CallControlButton,
    val recordButton: CallControlButton,
    val mergeButton: CallControlButton,
    val notesButton: CallControlButton,
)
