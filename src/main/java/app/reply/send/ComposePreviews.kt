/*
 * Holds ready-made composable lambdas that each draw one fixed piece of UI: decorative icons,
 * styled texts, a team member row and picker, a loading row and a saved replies screen filled with
 * sample data. The lambdas share no state. Each one reads its string or drawable resource and the
 * theme colors only when it is called, so it has to run inside a composition. List data goes in
 * wrapped in Loaded, so every screen shows its loaded state.
 */
package app.reply.send

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calling.TeamMember
import app.inbox.SavedReply
import app.reply.saved.SavedRepliesScreen
import app.state.Loaded
import app.team.TeamMemberPicker
import app.team.TeamMemberRow
import theme.AppColors

object ComposePreviews {
    /**
     * Has a null contentDescription, so screen readers skip this 16 dp icon.
     */
    val smallIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231089),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppColors.IconTint
        )
    }

    /**
     * Same color and style as subtleText. Only the string and the extra weight override differ.
     */
    val subtleTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(2132017402),
            color = AppColors.SecondaryText,
            fontWeight = g1.y_2.d,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    val subtleText: @Composable () -> Unit = {
        Text(
            text = stringResource(2132017401),
            color = AppColors.SecondaryText,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * A 24 dp icon drawn from a different drawable than the 16 dp ones.
     */
    val largeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231091),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppColors.IconTint
        )
    }

    /**
     * The padding sits on the Text's own modifier, so it adds to the measured size. For example, a
     * 100x20 text takes up 124x36.
     */
    val paddedLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(2132017347),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            color = AppColors.LabelText,
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * Explicit Text parameters take precedence over the style, so this letterSpacing replaces the
     * one in bodyLarge.
     */
    val titleText: @Composable () -> Unit = {
        Text(
            text = stringResource(2132017345),
            color = AppColors.PrimaryText,
            fontWeight = g1.y_2.d,
            letterSpacing = 0.1.sp,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * Uses the same drawable, size and tint as smallIcon.
     */
    val smallIconAlt: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231089),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppColors.IconTint
        )
    }

    /**
     * Shows the row in its selected state. The click handler does nothing.
     */
    val teamMemberRowPreview: @Composable () -> Unit = {
        TeamMemberRow(name = "Jordan Reed", selected = true, onClick = {})
    }

    /**
     * Three sample members with empty phone numbers. selected gets the literal "all" rather than
     * one of the member names.
     */
    val teamMemberPickerPreview: @Composable () -> Unit = {
        val members = listOf(
            TeamMember(name = "Jordan Reed", phoneNumber = ""),
            TeamMember(name = "Casey Lane", phoneNumber = ""),
            TeamMember(name = "Morgan Hale", phoneNumber = "")
        )

        TeamMemberPicker(
            selected = "all",
            members = Loaded(members),
            onDismiss = {},
            onSelect = {}
        )
    }

    /**
     * Draws nothing, for slots that need some lambda.
     */
    val emptyContent: @Composable () -> Unit = {}

    val plainText: @Composable () -> Unit = {
        Text(text = stringResource(2132017363))
    }

    /**
     * The background comes before the padding in the modifier chain, so the rounded card fills the
     * padded area too. If the order were swapped, only the inner area would be painted.
     */
    val loadingRow: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .background(color = AppColors.CardBackground, shape = RoundedCornerShape(4.dp))
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No progress value is passed, so the spinner runs indefinitely.
            CircularProgressIndicator(
                modifier = Modifier.size(56.dp),
                color = AppColors.Accent,
                strokeCap = StrokeCap.Round
            )
            // Sits 8 dp from the spinner through spacedBy and is centered against its 56 dp
            // height.
            Text(
                text = stringResource(2132017366),
                color = AppColors.PrimaryText,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }

    /**
     * Same styling as titleText, with a different string resource.
     */
    val titleTextAlt: @Composable () -> Unit = {
        Text(
            text = stringResource(2132018362),
            color = AppColors.PrimaryText,
            fontWeight = g1.y_2.d,
            letterSpacing = 0.1.sp,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    /**
     * Has no size modifier, so Icon's default sizing for this painter decides the size.
     */
    val trailingIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231124),
            contentDescription = null,
            tint = AppColors.IconTint
        )
    }

    /**
     * Literal labels, not string resources.
     */
    val editLabel: @Composable () -> Unit = {
        Text(text = "Edit")
    }

    val deleteLabel: @Composable () -> Unit = {
        Text(text = "Delete")
    }

    /**
     * Both sample replies carry double-brace tokens in their body and differ in the two boolean
     * fields. The arguments below are positional. If parameters of the same type are reordered in
     * SavedRepliesScreen, this still compiles but shows something different.
     */
    val savedRepliesPreview: @Composable () -> Unit = {
        val replies = listOf(
            SavedReply("21", "Introduction", "Hello {{firstName}} how are you?", false, false, null),
            SavedReply("22", "Goodbye", "Bye {{email}}", true, true, null)
        )

        SavedRepliesScreen(
            "",
            {},
            true,
            true,
            true,
            true,
            true,
            {},
            Loaded(replies),
            null,
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
