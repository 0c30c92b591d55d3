/*
 * Decides whether a filter selection has been edited: for each category in the given list, it
 * compares the set captured at construction with the current value of the matching holder, and
 * reports true once any pair differs.
 */
package app.calls3

import h0.X_2
import libnames.*

/** Returns true when any listed category's starting set differs from its current state value. */
class SetChangeDetector(
    val types: List<FilterCategory>,
    val callIds: Set<String>,
    val missedCallIds: Set<String>,
    val justCallNumbers: Set<String>,
    val teamMemberIds: Set<Int>,
    val userGroupIds: Set<String>,
    val callDispositionIds: Set<String>,
    val callState: X_2<Set<String>>,
    val missedCallState: X_2<Set<String>>,
    val justCallState: X_2<Set<String>>,
    val teamMemberState: X_2<Set<Int>>,
    val userGroupState: X_2<Set<String>>,
    val callDispositionState: X_2<Set<String>>
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The any call stops at the first category that differs, and an empty category list yields
        // false.
        return types.any { type ->
            when (type) {
                // Set equality ignores order, so {"a","b"} against {"b","a"} counts as unchanged.
                FilterCategory.CALL_TYPE -> callIds != callState.value
                FilterCategory.MISSED_CALL_TYPE -> missedCallIds != missedCallState.value
                FilterCategory.JUSTCALL_NUMBERS -> justCallNumbers != justCallState.value
                FilterCategory.TEAM_MEMBERS -> teamMemberIds != teamMemberState.value
                FilterCategory.USER_GROUPS -> userGroupIds != userGroupState.value
                FilterCategory.CALL_DISPOSITIONS -> callDispositionIds != callDispositionState.value
            }
        }
    }
}
