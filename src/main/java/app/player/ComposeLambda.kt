/*
 * Seven fixed composable bodies for the player screen, chosen by an index: a header title, a small
 * tinted speaker icon, a column of six shimmer placeholder blocks, and forward, backward, repeat
 * and more icons. Each instance wraps Content in a composable lambda and exposes it as a plain
 * Function2 of Composer and change flags. Because of that, callers that take a raw composable slot
 * can be handed the companion's instances directly. The companion builds one shared instance per
 * index, and any index not listed in the when falls through to the more icon.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import theme.AppColors
import app.ui.shimmer.ShimmerBox
import app.ui.shimmer.ShimmerCircle
import libnames.*

internal class ComposeLambda(private val index: Int) : Function2<Composer, Int, Unit> {
    // Built once per instance, and the instances live in the companion, so the same lambda object
    // is handed over on every composition.
    private val body: @Composable () -> Unit = { Content() }

    // At run time a composable lambda with no parameters takes the Composer and the change flags
    // as its two arguments, so the cast holds and invoke passes its arguments straight through.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>)(composer, changed)

    @Composable
    private fun Content() {
        // The index fixes the body for the life of the instance; 6, and any other value not
        // matched below, draws the more icon.
        when (index) {
            0 -> Text(
                text = stringResource(R.string.voice_playback_header),
                color = AppColors.HeaderText,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.j
            )
            // The speaker icon is 20 dp and tinted, unlike the untinted 24 dp icons for indexes 3
            // and up.
            1 -> {
                Icon(
                    painter = painterResource(R.drawable.ic_voice_speaker),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.SpeakerTint
                )
            }
            2 -> {
                // Loading placeholder rows
                repeat(6) {
                    // Each block has a row with a circle and a 140 by 12 dp bar, then a full-width
                    // 8 dp line and an 8 dp line at 80% width, all spaced 8 dp apart with 10 dp
                    // above and below.
                    Column(
                        modifier = Modifier.padding(vertical = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ShimmerCircle(Modifier.size(20.dp))
                            ShimmerBox(Modifier.size(140.dp, 12.dp), 0f)
                        }
                        ShimmerBox(
                            Modifier
                                .fillMaxWidth()
                                .height(8.dp),
                            0f
                        )
                        ShimmerBox(
                            Modifier
                                .fillMaxWidth(0.8f)
                                .height(8.dp),
                            0f
                        )
                    }
                }
            }
            3 -> Icon(
                painter = painterResource(R.drawable.ic_forward),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            4 -> Icon(
                painter = painterResource(R.drawable.ic_backward),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            5 -> Icon(
                painter = painterResource(R.drawable.ic_repeat),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            else -> Icon(
                painter = painterResource(R.drawable.ic_more),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }

    // What each instance draws is set by the when above, not by its field name: Thumbnail draws
    // the speaker icon and ReplayIcon draws the repeat icon.
    companion object {
        @JvmField val HeaderText = ComposeLambda(0)
        @JvmField val Thumbnail = ComposeLambda(1)
        @JvmField val LoadingPlaceholders = ComposeLambda(2)
        @JvmField val ForwardIcon = ComposeLambda(3)
        @JvmField val BackwardIcon = ComposeLambda(4)
        @JvmField val ReplayIcon = ComposeLambda(5)
        @JvmField val MoreIcon = ComposeLambda(6)
    }
}
