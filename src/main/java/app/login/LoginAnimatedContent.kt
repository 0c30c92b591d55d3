/*
 * Draws one of five clickable login widgets, chosen by an integer fixed at construction. The
 * choices are a full-width text button, a shadowed circular icon button, an underlined centred
 * link, an icon with an unbounded ripple, and a full-width bordered button. Every widget sends its
 * click to the same action lambda. The buttons' inner content comes from shared composable values
 * in LoginComposables, IconComposables and HeaderComposables. A caller builds the object with its
 * variant and then calls it like a function during composition.
 */
package app.login

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.buttons.AppButton
import app.buttons.AppTextButton
import theme.AppColors
import app.header.HeaderComposables
import app.icons.IconComposables

/**
 * Content for the login screen's animated sections and its sticky header;
 * [variant] selects which piece is shown, [action] is run on click.
 */
internal class LoginAnimatedContent(
    private val action: () -> Unit,
    private val variant: Int,
) {
    /**
     * Must be called from composition. The branch depends only on variant, so a given instance
     * always draws the same widget on every recomposition.
     */
    @Composable
    operator fun invoke(
        scope: Any,
    ) {
        // Values 0 to 3 pick a specific widget, and negatives or anything above 3 fall to else;
        // for example, variant 7 draws the bordered button.
        when (variant) {
            0 -> {
                Row(modifier = Modifier.fillMaxWidth()) {
                    AppTextButton(
                        onClick = action,
                        content = LoginComposables.textButtonContent,
                    )
                }
            }

            // Modifier order matters here: the shadow comes first, then the circular fill, then 4
            // dp padding inside it, so the icon sits inset within the shaded circle.
            1 -> {
                IconButton(
                    onClick = action,
                    modifier =
                        Modifier
                            .shadow(4.dp, CircleShape)
                            .background(AppColors.circleBackground, CircleShape)
                            .padding(4.dp),
                    content = IconComposables.iconButtonContent,
                )
            }

            // The link has no indication, so a tap shows no ripple or highlight. The remembered
            // interaction source stays the same across recompositions.
            2 -> {
                Text(
                    text = stringResource(2132017518),
                    modifier =
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = action,
                        ),
                    color = AppColors.linkText,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                )
            }

            // The ripple is unbounded with a 16 dp radius, so the press feedback spreads in a
            // circle past the icon's own bounds.
            3 -> {
                Icon(
                    painter = painterResource(2131231138),
                    contentDescription = stringResource(2132017520),
                    modifier =
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, radius = 16.dp, color = AppColors.rippleColor),
                            onClick = action,
                        ),
                    tint = AppColors.iconTint,
                )
            }

            else -> {
                // Default branch: a full-width row holding a button with 4 dp elevation, corners
                // rounded by 6 percent and a 1 dp border in the content colour.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // buttonColors takes its arguments by position: container, content, then
                    // disabled container.
                    AppButton(
                        onClick = action,
                        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
                        shape = RoundedCornerShape(6),
                        border = BorderStroke(1.dp, AppColors.buttonContent),
                        colors =
                            ButtonDefaults.buttonColors(
                                AppColors.buttonContainer,
                                AppColors.buttonContent,
                                AppColors.buttonDisabledContainer,
                            ),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        content = HeaderComposables.stickyHeaderButtonContent,
                    )
                }
            }
        }
    }
}
