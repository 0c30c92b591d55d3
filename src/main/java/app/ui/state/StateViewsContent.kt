package app.ui.state

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.common.EmptyState

/**
 * A list's empty state (app.common.EmptyState: image, title, message) with, when [actionText] and
 * [onAction] are given, a button under it, led by the [actionIcon] image when there is one.
 */
@Composable
fun EmptyStateWithAction(
    imageRes: Int,
    title: String,
    message: String,
    modifier: Modifier?,
    actionText: String?,
    onAction: (() -> Any?)?,
    actionIcon: Int?,
) {
    Column(modifier ?: Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        EmptyState(imageRes, title, message)
        if (actionText != null && onAction != null) {
            Button(onClick = { onAction() }) {
                if (actionIcon != null) {
                    Icon(painterResource(actionIcon), null, Modifier.size(16.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(actionText)
            }
        }
    }
}
