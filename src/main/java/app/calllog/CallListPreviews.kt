/*
 * Holds composable lambdas that draw fixed sample content: skeleton rows built from placeholder
 * blocks and lines, single tinted icons, a divider, and pairs of call and voicemail items filled
 * with hardcoded names, numbers and times. Each value is an internal `@Composable () -> Unit`, so
 * a caller must invoke it inside a composition. The lambdas share no state and can run in any
 * order; every click, seek or star callback passed down is an empty lambda, so the drawn items
 * react to nothing.
 */
package app.calllog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.download.RelativeDateTime
import app.call.status.InboundStatus
import app.call.status.OutboundStatus
import app.call.status.OutsideBusinessHoursStatus
import app.call.status.VoiceBotStatus
import theme.AppColors
import app.placeholder.PlaceholderBlock
import app.placeholder.PlaceholderLine

/**
 * The loop variable is unused; `0..4` is inclusive, so five identical rows are drawn one after
 * another.
 */
internal val ListRowsPreview: @Composable () -> Unit = {
    for (i in 0..4) {
        // `spacedBy(16.dp)` puts the only gap between the block and the text column, and
        // `Alignment.Top` pins both children to the top edge whatever their heights.
        Row(
            modifier = Modifier.fillMaxWidth(1f).wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            PlaceholderBlock()

            Column {
                // The line fractions are taken from the width the Row leaves for the Column, so
                // the lines shrink from 85% to 50% to 20% of that width. The column's content
                // height is 20 + 4 + 10 + 6 + 10 = 50dp.
                PlaceholderLine(Modifier.fillMaxWidth(0.85f).height(20.dp))
                Spacer(Modifier.height(4.dp))
                PlaceholderLine(Modifier.fillMaxWidth(0.5f).height(10.dp))
                Spacer(Modifier.height(6.dp))
                PlaceholderLine(Modifier.fillMaxWidth(0.2f).height(10.dp))
            }
        }
    }
}

/**
 * A null `contentDescription` marks the icon as decorative, so accessibility services skip it.
 */
internal val IconPreview: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_call_icon),
        contentDescription = null,
        modifier = Modifier.Companion.size(20.dp),
        tint = AppColors.iconOne,
    )
}

/**
 * Two call rows with a divider between them. The first row passes a null first value to
 * `RelativeDateTime`, and the second passes "Today", so both date forms are drawn.
 */
internal val CallItemsPreview: @Composable () -> Unit = {
    Column {
        // The `return@CallItem` in `onClick` only leaves the lambda at once, so that handler does
        // nothing, just like the empty `onItemClick`.
        CallItem(
            name = "John Doe",
            phoneNumber = "+123456789",
            duration = "12s",
            dateTime = RelativeDateTime(null, "10 minutes ago"),
            isInbound = true,
            hasVoicemail = true,
            showUnderline = true,
            status = InboundStatus,
            onItemClick = {},
            onClick = {
                return@CallItem
            },
        )

        HorizontalDivider(
            color = AppColors.dividerColor,
        )

        CallItem(
            name = "Mark Carlson",
            phoneNumber = "+987654321",
            duration = "1m 3s",
            dateTime = RelativeDateTime("Today", "12:22 pm"),
            isInbound = true,
            hasVoicemail = false,
            showUnderline = true,
            status = OutboundStatus,
            onItemClick = {},
            onClick = {
                return@CallItem
            },
        )
    }
}

/**
 * Draws the same 20dp layout as `IconPreview`, but with the voicemail drawable and the second icon
 * tint.
 */
internal val IconPreviewAlt: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_voicemail),
        contentDescription = null,
        modifier = Modifier.Companion.size(20.dp),
        tint = AppColors.iconTwo,
    )
}

/**
 * This icon is 24dp, larger than the 20dp of the other icon lambdas, and uses the third tint.
 */
internal val IconSmallPreview: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_pause),
        contentDescription = null,
        modifier = Modifier.Companion.size(24.dp),
        tint = AppColors.iconThree,
    )
}

internal val DividerPreview: @Composable () -> Unit = {
    HorizontalDivider(
        color = AppColors.dividerColor,
    )
}

