package app.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import app.inbox.GroupMessage
import app.messages.ChatViewModel
import app.messages.ItemClickCallback
import app.messages.SendMessage
import identity.IdentityUtils

/** The phone the app runs on, as the account's device calls name it. */
object DeviceInfo {
    /** Maker and model ("Google Pixel 8"); the model alone when it already names the maker. */
    @JvmStatic
    fun getDeviceName(): String {
        val maker = Build.MANUFACTURER.orEmpty().replaceFirstChar { it.uppercase() }
        val model = Build.MODEL.orEmpty()
        return if (model.startsWith(maker, ignoreCase = true)) model else "$maker $model".trim()
    }

    /** UserRepository's name for [getDeviceName]. */
    @JvmStatic
    fun deviceName(): String = getDeviceName()

    /**
     * Shows [link] (a web address, mail or phone link, or a content URI) in the app that views it,
     * as a new task when [newTask] is set.
     */
    @JvmStatic
    fun open(context: Context, link: String, newTask: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The callers' other names of [open]. */
    @JvmStatic
    fun openUri(context: Context, link: String, newTask: Boolean) = open(context, link, newTask)

    @JvmStatic
    fun openFile(context: Context, link: String, newTask: Boolean) = open(context, link, newTask)

    @JvmStatic
    fun openUrl(context: Context, link: String, newTask: Boolean) = open(context, link, newTask)

    @JvmStatic
    fun launchIntent(context: Context, link: String, newTask: Boolean) = open(context, link, newTask)

    // The wireframe capture's counters of the current frame (app.util.CommonUtils adds to them
    // while it captures and zeroes them when it emits the frame's statistics).
    @JvmField var startTimeNanos: Long = 0L
    @JvmField var frameCount: Int = 0
    @JvmField var lastUpdateTime: Long = 0L
    @JvmField var totalBytes: Int = 0
    @JvmField var extractTimeNanos: Long = 0L
    @JvmField var pendingCount: Int = 0
    @JvmField var scaleFactor: Float = 0.0f
    @JvmField var maxItems: Int = 0
    @JvmField var minItems: Int = 0

    /** Set once reading a view's private flags has failed; the view mappers then draw every view. */
    @JvmField var isInitialized: Boolean = false

    /** The value of the field [name] declared by [target]'s class or a superclass (read by reflection). */
    @JvmStatic
    fun getFieldValue(target: Any, name: String): Any? {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            val field = try {
                type.getDeclaredField(name)
            } catch (e: NoSuchFieldException) {
                null
            }
            if (field != null) {
                field.isAccessible = true
                return field.get(target)
            }
            type = type.superclass
        }
        throw NoSuchFieldException(name)
    }

    /** The view mappers' other name of [getFieldValue]. */
    @JvmStatic
    fun readField(target: Any, name: String): Any? = getFieldValue(target, name)

    /** A captured view's identity (the capture's views.ContextUtils uses the same). */
    @JvmStatic
    fun getViewTag(view: View): String = IdentityUtils.getIdentity(view)

    /** The drawable the view draws over its content, if any. */
    @JvmStatic
    fun getEffectiveForeground(view: View): Drawable? = view.foreground

    /**
     * The "group_conversation" screen: the group's messages (paged by the view model), the draft and
     * Send; back pops [navController], the info button runs [onInfo] (the group's details).
     */
    @JvmStatic
    @Composable
    fun ChatNavigationScreen(navController: NavHostController, onInfo: () -> Unit, viewModel: ChatViewModel) {
        val messages = viewModel.pagedMessages.collectAsLazyPagingItems()
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                Text(viewModel.groupName, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                IconButton(onInfo) { Icon(Icons.Filled.Info, "Group info") }
            }
            LazyColumn(Modifier.weight(1f), reverseLayout = true) {
                items(messages.itemCount) { index ->
                    val message = messages[index] as? GroupMessage ?: return@items
                    Column(Modifier.fillMaxWidth().padding(8.dp), horizontalAlignment = if (message.isSent) Alignment.End else Alignment.Start) {
                        Text(message.senderName, fontWeight = FontWeight.Bold)
                        Text(message.body)
                        Text(message.datetime)
                    }
                }
            }
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(viewModel.draftText.value, { viewModel.onAction(ItemClickCallback(it)) }, Modifier.weight(1f), maxLines = 3)
                Button({ viewModel.onAction(SendMessage { messages.refresh() }) }, enabled = !viewModel.isSending.value) { Text("Send") }
            }
        }
    }
}
