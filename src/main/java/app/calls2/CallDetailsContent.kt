/*
 * Compose pieces for the call details screen: an overflow menu for the top bar and the message
 * input below it. The menu keeps its open flag in remembered local state and hands one close
 * callback to both the dropdown and its items. The input has two layouts. In mention mode it
 * filters the view model's mention candidates by a remembered query and shows matches in a
 * non-focusable dropdown above a mention field, and each edit goes through onMentionTextChanged.
 * Otherwise it stacks selected attachments, a plain field bound to the view model's message text,
 * and an error banner while the view model holds an error.
 */
package app.calls2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import app.banners.ErrorBanner
import app.calllog.CallFlags
import app.components.MentionTextField
import app.components.MessageTextField
import app.contacts.MentionCandidate
import app.events.EventHandler
import app.messages.ConversationViewModel
import app.messages.MentionHighlightTransformation
import app.messages.MentionPlaceholder
import app.messages.MentionSuggestions
import app.messages.onMentionTextChanged
import app.theme.InputBackground
import app.theme.LightGrayBackground
import app.theme.PrimaryColor
import app.theme.TextColor
import app.theme.WhiteBackground
import app.widgets.MessagePlaceholder
import app.widgets.SelectedAttachments
import app.widgets.SuggestionDropdown
import libnames.*

/**
 * Overflow menu shown in the call details top bar.
 */
@Composable
fun RowScope.CallDetailsTopBarActions(
    isVoicemail: Boolean,
    flags: CallFlags,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    eventHandler: EventHandler
) {
    // The open flag lives in this composition only; remember keeps it across recompositions but it
    // resets to closed if the composable leaves the tree.
    var expanded by remember { mutableStateOf(false) }
    // Outside taps and chosen items both close the menu through this one lambda, and both set
    // expanded back to false.
    val closeMenu: () -> Unit = { expanded = false }
    // wrapContentSize(TopEnd) pins the box to the trailing top corner, so the dropdown opens under
    // the icon at the end of the bar.
    Box(modifier = Modifier.wrapContentSize(Alignment.TopEnd)) {
        // The button is disabled while the menu is open, so taps on it do nothing until the menu
        // closes.
        IconButton(onClick = { expanded = true }, enabled = !expanded) {
            Icon(Icons.Default.MoreVert, contentDescription = null)
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = closeMenu,
            modifier = Modifier.background(LightGrayBackground)
        ) {
            // The item composable gets closeMenu along with the call's flags, both actions and the
            // event handler.
            CallDetailsMenuItems(isVoicemail, flags, closeMenu, onPrimaryAction, onSecondaryAction, eventHandler)
        }
    }
}

/**
 * Message input; in mention mode it suggests matching candidates above the field.
 */
@Composable
fun MessageInputContent(
    isMentionMode: Boolean,
    viewModel: ConversationViewModel,
    mentions: List<MentionCandidate>,
    textFieldValue: MutableState<TextFieldValue>,
    isEnabled: Boolean,
    attachments: MutableState<List<Any>>
) {
    // The two modes are separate branches, so the remembered query and suggestion flag below exist
    // only while mention mode is on, and they start fresh each time it turns on again.
    if (isMentionMode) {
        // A null query means no filter; the filter below keeps every candidate while the query is
        // null or blank.
        val query = remember { mutableStateOf<String?>(null) }
        // onMentionTextChanged and MentionSuggestions both receive this state, and the dropdown is
        // expanded only while it is true.
        val showSuggestions = remember { mutableStateOf(false) }
        Box(modifier = Modifier.wrapContentSize(Alignment.TopStart)) {
            // Recomputed on every recomposition from the full candidate list; for example, query
            // "an" keeps "Anna" and "Dan" through a case-insensitive contains check and drops
            // "Bob".
            val filteredCandidates = viewModel.mentionCandidates.filter { candidate ->
                val currentQuery = query.value
                // isBlank is true for "" and for whitespace, so a query of "  " also shows all
                // candidates.
                if (currentQuery != null && !currentQuery.isBlank()) {
                    candidate.name.contains(currentQuery, ignoreCase = true)
                } else {
                    true
                }
            }
            // With no match the dropdown is not composed at all, even while showSuggestions is
            // true.
            if (filteredCandidates.isNotEmpty()) {
                // focusable = false keeps keyboard focus in the text field while the list is open,
                // so typing goes on. Dismiss requests are ignored, so visibility follows
                // showSuggestions only.
                SuggestionDropdown(
                    expanded = showSuggestions.value,
                    onDismissRequest = {},
                    modifier = Modifier.heightIn(max = 280.dp),
                    offset = DpOffset(0.dp, 0.dp),
                    properties = PopupProperties(focusable = false)
                ) {
                    MentionSuggestions(filteredCandidates, mentions, textFieldValue, query, showSuggestions)
                }
            }
            // Edits reach textFieldValue only through onMentionTextChanged, which also gets the
            // query and suggestion states, so all three change from the same edit. This field
            // ignores isEnabled and is disabled only while sending. remember(mentions) rebuilds
            // the highlight transformation only when a different mentions list is passed.
            MentionTextField(
                value = textFieldValue.value,
                onValueChange = { newValue ->
                    onMentionTextChanged(newValue, showSuggestions, query, mentions, textFieldValue)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !viewModel.isSending,
                textStyle = MaterialTheme.typography.body1,
                placeholder = { MentionPlaceholder() },
                visualTransformation = remember(mentions) { MentionHighlightTransformation(mentions) },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                maxLines = 3,
                minLines = 2,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = TextColor,
                    backgroundColor = InputBackground,
                    cursorColor = PrimaryColor,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
            )
        }
    } else {
        // Normal mode stacks the attachment strip, the text field and the error banner vertically.
        Column {
            // The attachment strip animates in when the list gains its first item and out when the
            // list empties.
            AnimatedVisibility(visible = attachments.value.isNotEmpty()) {
                SelectedAttachments(attachments, viewModel)
            }
            // While disabled the field shows "" instead of viewModel.messageText, but nothing here
            // clears the stored text, so it shows again once isEnabled is true. Editing needs both
            // isEnabled and no send in progress, and the background turns gray when isEnabled is
            // false.
            MessageTextField(
                value = if (isEnabled) viewModel.messageText else "",
                onValueChange = { viewModel.onMessageTextChanged(it) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !viewModel.isSending && isEnabled,
                textStyle = MaterialTheme.typography.body1,
                placeholder = { MessagePlaceholder(isEnabled) },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                maxLines = 3,
                minLines = 2,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = TextColor,
                    backgroundColor = if (isEnabled) WhiteBackground else LightGrayBackground,
                    cursorColor = PrimaryColor,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
            )
            // The value is copied to a local so the null check and the banner use the same value;
            // the banner's dismiss calls viewModel.dismissError.
            val errorMessage = viewModel.errorMessage
            if (errorMessage != null) {
                ErrorBanner(errorMessage, onDismiss = { viewModel.dismissError() })
            }
        }
    }
}
