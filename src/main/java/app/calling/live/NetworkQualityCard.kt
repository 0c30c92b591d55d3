/*
 * Lays out a full-width card, 90% of the available height, showing network quality: a title bar
 * with a close button, a coloured summary row, and a tab row tied to a horizontal pager of detail
 * pages. The caller owns the PagerState, so the tab selection, the indicator and the visible page
 * all follow that one state, and the tabs receive the passed CoroutineScope with it. Each page
 * renders NetworkQualityDetails with the same flow, titleRes, showDetails flag and retry callback.
 */
package app.calling.live

import W.q4_2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.AppColors as CallTagSet
import app.ui.NetworkStrengthIndicator
import app.common.CloseButton
import app.ui.SheetTitleBar

import com.obvezo.justcall.R

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
fun NetworkQualityCard(
    quality: PagerState, qualityName: String, color: Color, textColor: Color,
    titleRes: Int, stateFlow: MutableSharedFlow<Any>, qualityDetails: CoroutineScope,
    showDetails: Boolean, onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f)
    ) {
        SheetTitleBar(
            title = stringResource(R.string.copy_network),
            style = q4_2.b.current.f.copy(fontSize = 18.sp),
            fontWeight = g1.y_2.d,
            trailing = { CloseButton(onClose = onDismiss) }
        )

        // Modifier order matters: the first padding lies outside the clip and background, leaving
        // a 16dp margin around the coloured area, while the final 14dp padding insets the content
        // inside it.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color)
                .fillMaxWidth()
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            NetworkStrengthIndicator(
                Modifier.padding(end = 16.dp),
                titleRes,
                textColor,
                CallTagSet.IndicatorInactive,
                textColor,
                CallTagSet.IndicatorInactive
            )
            Text(
                buildAnnotatedString {
                    append("Your network quality is ")
                    withStyle(SpanStyle(color = textColor, fontSize = 12.sp, fontWeight = g1.y_2.d)) {
                        // Lowercased with Locale.ROOT and ended with a period, so "Good" shows as
                        // "good." in the highlighted span.
                        append(qualityName.lowercase(Locale.ROOT).plus("."))
                    }
                },
                color = CallTagSet.TextSecondary,
                style = q4_2.b.current.caption
            )
        }

        // selectedTabIndex reads quality.currentPage, so swiping the pager also moves the tab
        // selection; the empty divider draws no line under the tabs.
        TabRow(
            selectedTabIndex = quality.currentPage,
            modifier = Modifier.padding(horizontal = 16.dp),
            containerColor = CallTagSet.TabContainer,
            contentColor = Color.Transparent,
            indicator = { tabPositions -> PagerTabIndicator(tabPositions, quality) },
            divider = {},
            tabs = { NetworkQualityTabs(quality, qualityDetails) }
        )

        // fillMaxSize takes whatever height the column has left after the title bar, summary row
        // and tabs.
        HorizontalPager(
            state = quality,
            modifier = Modifier.fillMaxSize(),
            userScrollEnabled = true
        ) { page ->
            NetworkQualityDetails(page, quality, stateFlow, titleRes, showDetails, qualityDetails, onRetry)
        }
    }
}
