package app.navigation

import androidx.navigation.NavHostController
import app.callbacks.openChat

/**
 * The home graph's conversation navigation: the contacts and call-log destinations hand it to
 * their screens, which open a one-on-one conversation with (jcNumber, clientName, clientNumber,
 * contactId, isBlacklisted, shouldFetchClientName), as [openChat] takes them. The call log details
 * reads [navController] itself (app/screens/ActionRunner.kt, id 27).
 */
class NavigationActions(@JvmField val navController: NavHostController) :
    Function6<String?, String?, String, String?, Boolean?, Boolean, Unit> {

    override fun invoke(
        jcNumber: String?,
        clientName: String?,
        clientNumber: String,
        contactId: String?,
        isBlacklisted: Boolean?,
        shouldFetchClientName: Boolean
    ) {
        navController.openChat(jcNumber, clientName, clientNumber, contactId, isBlacklisted, shouldFetchClientName)
    }
}
