/*
 * Call participant with an Int id, a name and a ParticipantType.
 */
package app.calling

data class Participant(
    val id: Int,
    val name: String,
    val type: ParticipantType,


)
