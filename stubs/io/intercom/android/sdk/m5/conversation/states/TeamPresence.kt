// Plain stand-in: Intercom (io.intercom.android:intercom-sdk) is not served. The team presence states
// and avatars of its messenger header as app/ui/util/ListUtils.kt's TeamPresenceSection draws them:
// the team's avatars (initials) and its expected reply time.
package io.intercom.android.sdk.m5.conversation.states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TeamPresenceState(@JvmField val avatarInitials: List<String> = emptyList(), @JvmField val subtitle: String? = null)

class ExpandedTeamPresenceStateV2(@JvmField val title: String, @JvmField val presence: TeamPresenceState)

@Composable
fun TeamPresenceAvatars(modifier: Modifier, teamPresenceState: TeamPresenceState) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (initials in teamPresenceState.avatarInitials) {
            Text(initials)
        }
        teamPresenceState.subtitle?.let { Text(it) }
    }
}
