/*
 * Draws parts of a two-page pager tab row: an indicator for Material3 tab rows, one for Material
 * tab rows, and the labels for pages 0 and 1. Each part reads pagerState.currentPage. The
 * highlight therefore switches when the current page changes and does not follow the scroll
 * offset.
 */
package app.calling.live

import theme.AppColors
import com.obvezo.justcall.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.TabPosition as MaterialTabPosition
import androidx.compose.material.TabRowDefaults as MaterialTabRowDefaults

/** Indicator under the selected dial pad / recents tab. */
@Composable
fun DialPadTabIndicator(tabPositions: List<TabPosition>, pagerState: PagerState) {
    // tabPositions must have an entry for currentPage, or indexing throws. The indicator's top
    // corners are rounded by 4 dp.
    with(TabRowDefaults) {
        SecondaryIndicator(
            Modifier
                .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)),
            color = AppColors.Primary
        )
    }
}

/** Label of the first pager tab, emphasized while page 0 is shown. */
@Composable
fun ColumnScope.DialPadTabLabel(pagerState: PagerState) {
    // Page 0 gets the primary color and semi-bold weight; any other page gets the secondary color
    // and normal weight. RecentsTabLabel does the same for page 1.
    Text(
        stringResource(R.string.dial_pad),
        Modifier.padding(vertical = 12.dp),
        color = if (pagerState.currentPage == 0) AppColors.Primary else AppColors.TextSecondary,
        style = MaterialTheme.typography.bodyLarge.copy(
            fontWeight = if (pagerState.currentPage == 0) FontWeight.SemiBold else FontWeight.Normal
        )
    )
}

/** Label of the second pager tab, emphasized while page 1 is shown. */
@Composable
fun ColumnScope.RecentsTabLabel(pagerState: PagerState) {
    Text(
        stringResource(R.string.recents),
        Modifier.padding(vertical = 12.dp),
        color = if (pagerState.currentPage == 1) AppColors.Primary else AppColors.TextSecondary,
        style = MaterialTheme.typography.bodyLarge.copy(
            fontWeight = if (pagerState.currentPage == 1) FontWeight.SemiBold else FontWeight.Normal
        )
    )
}

/** Indicator for tab rows built with the Material (non-Material3) components. */
@Composable
fun LegacyTabIndicator(tabPositions: List<MaterialTabPosition>, pagerState: PagerState) {
    // Same placement and rounding as DialPadTabIndicator, but uses the Material Indicator with an
    // explicit 2 dp height and the accent color.
    with(MaterialTabRowDefaults) {
        Indicator(
            Modifier
                .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)),
            height = 2.dp,
            color = AppColors.Accent
        )
    }
}
