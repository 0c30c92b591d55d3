/*
 * Holds the referral page's composables, the conversation filter sheet's parts, and small shared
 * icons and buttons. On the referral page, ReferralBody puts CopyButton inside a TooltipBox, and
 * both use one TooltipState, so a copy writes the clipboard and then opens that box's "Copied"
 * tooltip. Sharing on that page goes through ShareInviteAction. FilterSummary and FilterTabContent
 * both collect viewModel.filterState and write a modified copy back into it, so every part of the
 * sheet stays in step through that single flow. ShareHelper wraps a Context for the system
 * chooser, and PickerSelectableDates keeps date pickers from today onward.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:JvmName("AuthComponentsKt")

package app.ui.components

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.data.ConversationFilterViewModel
import app.inbox.AllMarker
import app.inbox.ArchivedMarker
import app.inbox.IncomingMarker
import app.inbox.UnreadMarker
import app.resources.StringResources
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppColors
import app.ui.share.ShareInviteAction

/** Shares text through the system's chooser. */
class ShareHelper(private val context: Context) {
    fun share(text: String) {
        // The text travels in EXTRA_TEXT of a text/plain ACTION_SEND intent, and the chooser is
        // created with a null title.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the context is not an Activity,
        // which Android requires for startActivity from such a context.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

@Composable
fun rememberShareHelper(): ShareHelper {
    val context = LocalContext.current
    // Keyed on the context, so a new helper is built only when LocalContext changes, not on every
    // recomposition.
    return remember(context) { ShareHelper(context) }
}

/** Dates from today on (the schedule pickers pick no past day). */
class PickerSelectableDates : SelectableDates {
    /**
     * The bound is midnight of the device's local date, read as UTC, matching the UTC-midnight
     * millis the picker passes; today's value equals the bound and passes, while yesterday's is
     * 86,400,000 ms below it and is rejected.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        utcTimeMillis >= LocalDate.now().atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()

    /**
     * The current year stays selectable, and its past days are still filtered out by
     * isSelectableDate.
     */
    override fun isSelectableYear(year: Int): Boolean = year >= LocalDate.now().year
}

@Composable
fun Avatar(text: String) {
    // Padding comes before size and background, so the 4dp gap sits outside the 32dp circle
    // instead of shrinking it.
    Box(
        modifier = Modifier.padding(start = 4.dp).size(32.dp).background(AppColors.circleBackground, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = AppColors.accentColor)
    }
}

@Composable
fun BackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.backIconColor)
}

@Composable
fun MoreIcon() {
    Icon(Icons.Filled.MoreVert, contentDescription = null, tint = AppColors.iconTint)
}

@Composable
fun FilterIconButton(onClick: () -> Unit, enabled: Boolean) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(Icons.Filled.Search, contentDescription = null, tint = AppColors.iconTint)
    }
}

@Composable
fun FilterSheetTitle() {
    Text(text = "Filter")
}

@Composable
fun TopBar(onNavigateUp: () -> Unit) {
    TopAppBar(
        title = { Text(text = "Refer and earn") },
        navigationIcon = { IconButton(onClick = onNavigateUp) { BackIcon() } },
    )
}

@Composable
fun PrimaryButton(modifier: Modifier, textRes: Int, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) {
        Text(text = stringResource(id = textRes))
    }
}

@Composable
fun SelectionIndicator(checked: Boolean) {
    // A null onClick makes the radio button display-only, so the surrounding row must handle the
    // tap.
    RadioButton(selected = checked, onClick = null)
}

/** The filter sheet's bottom bar: reset on the left, apply on the right, each when enabled. */
@Composable
fun FilterActionBar(
    modifier: Modifier?,
    onReset: () -> Unit,
    onApply: () -> Unit,
    label: String?,
    resetEnabled: Boolean,
    applyEnabled: Boolean,
    loading: Boolean,
    compact: Boolean,
) {
    // A null modifier falls back to the empty Modifier, so the row still fills the width and gets
    // its 16dp padding.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each button takes weight(1f), so the two split the row equally; while loading is true
        // both are disabled, whatever their own flags say.
        OutlinedButton(onClick = onReset, enabled = resetEnabled && !loading, modifier = Modifier.weight(1f)) {
            Text(text = "Reset")
        }
        Button(onClick = onApply, enabled = applyEnabled && !loading, modifier = Modifier.weight(1f)) {
            // A null label shows the default "Apply".
            Text(text = label ?: "Apply")
        }
    }
}

/** The filter being edited, one line: its conversation kind and tags; a tap opens the kind list. */
@Composable
fun FilterSummary(
    scope: CoroutineScope,
    viewModel: ConversationFilterViewModel,
    filterSelection: MutableState<*>,
    expandedItem: MutableState<Any?>,
) {
    // collectAsState recomposes this text on every filterState emission.
    val filter by viewModel.filterState.collectAsState()
    // Null tags become an empty string, which the filter below drops, so no separator is left
    // dangling; tags ["a","b"] give "<type> · a, b", and no tags give just the type.
    val tags = filter.tags.orEmpty().joinToString(", ")
    // Each click toggles expandedItem between the current filter and null; the write is launched
    // in scope rather than done inline.
    Text(
        text = listOf(filter.type.toString(), tags).filter { it.isNotEmpty() }.joinToString(" · "),
        modifier = Modifier.fillMaxWidth()
            .clickable { scope.launch { expandedItem.value = if (expandedItem.value == null) filter else null } }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = AppColors.TextSecondary,
    )
}

