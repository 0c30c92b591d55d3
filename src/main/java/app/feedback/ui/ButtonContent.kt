/*
 * Holds reusable composable content lambdas for the feedback screen's buttons, back arrow and note
 * placeholder, which read their colors from AppColors and their strings from resources at
 * composition time. The RowScope lambdas go into a Button's content slot, so their children lay
 * out left to right. The two plain lambdas stay private and are exposed only wrapped as
 * ComposableLambda instances.
 */
package app.feedback.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import com.obvezo.justcall.R

object ButtonContent {

    /**
     * Shows a label followed by a forward arrow, both tinted primary; because padding comes after
     * size, the 4dp start padding sits inside the 16dp box, which leaves the arrow 12dp wide.
     */
    val textButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.download),
            color = AppColors.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow_forward),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .padding(start = 4.dp),
            tint = AppColors.primary,
        )
    }

    /**
     * Shows a single label in the onPrimary color and serves as the content of the submit Button
     * in feedbackContent.
     */
    val button: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.upgrade),
            color = AppColors.onPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    private val backArrow: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.search_list_back), tint = AppColors.backIconColor)
    }
    private val notePlaceholder: @Composable () -> Unit = {
        Text(text = stringResource(R.string.feedback_note_placeholder), color = AppColors.hintText)
    }

    /** The feedback screen's top-bar back arrow (ComposeUtils.feedbackScreen's back button). */
    val backIcon: ComposableLambda = composableLambdaInstance(-1851202409, false, backArrow)

    /** The feedback note field's placeholder (ComposeUtils.ratingSection). */
    val placeholder: ComposableLambda = composableLambdaInstance(1175470282, false, notePlaceholder)
}
