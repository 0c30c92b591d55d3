/*
 * Draws a centered result card: a status icon, the original text on one scrolling line, then
 * either the translated line or a copy button, and a row of two fixed-width action buttons. The
 * panel holds no state of its own. The caller supplies isExpanded, and every long press only calls
 * onToggle, so the view changes only when the caller flips its state and recomposes with a new
 * panel. isLoading only recolors the primary button's text and border to the accent color. Both
 * action buttons stay clickable while loading.
 */
package app.calls2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.call.status.CallStatus
import theme.AppColors

/**
 * All inputs are fixed constructor values. Drawing needs both this panel and an
 * AnimatedVisibilityScope as receivers, so it is called from inside an AnimatedVisibility content
 * block or with an explicit scope.
 */
class AnimatedResultPanel(
    private val uiState: CallStatus,
    private val isExpanded: Boolean,
    private val onToggle: () -> Unit,
    private val originalText: String,
    private val translatedText: String,
    private val onCopyOriginal: () -> Unit,
    private val isLoading: Boolean,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit
) {
    /**
     * The opt-in covers the experimental foundation APIs used below, basicMarquee and
     * combinedClickable.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Bottom padding is larger than top padding, at 24dp against 8dp, which leaves extra room
        // below the button row.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {

            // The icon and its tint both come from the call status. contentDescription is null, so
            // accessibility services treat it as decoration. The background is applied before the
            // size and padding, so it fills the whole 48dp circle while the glyph is inset 6dp on
            // each side, drawing at 36dp.
            Icon(
                painter = painterResource(uiState.iconResId),
                contentDescription = null,
                modifier = Modifier
                    .background(AppColors.iconBackground, CircleShape)
                    .size(48.dp)
                    .padding(6.dp),
                tint = uiState.colorKey
            )
            Spacer(modifier = Modifier.height(12.dp))

            // basicMarquee scrolls the single line sideways when it is wider than the space left
            // after the 16dp horizontal padding.
            Text(
                text = originalText,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .basicMarquee()
                    .then(
                        // Long press toggles only while collapsed
                        if (isExpanded) {
                            // While expanded, the original line gets no gesture handler, so only a
                            // long press on the translated line collapses the panel.
                            Modifier
                        } else {
                            // The interaction source is remembered only inside this branch, so it
                            // is dropped and recreated whenever the panel expands or collapses.
                            // indication is null, so no ripple shows, and onClick is empty because
                            // combinedClickable requires it while only the long press matters.
                            Modifier.combinedClickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onLongClick = onToggle,
                                onClick = {}
                            )
                        }
                    ),
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge
            )

            // In the expanded state, the translated line replaces the copy button, and a 28dp
            // spacer below it keeps the buttons apart from the text.
            if (isExpanded) {
                Spacer(modifier = Modifier.height(12.dp))
                // A long press here is how the expanded panel collapses, and it calls the same
                // onToggle as the original line.
                Text(
                    text = translatedText,
                    modifier = Modifier.combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onLongClick = onToggle,
                        onClick = {}
                    ),
                    color = AppColors.textSecondary,
                    fontWeight = FontWeight.Light,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.height(28.dp))
            } else {
                // The collapsed state shows the copy action. Zero vertical content padding keeps
                // this button compact, and its content is a shared lambda from
                // ResultPanelButtonContent.
                TextButton(
                    onClick = onCopyOriginal,
                    modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = AppColors.background,
                        contentColor = AppColors.accent
                    ),
                    contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    content = ResultPanelButtonContent.copyOriginalContent
                )
            }

            // With spacedBy, the two 128dp buttons and their 24dp gap form a 280dp group centered
            // in the full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The primary button's color follows isLoading, using accent when true and
                // textSecondary when false, for both the text and the 1dp border.
                OutlinedButton(
                    onClick = onPrimaryAction,
                    modifier = Modifier.width(128.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = AppColors.background,
                        contentColor = if (isLoading) AppColors.accent else AppColors.textSecondary
                    ),
                    border = BorderStroke(1.dp, if (isLoading) AppColors.accent else AppColors.textSecondary),
                    contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                    content = ResultPanelButtonContent.primaryContent
                )
                // The secondary button always uses the accent color, whatever the loading state.
                OutlinedButton(
                    onClick = onSecondaryAction,
                    modifier = Modifier.width(128.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = AppColors.background,
                        contentColor = AppColors.accent
                    ),
                    border = BorderStroke(1.dp, AppColors.accent),
                    contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                    content = ResultPanelButtonContent.secondaryContent
                )
            }
        }
    }
}
