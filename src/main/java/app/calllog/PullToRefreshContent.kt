/*
 * Draws the pull-to-refresh indicator in the theme's surface and primary colours, centred at the
 * top of the enclosing box. It spins while loading holds true and otherwise follows how far
 * pullState has been pulled.
 */
package app.calllog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.AppColors.Primary as PrimaryColor
import theme.AppColors.surface as SurfaceColor

// Indicator of a PullToRefreshBox; every input draws the same indicator
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope.PullToRefreshContent(
    input: Int,
    pullState: PullToRefreshState,
    loading: State<Boolean>
) {

    // align exists only in BoxScope, which is why this function is a BoxScope extension.
    val pullToRefreshModifier =
        Modifier.align(
            alignment = Alignment.TopCenter
        )

    // Reading loading.value here recomposes the indicator whenever loading changes.
    PullToRefreshDefaults.Indicator(
        state = pullState,
        isRefreshing = loading.value,
        modifier = pullToRefreshModifier,
        containerColor = SurfaceColor,
        color = PrimaryColor
    )
}
