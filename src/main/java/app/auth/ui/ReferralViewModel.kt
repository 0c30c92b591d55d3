package app.auth.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.PermissionFlows
import kotlinx.coroutines.launch

/**
 * The "refer_and_earn" destination's state: the referral link that the session's start stores in
 * the user settings (SessionSync.clearReferralLinks), empty until one is stored, and whether it was
 * copied.
 */
class ReferralViewModel(permissions: PermissionFlows) : ViewModel() {
    val referralLink = mutableStateOf("")
    val isCopied = mutableStateOf(false)

    init {
        viewModelScope.launch { permissions.referralLink.collect { referralLink.value = (it as String?).orEmpty() } }
    }
}
