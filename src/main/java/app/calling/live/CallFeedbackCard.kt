/*
 * Draws a 200dp-wide card: a header row with a resource label and the coloured status, a divider,
 * the message, a second resource text, and a full-width outlined View button. Pressing the button
 * sets the shared visibleState to false and then calls onView, so a parent that reads visibleState
 * can hide the card.
 */
package app.calling.live

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
// The outlined button's background is the white surface (no button background colour stands in theme.AppColors).
import theme.AppColors.White as ButtonBackgroundColor
import theme.AppColors.CardBackground as CardBackgroundColor
import theme.AppColors.LabelText as LabelTextColor
import theme.AppColors.Primary as PrimaryColor
import com.obvezo.justcall.R

/**
 * The modifier parameter styles only the button; the card's Column uses its own fixed width, clip
 * and background.
 */
@Composable
fun CallFeedbackCard(
    message: String,
    modifier: Modifier,
    onView: () -> Unit,
    status: String,
    statusColor: Color,
    visibleState: MutableState<Boolean>,
) {
    // Clipping before the background keeps the card colour inside the 8dp rounded corners.
    Column(
        modifier = Modifier
            .width(200.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(CardBackgroundColor)
    ) {
        // SpaceBetween puts the label at the start and the status at the end of the padded row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(2132018204),
                color = LabelTextColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.caption
            )
            Text(
                text = status,
                color = statusColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.caption
            )
        }
        Divider()
        Text(
            text = message,
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.caption
        )
        Text(
            text = stringResource(2132017516),
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.caption
        )
        // remember keyed on onView keeps the same click lambda across recompositions until a
        // different onView is passed.
        OutlinedButton(
            onClick = remember(onView) {
                {
                    // Because of this order, visibleState is already false by the time onView
                    // runs.
                    visibleState.value = false
                    onView()
                }
            },
            modifier = modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp).fillMaxWidth(),
            shape = RoundedCornerShape(6.dp),
            border = BorderStroke(1.dp, PrimaryColor),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = ButtonBackgroundColor,
                contentColor = PrimaryColor
            )
        ) {
            Text(text = stringResource(R.string.view))
        }
    }
}
