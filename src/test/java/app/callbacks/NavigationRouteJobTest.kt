package app.callbacks

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.inbox.GroupParticipant
import app.inbox.TwoFADetails
import app.ui.main.authGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sign-in screen's second-factor navigation (NavigationUrl) and a participant's chat
 * (NavigationAnnotation), through a NavHostController holding the app's own sign-in graph (authGraph)
 * and a chat route written as the app's graph writes its patterns.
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
    fun aSecondFactorOpensTheVerifyRouteWithTokenEmailAndPhone() {
        NavigationUrl(nav)(TwoFADetails("t/k=1&2", "a+b@example.com", "+1 555 0100"))

        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("t/k=1&2", args.getString("verification_token"))
        assertEquals("a+b@example.com", args.getString("registered_email"))
        assertEquals("+1 555 0100", args.getString("registered_phone"))
    }

    @Test
    fun aGroupParticipantsChatOpensWithTheirNameAndNoContact() {
        NavigationAnnotation(nav)(GroupParticipant("AL", "Ada Lovelace", "+1 555/0100", false))

        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("+1 555/0100", args.getString("client_number"))
        assertEquals("Ada Lovelace", args.getString("client_name"))
        assertEquals("0", args.getString("client_contact_id"))
    }
}