/** Kind 1: the conversation kinds, one row each; kind 0: the chosen tags, a tap removes one. */
@Composable
fun FilterTabContent(kind: Int, viewModel: ConversationFilterViewModel, navController: NavHostController) {
    val filter by viewModel.filterState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth()) {
        if (kind == 1) {
            // The four markers are listed in a fixed order; picking one copies the filter with the
            // new type and keeps its tags.
            listOf(AllMarker, IncomingMarker, UnreadMarker, ArchivedMarker).forEach { marker ->
                StringResources.ContactMarkerRow(Modifier, marker) { viewModel.filterState.value = filter.copy(type = it) }
            }
        } else {
            // A tap writes a filter whose tag list lacks that tag; List minus removes only the
            // first match, so with duplicate tags one tap removes one copy.
            filter.tags.orEmpty().forEach { tag ->
                Text(
                    text = tag,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { viewModel.filterState.value = filter.copy(tags = filter.tags.orEmpty() - tag) }
                        .padding(16.dp),
                )
            }
        }
    }
}

/** The search field of the selected tab's list: starts an empty query and goes to the first tab. */
fun openFilterSearch(navController: NavHostController, viewModel: ConversationFilterViewModel, selectedTab: MutableIntState) {
    // Clears the tag query first, then selects the first tab, so that tab opens on an empty
    // search.
    viewModel.tagQuery.value = ""
    selectedTab.intValue = 0
}

@Composable
fun TooltipScope.CopyTooltip() {
    PlainTooltip { Text(text = "Copied") }
}

@Composable
fun TooltipScope.ShareTooltip() {
    PlainTooltip { Text(text = "Share") }
}

@Composable
fun CopyButton(text: String, clipboard: ClipboardManager, scope: CoroutineScope, tooltipState: TooltipState, enabled: Boolean) {
    // The clipboard is written before the tooltip is shown; TooltipState.show suspends until the
    // tooltip is dismissed, so it is launched in scope rather than called in onClick.
    TextButton(
        onClick = {
            clipboard.setText(AnnotatedString(text))
            scope.launch { tooltipState.show() }
        },
        enabled = enabled,
    ) {
        Text(text = "Copy")
    }
}

@Composable
fun ShareButton(text: String, scope: CoroutineScope, tooltipState: TooltipState, context: Context, enabled: Boolean) {
    Button(
        onClick = {
            ShareHelper(context).share(text)
            scope.launch { tooltipState.show() }
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
    ) {
        Text(text = "Share")
    }
}

/**
 * The referral page: the link to share with a copy button (its "Copied" tooltip, as the first
 * commit's AuthUiUtils.verificationForm lays the link out) and a share button.
 */
@Composable
fun ReferralBody(referralLink: String, scope: CoroutineScope, shareHelper: ShareHelper, isCopied: Boolean) {
    val clipboard = LocalClipboardManager.current
    // This one state is passed to both the TooltipBox and CopyButton, so the button's show() opens
    // this box's tooltip.
    val copyTooltipState = rememberTooltipState()
    // referralScreen's Scaffold drops its content padding, so the body keeps below its TopBar itself (the bar's insets and height).
    val belowBar = Modifier.windowInsetsPadding(TopAppBarDefaults.windowInsets).padding(top = TopAppBarDefaults.TopAppBarExpandedHeight)
    Column(modifier = belowBar.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = referralLink, modifier = Modifier.weight(1f), color = AppColors.TextPrimary)
            TooltipBox(TooltipDefaults.rememberPlainTooltipPositionProvider(), { CopyTooltip() }, copyTooltipState) {
                // The button is enabled only while the link is non-empty, so an unloaded link
                // cannot be copied.
                CopyButton(referralLink, clipboard, scope, copyTooltipState, referralLink.isNotEmpty())
            }
        }
        // isCopied comes from the caller and is separate from the tooltip's own visibility.
        if (isCopied) {
            Text(text = "Copied", color = AppColors.TextSecondary)
        }
        // Share sends the first commit's invitation with the link (ShareInviteAction kind 1; the link is loaded here).
        val share = ShareInviteAction(false, scope, referralLink, LocalContext.current, rememberTooltipState())
        Button(onClick = { share.invoke() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = "Share")
        }
    }
}

/** A dashed border around the whole area, as the link field draws it. */
fun DrawScope.drawDashedOutline() {
    // Strokes the whole draw area, 1dp wide with 4dp corners, in 8px dashes and 8px gaps starting
    // at phase 0.
    drawRoundRect(
        color = AppColors.border,
        style = Stroke(width = 1.dp.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f), 0f)),
        cornerRadius = CornerRadius(4.dp.toPx()),
    )
}
