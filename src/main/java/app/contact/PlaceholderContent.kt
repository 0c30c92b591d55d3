/*
 * Draws one of several fixed Compose pieces chosen by an integer kind: a rounded card with a
 * spinner and placeholder text, a semibold title, or a small status icon. The companion holds six
 * prebuilt instances, so callers pick one of those instead of passing raw numbers. Because invoke
 * is an operator, an instance is called like a composable function.
 */
package app.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import theme.AppColors

/**
 * kind is fixed per instance and never checked, so any value outside 0 to 4 goes to the else
 * branch.
 */
internal class PlaceholderContent(
    val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Kinds 0 and 3 draw the same card, kind 2 and the else branch draw the same icon, and
        // kinds 1 and 4 differ only in their string.
        when (kind) {
            0 -> Column(
                modifier = Modifier
                    .background(AppColors.cardBackground, RoundedCornerShape(16.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The track uses the card's own background color, so only the accent arc stands
                // out against the card.
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    color = AppColors.accent,
                    strokeWidth = 4.dp,
                    trackColor = AppColors.cardBackground
                )
                Text(
                    text = stringResource(R.string.composable_contact_placeholder),
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

            // Title shown when updating an existing contact.
            1 -> Text(
                text = stringResource(R.string.update_contact),
                color = AppColors.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )

            // contentDescription is null, so accessibility services treat the icon as decorative
            // and skip it.
            2 -> Icon(
                painter = painterResource(R.drawable.ic_status),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.iconTint,
            )

            3 -> Column(
                modifier = Modifier
                    .background(AppColors.cardBackground, RoundedCornerShape(16.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    color = AppColors.accent,
                    strokeWidth = 4.dp,
                    trackColor = AppColors.cardBackground
                )
                Text(
                    text = stringResource(R.string.composable_contact_placeholder),
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

            // Title shown when creating a contact; apart from the string, it matches kind 1.
            4 -> Text(
                text = stringResource(R.string.create_contact),
                color = AppColors.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )

            else -> Icon(
                painter = painterResource(R.drawable.ic_status),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.iconTint,
            )
        }
    }

    /**
     * Each instance is created once and shared. secondIcon uses kind 5, which reaches the else
     * branch and so matches firstIcon.
     */
    companion object {
        val firstProgressCard = PlaceholderContent(0)
        val firstTitle = PlaceholderContent(1)
        val firstIcon = PlaceholderContent(2)
        val secondProgressCard = PlaceholderContent(3)
        val secondTitle = PlaceholderContent(4)
        val secondIcon = PlaceholderContent(5)
    }
}