/**
 * Draws the same five-row skeleton as `ListRowsPreview`. The `0.50f` and `0.20f` fractions equal
 * `0.5f` and `0.2f`, so the output matches.
 */
internal val ListRowsPreviewAlt: @Composable () -> Unit = {
    for (i in 0..4) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            PlaceholderBlock()
            Column {
                PlaceholderLine(Modifier.fillMaxWidth(0.85f).height(20.dp))
                Spacer(Modifier.height(4.dp))
                PlaceholderLine(Modifier.fillMaxWidth(0.50f).height(10.dp))

                Spacer(Modifier.height(6.dp))
                PlaceholderLine(Modifier.fillMaxWidth(0.20f).height(10.dp))
            }
        }
    }
}

/**
 * Draws the same icon, size and tint as `IconPreview`.
 */
internal val IconPreviewAlt2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_call_icon),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = AppColors.iconOne
    )
}

/**
 * Uses `CallItemAlt` with the same two data sets as `CallItemsPreview`. Only the statuses change,
 * to `VoiceBotStatus` and `OutsideBusinessHoursStatus`.
 */
internal val CallItemsPreviewAlt: @Composable () -> Unit = {
    Column {
        CallItemAlt(
            name = "John Doe",
            phoneNumber = "+123456789",
            duration = "12s",
            dateTime = RelativeDateTime(null, "10 minutes ago"),
            isInbound = true,
            hasVoicemail = true,
            showUnderline = true,
            status = VoiceBotStatus,
            onItemClick = {},
            onClick = {}
        )

        HorizontalDivider(
            color = AppColors.dividerColor
        )

        CallItemAlt(
            name = "Mark Carlson",
            phoneNumber = "+987654321",
            duration = "1m 3s",
            dateTime = RelativeDateTime("Today", "12:22 pm"),
            isInbound = true,
            hasVoicemail = false,
            showUnderline = true,
            status = OutsideBusinessHoursStatus,
            onItemClick = {},
            onClick = {}
        )
    }
}

/**
 * Five rows of text lines only, with no leading block. The vertical padding is 20dp, so each row
 * is 40dp of padding plus 20 + 4 + 10 = 34dp of lines, 74dp in all.
 */
internal val SpacedRowsPreview: @Composable () -> Unit = {
    for (i in 0..4) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            PlaceholderLine(Modifier.fillMaxWidth(0.85f).height(20.dp))
            Spacer(Modifier.height(4.dp))
            PlaceholderLine(Modifier.fillMaxWidth(0.50f).height(10.dp))
        }
    }
}

/**
 * Draws the same icon, size and tint as `IconPreview` and `IconPreviewAlt2`.
 */
internal val IconPreviewAlt3: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_call_icon),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = AppColors.iconOne
    )
}

internal val CallItemsDetailedPreview: @Composable () -> Unit = {
    Column {
        // The first voicemail is outbound, unstarred and untranscribed, with both
        // `playingSeekPosition` and `duration` at 0L. It shows the item with no playback progress.
        VoicemailItem(
            name = "John Doe",
            phoneNumber = "+123456789",
            relativeDateTime = RelativeDateTime(null, "10 minutes ago"),
            isInbound = false,
            isTranscribed = false,
            isStarred = false,
            playingSeekPosition = 0L,
            duration = 0L,
            onItemClick = {},
            onPlayClick = {},
            onSeek = {},
            onStarClick = {},
            onMenuClick = {}
        )

        // The divider uses the shared divider color, so it matches the separators in the other
        // item lists.
        HorizontalDivider(
            color = AppColors.dividerColor
        )

        // Second item shows a playback in progress
        VoicemailItem(
            name = "Mark Carlson",
            phoneNumber = "+987654321",
            relativeDateTime = RelativeDateTime("Today", "12:22 pm"),
            isInbound = true,
            isTranscribed = false,
            isStarred = false,
            playingSeekPosition = 15000L,
            duration = 20000L,
            onItemClick = {},
            onPlayClick = {},
            onSeek = {},
            onStarClick = {},
            onMenuClick = {}
        )
    }
}
