/*
 * First and last name, both non-null, nested in VoicemailLogDetails.
 */
package app.calling

internal data class VoicemailAssignee(
    val firstName: String,
    val lastName: String
)
