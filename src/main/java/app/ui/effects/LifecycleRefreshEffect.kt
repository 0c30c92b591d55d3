package app.ui.effects

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.contacts.EditContactViewModel
import app.filter.DisposeHandler
import form.ContactAction
import state.ContactListState

/**
 * The contacts screen's resume check (kind 3): on each resume it stores whether the phone book
 * may be read in [permissionGranted], and when it may and [phoneBook] has not been loaded yet, asks
 * the view model to load it. The observer is removed when the screen leaves (DisposeHandler 21).
 */
class LifecycleRefreshEffect(
    val owner: LifecycleOwner,
    val context: Context,
    val viewModel: EditContactViewModel,
    val permissionGranted: MutableState<Any?>,
    val phoneBook: State<*>,
    val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val granted = ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") ==
                    PackageManager.PERMISSION_GRANTED
                permissionGranted.value = granted
                if (granted && phoneBook.value is ContactListState.Loading) {
                    viewModel.handleAction(ContactAction.FetchPhoneBookContacts.INSTANCE)
                }
            }
        }
        owner.lifecycle.addObserver(observer)
        return DisposeHandler(21, owner, observer)
    }
}
