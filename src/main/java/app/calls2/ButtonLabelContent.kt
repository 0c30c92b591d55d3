/*
 * Emits the inner content of a button label, chosen once by the kind passed to the constructor.
 * Kind 0 shows a progress indicator. Kinds 1 and 2 show plain label text. Kinds 3 to 5 show an
 * icon, a spacer and a one-line label. Every other kind shows label text in the primary colour.
 * Composables emitted side by side here are arranged by whatever layout calls invoke, so their
 * order in the code is their order in that layout.
 */
package app.calls2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import theme.AppColors

// Label content for buttons and a progress indicator; kind selects which one is drawn.
class ButtonLabelContent(val kind: Int) {
    @Composable
    operator fun invoke() {
        // Kinds 0 to 5 each have their own branch, and any other value reaches the else branch.
        // Adding a new kind means adding a branch before the else, or it will show the fallback
        // text.
        when (kind) {
            // Positional arguments set a 24 dp size, the primary colour, a 2 dp stroke width and
            // the icon tint as the track colour.
            0 -> CircularProgressIndicator(Modifier.size(24.dp), AppColors.primary, 2.dp, AppColors.iconTint)
            1 -> Text(stringResource(2132018517), style = MaterialTheme.typography.labelLarge)
            2 -> Text(stringResource(R.string.dismiss), style = MaterialTheme.typography.labelLarge)
            // The icon is 20 dp and separated from the text by an 8 dp gap.
            3 -> {
                Icon(painterResource(R.drawable.ic_button_label_icon), null, Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
                // maxLines 1 with Ellipsis keeps a long label on one line and cuts its end with an
                // ellipsis instead of wrapping.
                Text(
                    stringResource(2132017188),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            // Same layout as kind 3, except for its icon, a 6 dp gap and semibold text.
            4 -> {
                Icon(painterResource(R.drawable.ic_button_label_outlined_icon), null, Modifier.size(20.dp))
                Spacer(Modifier.width(6.dp))
                Text(
                    stringResource(R.string.call_record),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            // Same layout as kind 4, using the phone handset icon and the call label.
            5 -> {
                Icon(painterResource(R.drawable.ic_phone_handset), null, Modifier.size(20.dp))
                Spacer(Modifier.width(6.dp))
                Text(
                    stringResource(R.string.button_label_call),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            else -> Text(
                stringResource(2132018360),
                color = AppColors.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
