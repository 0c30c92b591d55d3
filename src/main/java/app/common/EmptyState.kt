/*
 * Holds two app composables: a sheet title row with a close button, and a clickable row for one
 * messaging number with an optional flag, its name, number and unread count.
 */
package app.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.inbox.JcMessagingNumber
import app.pullrefresh.BottomSheetState

// App composables that app/ui/compose/ComposableDispatchB.java reaches as app.common.EmptyStateKt.

/** The title row of the sheet [state] with its close button ([onClose]). */
@Composable
fun SheetHeader(state: BottomSheetState, title: String, onClose: () -> Unit) {
    // Hands on to the three-argument SheetHeader with the theme's medium title style and bold
    // weight, the close button as its content.
    SheetHeader(title, MaterialTheme.typography.titleMedium, FontWeight.Bold) { CloseButton(onClose) }
}

/** One of the account's messaging numbers: its country flag ([flagRes]), name, number and unread count. */
@Composable
fun MessagingNumberRow(number: JcMessagingNumber, onClick: () -> Unit, flagRes: Int?) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The flag appears only when flagRes is non-null, described by the number's country code.
        if (flagRes != null) Image(painterResource(flagRes), number.countryCode, Modifier.size(24.dp))
        // Weight 1 lets the name column take the width left over, pushing any count to the row's
        // end.
        Column(Modifier.weight(1f)) {
            Text(number.assignedName, fontWeight = FontWeight.Bold)
            Text(number.number)
        }
        // The count shows only when above zero; e.g. 3 shows "3", while 0 shows nothing.
        if (number.unreadMessageCount > 0) Text(number.unreadMessageCount.toString())
    }
}
