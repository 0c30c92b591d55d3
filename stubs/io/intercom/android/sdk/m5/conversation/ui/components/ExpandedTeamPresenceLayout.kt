// Plain stand-in: Intercom (io.intercom.android:intercom-sdk) is not served. Its expanded team
// presence header: the title over the team's avatars.
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceStateV2
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceAvatars

@Composable
fun ExpandedTeamPresenceLayout(modifier: Modifier, state: ExpandedTeamPresenceStateV2) {
    Column(modifier) {
        Text(state.title)
        TeamPresenceAvatars(Modifier, state.presence)
    }
}
