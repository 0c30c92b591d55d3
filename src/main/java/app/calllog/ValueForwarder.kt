/*
 * Turns a raw callback value into the event that its integer kind selects, casting the value to
 * that event's type, and passes the result to emit.
 */
package app.calllog

import app.calling.CallLog
import app.calling.VoicemailLog
import app.player.PlaybackSpeed
import app.player.PlaybackSpeedChanged
import app.player.PlayerSourceChanged
import app.player.SliderMoved
import app.player.SliderPosition

class ValueForwarder(
    private val emit: (Any) -> Unit,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // A value whose type does not match its kind throws ClassCastException.
        when (kind) {
            0 -> emit(VoicemailSelected(value as VoicemailLog))
            1 -> emit(VoicemailTimestampSelected(value as Long))
            2 -> emit(CallLogSelected(value as CallLog))
            3 -> emit(PlayerSourceChanged(value as String))
            4 -> emit(PlaybackSpeedChanged(value as PlaybackSpeed))
            5 -> emit(SliderMoved(SliderPosition(value as Float)))
            // All other kinds hand the value on unchanged.
            else -> emit(value)
        }
    }
}
