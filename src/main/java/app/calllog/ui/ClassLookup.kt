package app.calllog.ui

import app.data.entity.JcCallingNumberEntity
import app.inbox.JcCallingNumber
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.contacts.EditContactViewModel

/**
 * A person's initials from their names, for the round label beside them; and a stored calling
 * number as the app shows it.
 */
object ClassLookup {
    /** The calling number of a stored row (the flows of stored numbers map through this). */
    fun fromEntity(entity: JcCallingNumberEntity): JcCallingNumber =
        JcCallingNumber(entity.assignedName, entity.number, entity.countryCode, entity.isDefault, entity.isCallRecordingEnabled)

    /** The class of that name, or null where it is not on the class path (an optional library's). */
    @JvmStatic
    fun findClass(name: String): Class<*>? = try {
        Class.forName(name)
    } catch (ignored: Throwable) {
        null
    }

    /** The view mappers' name of [findClass]. */
    @JvmStatic
    fun lookup(name: String): Class<*>? = findClass(name)

    fun formatName(firstName: String?, lastName: String?): String =
        listOfNotNull(firstName, lastName).mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }.joinToString("")

    fun initials(firstName: String?, lastName: String?): String = formatName(firstName, lastName)

    /** The initials of a whole name: its first two words' first letters ("Ada King" gives "AK"). */
    @JvmStatic
    fun initials(name: String?): String {
        val words = name.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        return formatName(words.getOrNull(0), words.getOrNull(1))
    }

    /**
     * The one-on-one compose-message screen (app.callbacks.NavRouteContent kind 8):
     * ComposeMessageScreen with the caller's composer and flags, held as a composable lambda (the
     * runtime's ComposableLambda) that hands them on; a null view model is the destination's own.
     */
    @JvmStatic
    fun render(navController: NavHostController, viewModel: ChatViewModel?, contacts: EditContactViewModel?, composer: Composer, changed: Int) {
        (composeMessage as ComposableLambda).invoke(navController, viewModel, contacts, composer, changed)
    }

    private val composeMessage: @Composable (NavHostController, ChatViewModel?, EditContactViewModel?) -> Unit =
        { navController, viewModel, contacts -> ComposeMessageScreen(navController, viewModel ?: hiltViewModel(), contacts ?: hiltViewModel()) }

    /**
     * The compose-message bar over [viewModel] (app.calls.ui.ModifierContent kind 1 restarts it):
     * the message, which [onTextChange] takes, attach, send (unless [isSending]) and the full-screen
     * toggle. The roles of its flags and callbacks are read from their kinds alone.
     */
    @JvmStatic
    @Composable
    fun renderChatItem(
        viewModel: ChatViewModel,
        enabled: Boolean,
        isSending: Boolean,
        isFullScreen: Boolean,
        onTextChange: (String) -> Unit,
        onAttach: () -> Unit,
        onSend: () -> Unit,
        onToggleFullScreen: () -> Unit,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onAttach, enabled = enabled) { Icon(Icons.Filled.Add, "Attach") }
            OutlinedTextField(viewModel.messageText, onTextChange, Modifier.weight(1f), enabled = enabled)
            IconButton(onToggleFullScreen) {
                Icon(if (isFullScreen) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp, "Full screen")
            }
            IconButton(onSend, enabled = enabled && !isSending) { Icon(Icons.AutoMirrored.Filled.Send, "Send") }
        }
    }

    /**
     * The other form of a call log row (app.calllog.ItemRowContent's other kind; ButtonContent
     * kind 1 restarts it). How it differs cannot be told from its callers, which hand it the same
     * values as [TextButtonKt.textButtonContent], so it draws that row.
     */
    @JvmStatic
    fun textButtonContentAlt(
        name: String,
        number: String,
        duration: String,
        relativeDateTime: app.download.RelativeDateTime,
        hasRecording: Boolean,
        isVoicemailDropped: Boolean,
        selected: Boolean,
        status: app.call.status.CallStatus,
        onClick: () -> Unit,
        onCall: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = TextButtonKt.textButtonContent(name, number, duration, relativeDateTime, hasRecording, isVoicemailDropped, selected, status, onClick, onCall, composer, changed)
}
