// Library-name extension for Kotlin users: the minified name under which the program calls a member
// of material3's TooltipState (d0.e5_2, material3 1.3.1). It hands on to the real library member.
package libnames

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

/** d0.e5_2.c: show the tooltip. */
suspend fun TooltipState.c(mutatePriority: MutatePriority) = show(mutatePriority)
