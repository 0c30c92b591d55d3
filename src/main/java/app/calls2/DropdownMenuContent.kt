/*
 * Builds dropdown entries: one settings entry is always shown, and three list toggles appear only
 * when a status is known. Every entry first calls onBlacklistClick. It then calls a follow-up
 * callback, or calls action with a list kind and the opposite of that list's current flag.
 */
package app.calls2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import callrecords.ListStatus
import messaging.mms.ContactKindBase

@Composable
fun ColumnScope.DropdownMenuContent(
    enabled: Boolean,
    status: ListStatus?,
    onBlacklistClick: () -> Unit,
    onDndClick: () -> Unit,
    onDnmClick: () -> Unit,
    action: (ContactKindBase, Boolean) -> Unit
) {
    DropdownMenuItem(
        text = {
            SettingsItemContent(enabled)
        },
        onClick = remember(enabled) {
            {
                onBlacklistClick()
                if (enabled) onDndClick() else onDnmClick()
            }
        }
    )
    if (status != null) {
        DropdownMenuItem(
            { SettingsItemContent(status.blacklisted) },
            remember(status) {
                {
                    onBlacklistClick()
                    action(ContactKindBase.Blacklist, !status.blacklisted)
                }
            }
        )
        DropdownMenuItem(
            { SettingsItemContent(status.dnd) },
            remember(status) {
                {
                    onBlacklistClick()
                    action(ContactKindBase.Dnd, !status.dnd)
                }
            }
        )
        DropdownMenuItem(
            { SettingsItemContent(status.dnm) },
            remember(status) {
                {
                    onBlacklistClick()
                    action(ContactKindBase.Dnm, !status.dnm)
                }
            }
        )
    }
}
