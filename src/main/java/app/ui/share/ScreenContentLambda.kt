/*
 * Draws one of five pieces of share-screen UI, chosen by a numeric kind, from untyped constructor
 * arguments that invoke casts to whatever that kind needs. Kind 0 fills the scaffold body, 1 the
 * bottom sheet, 2 the dropdown menu items and 3 the top-bar menu button. Any other value draws the
 * save button. Kind 3 builds a kind-2 instance inside its own DropdownMenu and hands it the menu's
 * close action, so each item also closes the menu.
 */
package app.ui.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.model.ShareState
import app.share.ShareHandler
import app.ui.buttons.SaveButtonLabel
import app.ui.components.ShareActionButton
import app.ui.components.ShareHeader
import app.ui.components.ShareSectionDivider
import theme.AppColors
import app.ui.labels.MenuItemLabel
import app.ui.menu.MenuItemAction
import app.ui.selection.SelectionAction
import app.ui.sheet.ShareSheetContent
import app.ui.state.ExpandedStateAction
import app.ui.toolbar.LockedToolbarMode
import app.ui.toolbar.ToolbarContent
import app.ui.toolbar.ToolbarMode
import app.ui.toolbar.ToolbarSaveAction
import app.ui.widgets.ShareOptions

/**
 * Composable content shared by several screens; [kind] selects which content is drawn.
 */
class ScreenContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean
) {
    /**
     * Builds kind 2: first and second are the two item actions, and third is the action run after
     * either of them to close the menu.
     */
    constructor(first: () -> Unit, second: () -> Unit, third: () -> Unit, flag: Boolean) :
        this(2, first, second, third, flag)

    /**
     * Builds kind 3: first is the toolbar mode that can lock the button, and second and third are
     * the item actions passed on to the kind-2 menu.
     */
    constructor(first: ToolbarMode, second: () -> Unit, third: () -> Unit, flag: Boolean) :
        this(3, first, second, third, flag)

    /**
     * Each branch casts first, second, third and scope to the types it needs, so a mismatched
     * argument throws ClassCastException during composition. Function casts only check the arity,
     * because type arguments are erased.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // Scaffold content: scrollable column with the share illustration and actions
                val padding = scope as PaddingValues
                // The scaffold padding is applied before fillMaxSize so the column stays clear of
                // the bars, and vertical scrolling lets the content grow taller than the screen.
                Column(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .background(AppColors.Background, RectangleShape)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(2131231539),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop
                    )
                    ShareHeader(null)
                    val handler = second as ShareHandler
                    val state = third as ShareState
                    // Keyed on handler and state, so the action is rebuilt only when either
                    // changes. The button and the options row each get their own action, which
                    // differ only in the last argument.
                    val onAction = remember(handler, state) { ShareClickAction(handler, state, 0) }
                    ShareActionButton(
                        Modifier.padding(vertical = 16.dp),
                        first as String,
                        onAction,
                        flag
                    )
                    ShareSectionDivider(Modifier.padding(top = 16.dp))
                    val onOption = remember(handler, state) { ShareClickAction(handler, state, 1) }
                    ShareOptions(state, onOption)
                }
            }
            1 -> {
                // Bottom sheet content
                val onSelect = third as Function1<*, *>
                val onDismiss = second as () -> Unit
                // Rebuilt when either callback changes.
                val select = remember(onSelect, onDismiss) { SelectionAction(onSelect, onDismiss, 2) }
                ShareSheetContent(flag, first as String, onDismiss, select)
            }
            2 -> {
                // Dropdown menu items; each one also closes the menu
                val onFirst = first as () -> Unit
                val dismiss = third as () -> Unit
                DropdownMenuItem(
                    text = { MenuItemLabel(flag) },
                    onClick = remember(onFirst) { MenuItemAction(onFirst, dismiss, 3) }
                )
                val onSecond = second as () -> Unit
                DropdownMenuItem(
                    text = ToolbarContent.SecondMenuItemText,
                    onClick = remember(onSecond) { MenuItemAction(onSecond, dismiss, 4) }
                )
            }
            3 -> {
                // Top bar action that opens the dropdown menu
                val expanded = remember { mutableStateOf(false) }
                val dismiss = remember { ExpandedStateAction(expanded, 6) }
                Box(modifier = Modifier.wrapContentSize(Alignment.TopEnd)) {
                    // The button is disabled while the menu is open or while the mode is a
                    // LockedToolbarMode. For example, an unlocked mode with the menu closed gives
                    // true.
                    val enabled = !expanded.value && (first as ToolbarMode) !is LockedToolbarMode
                    // While the menu is open, the disabled button keeps the accent colour, so only
                    // a locked mode greys the icon.
                    val colors = IconButtonDefaults.iconButtonColors(
                        contentColor = AppColors.Accent,
                        disabledContentColor = if (expanded.value) AppColors.Accent else AppColors.Muted
                    )
                    val onOpen = remember { ExpandedStateAction(expanded, 7) }
                    IconButton(
                        onClick = onOpen,
                        enabled = enabled,
                        colors = colors,
                        content = ToolbarContent.MenuIcon
                    )
                    DropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = dismiss,
                        modifier = Modifier.background(AppColors.Background, RectangleShape)
                    ) {
                        // The scope is the menu's column scope, which kind 2 ignores. dismiss goes
                        // in as third, so both items close the menu after their action runs.
                        ScreenContentLambda(second as () -> Unit, third as () -> Unit, dismiss, flag)(this)
                    }
                }
            }
            else -> {
                // Top bar save action, enabled only when both fields have text and no save is running
                val name = second as MutableState<String>
                val field = third as MutableState<TextFieldValue>
                // Uses the non-short-circuit and, so every check runs. A name of "Trip" with a
                // blank text field gives false, and so does flag being true while a save runs.
                val enabled = name.value.isNotBlank() and field.value.text.isNotBlank() and !flag
                val onSave = first as Function2<*, *, *>
                // Keyed only on onSave. The action receives the two state holders themselves, not
                // their current text.
                TextButton(
                    onClick = remember(onSave) { ToolbarSaveAction(onSave, name, field, 4) },
                    enabled = enabled
                ) {
                    SaveButtonLabel(flag, enabled)
                }
            }
        }
    }
}
