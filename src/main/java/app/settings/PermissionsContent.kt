/*
 * Renders a permissions sheet: a header with a close button, then rows for notifications,
 * contacts, location and storage, each showing its enabled flag and followed by a divider. It
 * holds no state of its own, so the caller supplies every flag and all three click handlers. The
 * notification and contacts rows pass an Android permission name to onFirstClick. The location and
 * storage rows both call onSecondClick with no argument, and the close button calls onThirdClick.
 */
package app.settings

import android.Manifest
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.SheetHeader
import theme.AppColors
import app.ui.util.InfoRow
import app.ui2.LocalTypography
import g1.y_2
import libnames.*

@Composable
fun PermissionsContent(
    notificationsEnabled: Boolean,
    onFirstClick: (String) -> Unit,
    contactsEnabled : Boolean,
    locationEnabled: Boolean,
    onSecondClick : () -> Unit,
    storageEnabled : Boolean,
    onThirdClick: () -> Unit,
) {
    // Takes the full width but only 90% of the allowed height, leaving the remaining tenth to the
    // parent's layout.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f)
            .background(
                color = AppColors.sheetBackground, shape = RectangleShape
            )
    ) {
        // The header's action slot holds the close button wired to onThirdClick.
        SheetHeader(
            title = stringResource(R.string.permission),
            style = LocalTypography.current.title,
            fontWeight = y_2.d,
            action = {
                // Dismisses the sheet
                IconButton(onClick = onThirdClick) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            },
        )
        // Only this first row gets top padding, which separates the rows from the header.
        InfoRow(
            modifier = Modifier.padding(top = 8.dp),
            icon = painterResource(R.drawable.ic_notifications),
            title = stringResource(R.string.enable_notify),
            subtitle = stringResource(R.string.jc_needs_to_display),
            enabled = notificationsEnabled,
            onClick = { onFirstClick(Manifest.permission.POST_NOTIFICATIONS) }
        )
        // A divider follows each row, so the list needs no special case for the first or last row.
        Divider(
            color = AppColors.dividerColor,
        )
        // Reuses onFirstClick but passes READ_CONTACTS, which lets the caller tell this row apart
        // from the notifications row.
        InfoRow(
            icon = painterResource(R.drawable.ic_contact_white),
            title = stringResource(R.string.allow_access_to_contacts),
            subtitle = stringResource(R.string.jc_will_use_this),
            enabled = contactsEnabled,
            onClick = { onFirstClick(Manifest.permission.READ_CONTACTS) }
        )
        Divider(
            color = AppColors.dividerColor,
        )
        // Location and storage share onSecondClick with no argument, so the call alone does not
        // say which of the two rows was tapped.
        InfoRow(
            icon = painterResource(R.drawable.map_location),
            title = stringResource(R.string.enable_loc),
            subtitle = stringResource(R.string.jc_needs_this),
            enabled = locationEnabled,
            onClick = { onSecondClick() }
        )
        Divider(
            color = AppColors.dividerColor,
        )
        // The storage row's enabled flag comes from its own parameter, even though this row
        // triggers the same handler as location.
        InfoRow(
            icon = painterResource(R.drawable.ic_storage),
            title = stringResource(R.string.allow_access_storage),
            subtitle = stringResource(R.string.jc_needs_to_access_this),
            enabled = storageEnabled,
            onClick = { onSecondClick() }
        )
        // A divider also follows the storage row, the last in the list.
        Divider(
            color = AppColors.dividerColor,
        )
    }

}
