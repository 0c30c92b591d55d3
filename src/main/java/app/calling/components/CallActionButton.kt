/*
 * Each of the state's colours becomes a Compose colour through its raw packed value (toULong), and
 * its icon and label are resource ids resolved here. Enabling is left to the clickable modifier,
 * so the look does not change when the state is disabled.
 */
package app.calling.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calling.live.CallActionButtonState

/**
 * One live-call control as its [CallActionButtonState] describes it: the icon in a round button
 * with the state's border and background colours, its label below. A press reaches [onClick] only
 * while the state is enabled.
 */
@Composable
fun CallActionButton(state: CallActionButtonState, onClick: () -> Unit) {
    // Because clickable comes before padding, the 8dp margin around the button and its label also
    // takes the press; with enabled false, presses are ignored.
    Column(
        modifier = Modifier.clickable(enabled = state.enabled, onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The ring is drawn in the state's text colour, not the icon colour, over a 64dp filled
        // circle.
        Box(
            modifier = Modifier.size(64.dp)
                .border(1.dp, Color(state.textColor.toULong()), CircleShape)
                .background(Color(state.backgroundColor.toULong()), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // No content description, because the label below names the action; the tint replaces
            // the drawable's own colours.
            Icon(painterResource(state.icon), contentDescription = null, tint = Color(state.iconColor.toULong()))
        }
        // The state's name is a string resource id, not the text itself.
        Text(stringResource(state.name), style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(top = 6.dp))
    }
}
