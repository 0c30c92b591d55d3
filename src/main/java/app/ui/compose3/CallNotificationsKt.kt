package app.ui.compose3

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.chat.GroupCreateViewModel
import app.contacts.EditContactViewModel

/**
 * The helpers that callers reach under this holder's name: a short toast, the confirmation after
 * text is copied, and kotlin.collections' ArrayList copy (toMutableList). Other members are added
 * by the areas whose files call them.
 */
object CallNotificationsKt {
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun onTextCopied(context: Context) {
        showToast(context, "Copied to clipboard")
    }

    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)

    /** The call notifications' place (ModifierComposable kind 5 restarts it): nothing in the tree says more than the space [modifier] gives. */
    @JvmStatic
    @Composable
    fun CallNotifications(modifier: Modifier) {
        Box(modifier)
    }

    /**
     * The new group conversation (app.callbacks.NavRouteContent kind 1): GroupCreateScreen with the
     * caller's composer and flags, held as a composable lambda (the runtime's ComposableLambda) that
     * hands them on; a null view model is the destination's own.
     */
    @JvmStatic
    fun render(navController: NavHostController, viewModel: GroupCreateViewModel?, contacts: EditContactViewModel?, composer: Composer, changed: Int) {
        (groupCreate as ComposableLambda).invoke(navController, viewModel, contacts, composer, changed)
    }

    private val groupCreate: @Composable (NavHostController, GroupCreateViewModel?, EditContactViewModel?) -> Unit =
        { navController, viewModel, contacts -> GroupCreateScreen(navController, viewModel ?: hiltViewModel(), contacts ?: hiltViewModel()) }
}
