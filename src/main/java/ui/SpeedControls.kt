package ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.player.PlaybackSpeed
import theme.AppColors

/**
 * The players' speed button label: the current speed, as ComposeLambda2 draws it (kind 6 for the
 * transcription player's app.player speed, kind 13 for the video player's app.player2 speed, which
 * RouteBuilder names SpeedLabelContent kind 14).
 */
class SpeedLabel(private val speed: Any, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        app.ui.compose.ComposeLambda2(speed, if (kind == 14) 13 else 6).invoke(composer, changed and 1)
    }
}

typealias SpeedLabelContent = SpeedLabel

/** The speed menu's items: one per offered speed, each handing its speed to the selection callback. */
class SpeedMenuItems(
    private val options: List<*>,
    private val selected: PlaybackSpeed,
    private val onSpeedSelected: Any,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    private val body: @Composable ColumnScope.() -> Unit = { Items() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        (body as kotlin.jvm.functions.Function3<ColumnScope, Composer, Int, Unit>).invoke(scope, composer, changed)

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Items() {
        val onSelected = onSpeedSelected as (Any?) -> Unit
        for (option in options) {
            val speed = option as PlaybackSpeed
            DropdownMenuItem(
                text = {
                    Text(
                        speed.label,
                        color = if (speed == selected) AppColors.accent else AppColors.primaryText,
                        style = MaterialTheme.typography.bodyLarge
                    )
                },
                onClick = { onSelected(speed) }
            )
        }
    }
}
