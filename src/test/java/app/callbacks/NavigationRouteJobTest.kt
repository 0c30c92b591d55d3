package app.callbacks

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.inbox.GroupParticipant
import app.ui.main.authGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A participant's chat (OpenParticipantChat), through a NavHostController holding the app's own
 * sign-in graph (authGraph) and a chat route written as the app's graph writes its patterns. The
 * second-factor navigation (NavigationUrl) is StartTest's.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationRouteJobTest {
    private val nav = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "auth_route") {
            authGraph(this@apply)
            composable("one_on_one_conversation/{client_number}?jc_number={jc_number}&client_name={client_name}&client_contact_id={client_contact_id}&should_fetch_clientname={should_fetch_clientname}") {}
        }
    }

    @Test
    fun aGroupParticipantsChatOpensWithTheirNameAndNoContact() {
        OpenParticipantChat(nav)(GroupParticipant("AL", "Ada Lovelace", "+1 555/0100", false))

        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("+1 555/0100", args.getString("client_number"))
        assertEquals("Ada Lovelace", args.getString("client_name"))
        assertEquals("0", args.getString("client_contact_id"))
    }
}
