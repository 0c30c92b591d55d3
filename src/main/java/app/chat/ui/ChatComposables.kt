package app.chat.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.cta.CtaTone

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
    }
}
