package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.call.status.InboundStatus
import app.call.status.MissedStatus
import app.call.status.OutboundStatus
import app.call.status.VoicemailStatus
import app.calls3.FilterRows
import com.obvezo.justcall.R
import app.cta.CtaTone
import app.messages.ConversationScreen

/**
 * The chat screens' composable file: the members its callers (StateUpdateAction,
 * settings' StateUpdateLambda) reach under this name. The minifier also made it the base class of
 * app.media.ReplicationStatus, so it is open with a public constructor.
 */
open class ChatComposables {
    companion object {
        /**
         * A received message (app.messages.LazyItemContent, restarted by app.screens.ComposableInvoker
         * kind 9): its [messageBody], the number of attachments in [mmsList] and its [dateTime], at the
         * start of the row; a tap hands the body to [onMessageClick], a long press to [onMessageLongClick].
         */
        @JvmStatic
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        @Composable
        fun renderNamedItem(
            messageBody: String,
            dateTime: String,
            mmsList: List<*>?,
            onMessageClick: (Any) -> Unit,
            onMessageLongClick: (Any) -> Unit,
        ) {
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.combinedClickable(onLongClick = { onMessageLongClick(messageBody) }) {
                    onMessageClick(messageBody)
                },
            ) {
                if (messageBody.isNotEmpty()) Text(messageBody)
                if (!mmsList.isNullOrEmpty()) Text("${mmsList.size} attachment(s)")
                Text(dateTime)
            }
        }

        /** Sets a remembered flag (a sheet's or menu's visibility). */
        @JvmStatic
        fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        /** One rephrase tone to pick: its label (after its emoji when [isEmoji]), marked when [isSelected]. */
        @JvmStatic
        @Composable
        fun renderEmojiOption(isSelected: Boolean, isEmoji: Boolean, option: CtaTone, onClick: () -> Unit) {
            val label = stringResource(option.labelResId)
            val text = if (isEmoji) stringResource(option.emojiResId) + " " + label else label
            FilterChip(selected = isSelected, onClick = onClick, label = { Text(text) })
        }

        /**
         * The one-to-one conversation in the eight-argument form NavRouteContent's kind 0 hands it
         * (app.messages.ConversationScreen, the same parameters in the same order; the last is the
         * view model, as app.calling.live.ComposeContentWrapper kind 2 casts it: null takes it by
         * hiltViewModel).
         */
        @JvmStatic
        @Composable
        fun renderChatScreen(
            onBack: () -> Unit,
            onSecond: () -> Unit,
            onRefresh: () -> Unit,
            onOpenContact: (String, String) -> Unit,
            flag: Boolean,
            onOpenImage: (String) -> Unit,
            onOpenVideo: (String) -> Unit,
            model: app.messages.AddContactViewModel?,
        ) {
            ConversationScreen(onBack, onSecond, onRefresh, onOpenContact, flag, onOpenImage, onOpenVideo, model)
        }

        /**
         * The call-log filter sheet's call types (FilterContentLambda's first category; the missed-call
         * types are FormBodyFactory.FilterOptionsSelector, drawn the same way): a select-all row, then a
         * checkbox row per type that selects or unselects it.
         */
        @JvmStatic
        @Composable
        fun renderTagSelector(
            selectedOptions: Set<*>,
            onSelect: (Any?) -> Unit,
            onUnselect: (Any?) -> Unit,
            onSelectAll: (Any?) -> Unit,
            onUnselectAll: (Any?) -> Unit,
        ) {
            val options = listOf(InboundStatus.instance, OutboundStatus.instance, MissedStatus.instance, VoicemailStatus.instance)
            val allSelected = selectedOptions.containsAll(options)
            Column(Modifier.padding(top = 24.dp)) {
                FilterRows.f(stringResource(R.string.filter_call_type_title))
                FilterRows.g(allSelected, stringResource(android.R.string.selectAll), {
                    if (allSelected) onUnselectAll(options) else onSelectAll(options)
                })
                for (option in options) {
                    val selected = option in selectedOptions
                    FilterRows.g(selected, stringResource(option.labelResId), {
                        if (selected) onUnselect(option) else onSelect(option)
                    })
                }
            }
        }
    }
}
