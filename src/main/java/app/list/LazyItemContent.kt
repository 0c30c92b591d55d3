/*
 * Draws one row of a lazy list for a given index and picks one of four row layouts by the integer
 * kind. The list calls invoke with the item scope, index, composer and change flags. invoke
 * forwards them to a stored composable lambda, which calls Content. The fields selection, extra
 * and onSelect are untyped, and each branch casts them to the types it needs. If the values passed
 * to the constructor don't match the kind, composing throws a ClassCastException.
 */
package app.list

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.calling.CallerEntry
import app.inbox.GroupParticipant
import app.calling.HubspotCallDisposition
import app.chat.ui.ChatComposables.Companion.renderEmojiOption
import app.screens.CallUiState
import app.cta.CtaListener
import app.cta.CtaTone
import app.ui.util.ListUtils.Companion.AvatarInitials as Avatar
import androidx.compose.material3.HorizontalDivider as ThinDivider
import app.ui.util2.TypeUtils
import theme.AppColors.CardBackground
import theme.AppColors.Divider as DividerColor
import theme.AppColors.Outline as OutlineColor
import theme.AppColors.textPrimary as TextPrimary
import theme.AppColors.textSecondary as TextSecondary
import coil.compose.AsyncImage
import coil.request.ImageRequest

// Item content shared by several lazy lists; [kind] picks the row that is drawn.
class LazyItemContent(
    private val items: List<Any?>,
    private val selection: Any?,
    private val extra: Any?,
    private val onSelect: Any?,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Builds a kind 0 row: the selected label is kept in extra and compared against each
     * disposition's label.
     */
    constructor(
        items: List<Any?>,
        selectedLabel: String,
        onSelect: (Any?) -> Unit,
        selection: List<Any?>,
    ) : this(items, selection, selectedLabel, onSelect, 0)

    /**
     * Builds a kind 1 row: onMessage goes into extra and is called by the DM button, while
     * onSelect is called by the Mention button.
     */
    constructor(
        items: List<Any?>,
        selection: List<Any?>,
        onSelect: (Any?) -> Unit,
        onMessage: (Any?) -> Unit,
    ) : this(items, selection, onMessage, onSelect, 1)

    // The list hands the item scope and index with its composer; the composable content below draws the row.
    private val content: @Composable (LazyItemScope, Int) -> Unit = { scope, itemIndex -> Content(scope, itemIndex) }

    // The composable lambda runs through its own interface: a cast to Function4 fails (the runtime
    // counts it a two-argument function).
    override fun invoke(scope: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, itemIndex, composer, changed)
    }

    /**
     * Content runs inside the composition that invoke starts, so currentComposer in branch 0 is
     * the composer the list handed to invoke.
     */
    @Composable
    private fun Content(scope: LazyItemScope, itemIndex: Int) {
        // Kind 2 and the caller rows can only be reached through the primary constructor, and any
        // kind other than 0, 1 or 2 draws a caller row.
        when (kind) {
            0 -> {
                val hd = items[itemIndex] as HubspotCallDisposition
                val selectedValue = extra as String
                // A blank selected label marks no row, even when a disposition's label is also
                // blank.
                val isSelected = selectedValue.isNotBlank() && selectedValue == hd.label
                // animateItem comes from the lazy item scope, so the row animates when the list
                // moves or removes it. The click callback is remembered per onSelect and
                // disposition, so recomposition reuses the same lambda.
                TypeUtils.SelectableOptionRow(
                    0, currentComposer,
                    modifier = with(scope) { Modifier.animateItem() },
                    text = hd.label,
                    onClick = remember(onSelect, hd) { { (onSelect as (Any?) -> Unit)(hd) } },
                    selected = isSelected,
                )
                // The divider test uses the last index of the selection list, not of the items
                // list: with a selection of three entries, index 2 gets no divider and every other
                // index gets one.
                if (itemIndex != (selection as List<*>).lastIndex) {
                    HorizontalDivider(color = DividerColor)
                }
            }

            1 -> {
                val p = items[itemIndex] as GroupParticipant
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The avatar shows the participant's initials at the start of the row.
                    Avatar(initials = p.initials)
                    // weight(1f) gives the name column the width left after the avatar and both
                    // buttons, so long text is ellipsized instead of pushing the buttons off the
                    // row.
                    Column(
                        modifier = Modifier
                            .padding(start = 8.dp, top = 16.dp, bottom = 16.dp)
                            .weight(1f),
                    ) {
                        // A blank name falls back to the number, so a participant whose name is
                        // empty shows the number on both lines.
                        Text(
                            text = p.name.ifBlank { p.number },
                            color = TextPrimary,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.body2,
                        )
                        Spacer(modifier = Modifier.size(2.dp))
                        Text(
                            text = p.number,
                            color = TextSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.caption,
                        )
                    }
                    // Mention passes the participant to onSelect, and the callback is remembered
                    // per onSelect and participant.
                    IconButton(
                        onClick = remember(onSelect, p) { { (onSelect as (Any?) -> Unit)(p) } },
                    ) {
                        Text("Mention")
                    }
                    // DM passes the participant to the function stored in extra, and that callback
                    // is rebuilt only when extra or the participant changes.
                    IconButton(
                        onClick = remember(extra, p) { { (extra as (Any?) -> Unit)(p) } },
                    ) {
                        Text("DM")
                    }
                }
                // Same divider rule as kind 0: it is compared against the selection list's last
                // index.
                if (itemIndex != (selection as List<*>).lastIndex) {
                    ThinDivider(color = DividerColor, thickness = 1.dp)
                }
            }

            2 -> {
                val value = items[itemIndex] as CtaTone
                // The selected option is matched by identity (===), not equality, so only the same
                // CtaTone instance is marked. isEmoji is true only when extra is a CtaListener.
                renderEmojiOption(
                    isSelected = value === selection,
                    isEmoji = extra is CtaListener,
                    option = value,
                    onClick = remember(onSelect, value) { { (onSelect as (Any?) -> Unit)(value) } },
                )
            }

            else -> {
                val caller = items[itemIndex] as CallerEntry
                // The whole row is clickable with a ripple, and its interaction source is
                // remembered so press state survives recomposition.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(CardBackground)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = remember(caller) {
                                // The click handler is a CallUiState built from the entry and the
                                // two MutableStates held in selection and extra. It is rebuilt
                                // only when the caller changes, not when those states change.
                                CallUiState(
                                    entry = caller,
                                    onCallSelected = selection as MutableState<Any?>,
                                    onCallTypeSelected = extra as MutableState<Any?>,
                                )
                            },
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // In this kind onSelect holds a Context, which is used to build the image
                    // request. The icon is a fixed remote image, cross-faded in at 20dp.
                    AsyncImage(
                        model = ImageRequest.Builder(onSelect as Context)
                            .data("https://cdn.example/app/assets/img/logo-fav.png")
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                    )
                    // The caller's name uses the Material 3 body style, while kind 1 uses the
                    // older Material typography.
                    Material3Text(
                        text = caller.name,
                        color = TextPrimary,
                        style = Material3Theme.typography.bodyMedium,
                    )
                }
                // Unlike kinds 0 and 1, every caller row ends with a divider, including the last
                // one.
                HorizontalDivider(color = OutlineColor)
            }
        }
    }
}
