package app.nav

import androidx.navigation.NavController
import app.media.Routes

/**
 * The conversation list's new-message menu (DropdownMenuLambda tag 1): option 0 opens the
 * one-on-one compose screen, option 1 the group compose screen, each for the list's number.
 */
object ListItemComponent {
    fun pin(navController: NavController, jcNumber: String) =
        navController.navigate(Routes.build("one_on_one_compose_message", arrayOf(jcNumber), null))

    fun unpin(navController: NavController, jcNumber: String) =
        navController.navigate(Routes.build("group_compose_message", arrayOf(jcNumber), null))
}
