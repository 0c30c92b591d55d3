package app.chat

/** What the compose screen shows of the copilot's nudge on the message being typed. */
interface NudgeState

/** No nudge: nudges are off, or the text does not ask for one. */
object NoNudge : NudgeState

/** The text is being analysed for a nudge. */
object NudgeLoading : NudgeState
