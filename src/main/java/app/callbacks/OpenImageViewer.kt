/*
 * Callbacks that start or shape navigation. Six build a route with RouteBuilder.build and pass it
 * to navigator.implement, two open a chat through navigator.openChat, and three configure a
 * NavOptionsBuilder instead of navigating. None keep state; each reads only its constructor's
 * navigator and its argument. The media-viewer routes carry the URL as their only path argument,
 * while the 2FA and tag routes pass no path arguments and put every value in named query
 * parameters.
 */
package app.callbacks

import app.inbox.ConversationTag
import app.inbox.GroupParticipant
import app.inbox.TwoFADetails
import app.media.Routes as RouteBuilder
import app.nav.NavDestinationIds
import app.nav.findStartDestination
import androidx.navigation.NavOptionsBuilder
import app.contacts.ContactFormLambda as PopUpToAction
import navigation.popUpTo
import libnames.*

class OpenImageViewer(private val navigator: FormatProvider) : (String) -> Unit {

    override fun invoke(url: String) {
        navigator.implement(RouteBuilder.build("mms_image_viewer", arrayOf(url)))
    }
}

class OpenVideoPlayer(private val navigator: FormatProvider) : (String) -> Unit {

    override fun invoke(url: String) {
        navigator.implement(RouteBuilder.build("mms_video_player", arrayOf(url)))
    }
}

class OpenParticipantChat(private val navigator: FormatProvider) : (GroupParticipant) -> Unit {

    override fun invoke(
        participant: GroupParticipant
    ) {
        // Only the participant's name and number vary; the first, fourth and fifth arguments are
        // the fixed values null, "0" and null.
        navigator.openChat(
            null,
            participant.name,
            participant.number,
            "0",
            null
        )
    }
}

class NavigationAttribute(private val navigator: FormatProvider) : (String) -> Unit {

    override fun invoke(
        clientNumber: String
    ) {
        // Compared with OpenParticipantChat, the name is empty and a sixth argument, true, is
        // passed.
        navigator.openChat(null, "", clientNumber, "0", null, true)
    }
}

class NavigationUrl(private val navigator: FormatProvider) : (TwoFADetails) -> Unit {

    override fun invoke(
        twoFADetails: TwoFADetails
    ) {
        navigator.implement(
            RouteBuilder.build(
                "verify_2fa_route",
                arguments = arrayOf(),
                queryParams = arrayOf(
                    Pair("verification_token", twoFADetails.verifyToken),
                    Pair("registered_email", twoFADetails.registeredEmail),
                    Pair("registered_phone", twoFADetails.registeredPhone)
                )
            )
        )
    }
}

class NavigationBase(private val navigator: FormatProvider) : (String) -> Unit {

    override fun invoke(url: String) {
        // Builds the same mms_image_viewer route as OpenImageViewer; NavigationModel likewise
        // builds the same route as OpenVideoPlayer.
        navigator.implement(RouteBuilder.build("mms_image_viewer", arrayOf(url)))
    }
}

class NavigationModel(private val navigator: FormatProvider) : (String) -> Unit {

    override fun invoke(url: String) {
        navigator.implement(RouteBuilder.build("mms_video_player", arrayOf(url)))
    }
}

class NavigationType(private val originalFormat: FormatProvider) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // Pops back to the start destination found in the navigator's graph and saves the popped
        // entries' state. launchSingleTop keeps a second copy of the target off the top of the
        // stack, and restoreState brings back state saved earlier for it.
        navOptionsBuilder.popUpTo(NavDestinationIds.findStartDestination(originalFormat.graph).id) {
            saveState = true
        }
        navOptionsBuilder.launchSingleTop = true
        navOptionsBuilder.restoreState = true
    }
}

class NavigationArray(private val navigator: FormatProvider) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // With no current entry, or no route on its destination, no popUpTo is set. NavigationView
        // follows the same path with a different PopUpToAction argument.
        val route = navigator.currentBackStackEntry?.destination?.route
        if (route != null) {
            navOptionsBuilder.popUpTo(route, PopUpToAction(13))
        }
    }
}

class NavigationView(private val navigator: FormatProvider) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        val route = navigator.currentBackStackEntry?.destination?.route
        if (route != null) {
            navOptionsBuilder.popUpTo(route, PopUpToAction(16))
        }
    }
}

class NavigationProperty(private val navigator: FormatProvider) : (ConversationTag) -> Unit {

    override fun invoke(tag: ConversationTag) {
        navigator.implement(
            RouteBuilder.build(
                "add_tag",
                arguments = arrayOf(),
                queryParams = arrayOf(
                    Pair("tag_id", tag.id),
                    Pair("tag_name", tag.name),
                    Pair("tag_color", tag.color)
                )
            )
        )
    }
}
