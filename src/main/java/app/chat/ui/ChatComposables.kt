package app.chat.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.cta.CtaTone
import app.messages.ConversationScreen

/**
 * The chat screens' composable file: the members its callers (StateUpdateAction,
 * settings' StateUpdateLambda) reach under this name. The minifier also made it the base class of
 * app.media.ReplicationStatus, so it is open with a public constructor.
 */
open class ChatComposables {
    companion object {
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
         * (app.messages.ConversationScreen; its view model by hiltViewModel): back, refresh (the
         * third), the client's contact, image and video; the second callback, the flag and the
         * modifier are not used there.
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
            modifier: Modifier?,
        ) {
            ConversationScreen(onBack, onRefresh, onOpenContact, onOpenImage, onOpenVideo, hiltViewModel())
        }
    }
}
