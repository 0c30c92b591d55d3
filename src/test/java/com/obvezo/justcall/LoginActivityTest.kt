/*
 * Walks the login screen through a password sign-in, an SSO sign-in returned by a link, a sign-up,
 * and a refused account, all against an in-process backend. One button, loginbtn, serves every
 * step: its first click looks up the email, after which the screen shows either the password field
 * or an SSO label on that same button. Success is read as the activity finishing, NewMainActivity
 * being started, and SessionPrefs holding the account's hash. A refusal is read as no started
 * activity and no saved hash.
 */
package com.obvezo.justcall

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import backend.BackendServer
import backend.LegacyRoutes
import com.obvezo.justcall.LegacyScreens.waitFor
import common.SessionPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // No session is set here, because each test signs in through the screen itself.
        server = BackendServer.start().pointApp()
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun splashOpensLoginAndAPasswordLoginOpensTheDashboard() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // With no saved session, the splash screen leads to login.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.em)!!.setText("owner@example.com")
        val next = login.findViewById<Button>(R.id.loginbtn)!!
        next.performClick()
        // no SSO for this account: the password field opens
        waitFor { (login.findViewById<View>(R.id.passLayout)!!.visibility == View.VISIBLE).takeIf { it } }
        // The same button is relabelled once a password is needed.
        assertEquals("Login", next.text.toString())

        login.findViewById<EditText>(R.id.pass)!!.setText("Owner#2024")
        next.performClick()

        waitFor { login.isFinishing.takeIf { it } }
        assertEquals(NewMainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(server.data.accountByEmail("owner@example.com")!!.hash, SessionPrefs.getHash(login))
        // Signed in, the next start's login goes straight on to the dashboard.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(NewMainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun anSsoAccountSignsInThroughItsProviderAndComesBackSignedIn() {
        // The controller is kept so the SSO return can be delivered as a new intent to this same
        // activity.
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        login.findViewById<EditText>(R.id.em)!!.setText("sso@example.com")
        val next = login.findViewById<Button>(R.id.loginbtn)!!
        next.performClick()
        // An SSO account relabels the button, and the second click opens the provider with
        // ACTION_VIEW.
        waitFor { (next.text.toString() == "Login with SSO").takeIf { it } }

        next.performClick()
        val provider = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, provider.action)

        // the provider signs the user in and sends the browser back to the app with a one-time key
        val page = URL(provider.dataString).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header holding the link back to the app can
        // be read rather than fetched.
        page.instanceFollowRedirects = false
        // The BROWSABLE category is added as a browser adds it, and the app's intent filter has to
        // accept it for the query below to match.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        // the link is LoginActivity's as well as the program's MainActivity's (a device offers both)
        assertTrue(LoginActivity::class.java.name in login.packageManager.queryIntentActivities(back, 0).map { it.activityInfo.name })
        // The link is delivered to the login already running, and that screen finishing shows it
        // handled the link.
        controller.newIntent(back)

        waitFor { login.isFinishing.takeIf { it } }
        assertEquals(NewMainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(server.data.accountByEmail("sso@example.com")!!.hash, SessionPrefs.getHash(login))
    }

    @Test
    fun signingUpCreatesTheAccountAndOpensTheDashboardSignedIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.open_register)!!.performClick()
        login.findViewById<EditText>(R.id.name)!!.setText("Nora New")
        login.findViewById<EditText>(R.id.email)!!.setText("nora@example.com")
        login.findViewById<EditText>(R.id.pass1)!!.setText("Nora#2024")
        login.findViewById<EditText>(R.id.pass2)!!.setText("Nora#2024")
        // the form goes in the request's body, so no password shows in the address that servers log
        var query: Map<String, String>? = null
        lateinit var create: BackendServer.Handler
        // Wraps the route to record each call's query, then forwards to the handler that route
        // returns, the one it replaced.
        create = server.route("/mobile/api/createU.php") { call -> query = call.query; create.handle(call) }!!
        login.findViewById<View>(R.id.signup_button)!!.performClick()
        // the spinner shows over the sign-up form while the account is created
        assertTrue(login.findViewById<View>(R.id.progress)!!.isShown)

        waitFor { login.isFinishing.takeIf { it } }
        assertEquals(NewMainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // single fails unless exactly one sign-up was stored.
        val created = LegacyRoutes.state(server.data).signups.single()
        assertEquals("nora@example.com" to "Nora New", created.email to created.name)
        assertEquals(created.hash, SessionPrefs.getHash(login))
        // An empty query shows that every form field travelled in the body.
        assertEquals(emptyMap<String, String>(), query)
    }

    @Test
    fun anUnknownAccountIsRefusedAndNoSessionIsSaved() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.em)!!.setText("nobody@example.com")
        val next = login.findViewById<Button>(R.id.loginbtn)!!
        next.performClick()
        waitFor { (login.findViewById<View>(R.id.passLayout)!!.visibility == View.VISIBLE).takeIf { it } }
        login.findViewById<EditText>(R.id.pass)!!.setText("secret")
        next.performClick()

        // The spinner gone and the button clickable again mark the request as done, and only then
        // does the absence of a started screen mean anything.
        waitFor { (login.findViewById<View>(R.id.progress)!!.visibility == View.GONE && next.isClickable).takeIf { it } }
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", SessionPrefs.getHash(login))
    }
}
