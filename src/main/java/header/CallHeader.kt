// The call log details screen's header (app/ui/util/ListUtils.kt CallHeaderSection) and the call's
// owner row.
package header

/** The number's logo ([logoRes], a drawable), the call's [title] and [subtitle]. */
data class CallHeader(val logoRes: Int, val title: String, val subtitle: String)

/** The agent who took the call: [initials] for the avatar and the [name]. */
data class CallOwner(val initials: String, val name: String)
