/*
 * Draws one text label whose style is chosen by the integer kind, packaged as a function of item
 * scope, composer and change flags. A host calls invoke, which hands those arguments to the stored
 * composable lambda, and that lambda runs Content. Content switches on kind to pick colors,
 * typography, shape and modifiers. Kinds 0, 1 and the fallback branch assert text is non-null with
 * !!, so a null text there throws NullPointerException, while kinds 2 through 5 show an empty
 * string instead.
 */
package app.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors
import java.util.Locale

/**
 * kind selects the branch in Content, and any value outside 0..5 gets the full-width header style.
 */
class LabelContent(val text: String?, val kind: Int) : Function3<Any, Composer, Int, Unit> {
    // A list hands the item scope with its composer; the composable content below draws the label.
    private val content: @Composable (Any) -> Unit = { scope -> Content(scope) }

    // The composable lambda runs through its own interface: a cast to Function3 fails (the runtime
    // counts it a two-argument function).
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }

    /**
     * The opt-in covers basicMarquee, which kind 4 uses.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Content(scope: Any) {
        when (kind) {
            0 -> {
                // Locale.ROOT keeps uppercasing independent of the device language, so "i" becomes
                // "I" even under a Turkish locale.
                val shortLabel = text!!.uppercase(Locale.ROOT)
                // Modifier order matters: the 2dp outer margin comes first, then a fixed 34dp
                // height, then the circular border and clip, then the background inside the clip,
                // then 8dp inner padding, which leaves 34 - 16 = 18dp of height for the text.
                Text(
                    text = shortLabel,
                    modifier = Modifier
                        .padding(2.dp)
                        .height(34.dp)
                        .border(1.dp, AppColors.Outline, CircleShape)
                        .clip(CircleShape)
                        .background(AppColors.BadgeBackground)
                        .padding(8.dp),
                    color = AppColors.BadgeText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            1 -> {
                Text(
                    text = text!!,
                    color = AppColors.MenuItemText,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // Kinds 2 and 3 render identically, and a null text shows as an empty full-width line.
            2, 3 -> {
                val label = text ?: ""
                Text(
                    text = label,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.MessageText,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // maxLines = 1 stops the text from wrapping, so a label wider than the space left
            // after the 24dp side padding overflows and basicMarquee scrolls it horizontally.
            4 -> {
                Text(
                    text = text ?: "",
                    modifier = Modifier
                        .padding(start = 24.dp, top = 12.dp, end = 24.dp)
                        .basicMarquee(),
                    color = AppColors.BannerText,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }
            5 -> {
                // String resource that takes the label as its only format argument
                val innerLabelText = stringResource(2132018313, text ?: "")
                // The border comes before the padding, so the 4dp padding sits inside the rounded
                // outline, and the text uses the same highlight color as that outline.
                Text(
                    text = innerLabelText,
                    modifier = Modifier
                        .border(1.dp, AppColors.Highlight, RoundedCornerShape(4.dp))
                        .padding(4.dp),
                    color = AppColors.Highlight,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            else -> {
                // The background precedes the 16dp padding, so the header color also fills the
                // padded area around the text.
                Text(
                    text = text!!,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.HeaderBackground)
                        .padding(16.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}
