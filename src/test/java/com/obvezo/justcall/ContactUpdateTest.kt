/*
 * Drives the contacts screens under Robolectric against an in-process backend, then checks what
 * the server stored and what the lists show. Each test starts a fresh server that the app points
 * at, signs the owner in through session part 0, and waits with LegacyScreens.waitFor, which idles
 * the main looper until a lookup gives non-null. One test edits a contact through the long-press
 * form and reads the stored record under the state lock. The other reroutes the paged contacts
 * endpoint so that only page 0 answers.
 */
package com.obvezo.justcall

import android.view.View
import android.widget.Button
import android.widget.EditText
import backend.BackendServer
import backend.LegacyRoutes
import com.obvezo.justcall.LegacyScreens.viewWithText
import com.obvezo.justcall.LegacyScreens.waitFor
import common.ContactsFragment
import common.ContactsTabFragment
import common.SessionPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactUpdateTest {
    /**
     * Made fresh before each test and closed after it, so no route or data carries over between
     * tests.
     */
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // pointApp is chained onto start so the screens built later send their requests to this
        // server, which is why it runs before any activity is built.
        server = BackendServer.start().pointApp()
        val owner = server.data.accountByEmail("owner@example.com")!!
        // The owner's hash goes into session part 0 before any screen opens, because the screens
        // read it for their requests.
        SessionPrefs.setSessionPart0(RuntimeEnvironment.getApplication(), owner.hash)
    }

    @After
    fun stopBackend() = server.close()

    /** A contact edited from the A–Z tab is saved on the server (the fields not edited as they were) and replaces itself in the list. */
    @Test
    fun aContactEditedFromTheAToZTabIsSavedAndReplacesItselfInTheList() {
        LegacyScreens.registerDevice(server, "owner@example.com")
        val owner = server.data.accountByEmail("owner@example.com")!!
        // This record is fetched before the edit, and the assertion later reads the same object,
        // so the test passes only if the server updates it in place; single throws unless exactly
        // one Ben exists.
        val saved = LegacyRoutes.state(server.data).contacts[owner.companyId]!!.single { it.fname == "Ben" }
        val screen = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        val tabs = screen.supportFragmentManager.fragments
        // the A–Z tab lists Ben before Carla; the contacts tab lists them as the server does
        val ben = waitFor { tabs.first { it is ContactsTabFragment }.view?.let { viewWithText(it, "Ben Buyer")?.parent as View? } }
        // A long click on Ben's row starts the edit form; the intent it started is handed to a new
        // Contact_Update.
        ben.performLongClick()
        val form = Robolectric.buildActivity(Contact_Update::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.company)!!.setText("Bolt Partners")
        form.findViewById<Button>(R.id.save_button)!!.performClick()

        // The form finishing is the sign that the save has returned, and only then is the server
        // checked.
        waitFor { form.isFinishing.takeIf { it } }
        // Read under the lock the backend writes with; Ben and Buyer unchanged show that the
        // fields left alone were sent as they were.
        synchronized(LegacyRoutes.state(server.data)) { assertEquals(listOf("Bolt Partners", "Ben", "Buyer"), listOf(saved.company, saved.fname, saved.lname)) }
        // Matched by exact class, so a subclass of ContactsFragment is not picked.
        val shared = tabs.first { it.javaClass == ContactsFragment::class.java }.view!!
        waitFor { viewWithText(shared, "Carla Customer") }
    }

    /** A later page of the shared contacts that fails leaves the contacts of the pages before it listed. */
    @Test
    fun aLaterContactsPageThatFailsStillListsTheContactsFound() {
        val owner = LegacyScreens.registerDevice(server, "owner@example.com")
        synchronized(LegacyRoutes.state(server.data)) {
            // Appended under the same lock the backend reads with, so the route sees Dora on its
            // next answer.
            LegacyRoutes.state(server.data).contacts[owner.companyId]!! += LegacyRoutes.Contact("c-dora", "Dora", "Dealer", "+15550004444", "", "")
        }
        // lateinit lets the lambda refer to the handler that route returns, the one it replaces;
        // forwarding to the new handler would call itself without end.
        lateinit var pages: BackendServer.Handler
        // Page "0" goes to the original handler, and every other page gets 503 with an empty body.
        pages = server.route("/mobile/api/getcontacts_androidlive.php") { call ->
            if (call.param("pagenum") == "0") pages.handle(call) else BackendServer.Reply(503, "text/plain", ByteArray(0))
        }!!
        val screen = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        val shared = screen.supportFragmentManager.fragments.first { it.javaClass == ContactsFragment::class.java }.view!!
        // Dora showing means the rows from page 0 stayed listed after the later page failed.
        waitFor { viewWithText(shared, "Dora Dealer") }
    }
}
