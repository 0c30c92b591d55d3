/*
 * Exercises ContactsActivity against an in-process backend: messaging and calling a contact,
 * adding one from the toolbar, switching accounts, and paging the shared list. Each test gets a
 * fresh server and registers this device for the owner before any screen is built. Contacts are
 * added or replaced in LegacyRoutes state under its lock. A test follows each step by taking the
 * intent a screen started from shadowOf(...).nextStartedActivity and building the next activity
 * from it.
 */
package com.obvezo.justcall

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.LegacyRoutes
import com.obvezo.justcall.LegacyScreens.tap
import com.obvezo.justcall.LegacyScreens.viewWithText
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ContactsActivityTest {
    private lateinit var server: BackendServer

    /**
     * Registered in setup; tests read its companyId to seed contacts and its hash to sign in.
     */
    private lateinit var owner: backend.BackendData.Account

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        owner = LegacyScreens.registerDevice(server, "owner@example.com")
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun messagingAContactAsksForTheNumberToSendFromAndOpensTheComposer() {
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        val pager = contacts.findViewById<View>(R.id.viewpager)!!
        // The row is the parent of the name's text view, and the SMS button is then searched only
        // inside it, so the click acts on Carla's row.
        val carla = waitFor { viewWithText(pager, "Carla Customer")?.parent as View? }

        viewWithText(carla, "SMS")!!.performClick()
        // Takes the latest dialog that is showing and has a Support line label, then returns that
        // label's parent row, which takes the click.
        val support = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { viewWithText(it.window!!.decorView, "Support line")?.parent as View? } }
        support.performClick()

        val composer = shadowOf(contacts).nextStartedActivity
        // The composer's extras carry Carla's number, and picking Support line saves that line's
        // number as the user's phone.
        assertEquals(ComposesmsAcitvity::class.java.name, composer.component!!.className)
        assertEquals("+14155550123", composer.getStringExtra("tocompose"))
        assertEquals("+14155550102", SessionPrefs.getUserPhone(contacts))
    }

    /** A contact's row, tapped, places a call to its number on the call screen, as the dialer opens it. */
    @Test
    fun callingAContactPlacesTheCallToItsNumber() {
        // signed in as the older login leaves it, the microphone allowed
        SessionPrefs.setSessionPart0(RuntimeEnvironment.getApplication(), owner.hash)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        waitFor { viewWithText(contacts.findViewById(R.id.viewpager)!!, "Carla Customer")?.parent as View? }.performClick()

        // The row click starts DialerActivity, which in turn starts the call screen; each hop is
        // followed by building the next started intent.
        val dialer = Robolectric.buildActivity(DialerActivity::class.java, shadowOf(contacts).nextStartedActivity).setup().get()
        val screen = Robolectric.buildActivity(OnCallActivityNewPK::class.java, shadowOf(dialer).nextStartedActivity).setup().get()
        val name = screen.findViewById<TextView>(R.id.contact_name_view)!!
        // the backend's callee lookup names the contact of the number called
        waitFor { name.text.toString().takeIf { it.startsWith("Carla Customer") } }
        assertEquals("Carla Customer\n(+14155550123)", name.text.toString())
        // activeCall and its params map are read by reflection, and PhoneNumber is the entry
        // holding the number dialled.
        val call = ReflectionHelpers.getField<com.twilio.voice.Call>(screen, "activeCall")
        assertEquals("+14155550123", ReflectionHelpers.getField<Map<String, String>>(call, "params")["PhoneNumber"])
    }

    /** On a phone 360 dp wide, the toolbar's Add contact stands in the bar and opens a new contact's page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theToolbarsAddContactOpensANewContactsPage() {
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()

        // tap sends touch events at the item's drawn centre, so this works only if Add contact is
        // laid out in the toolbar and not in an overflow menu.
        tap(viewWithText(contacts.findViewById(R.id.toolbar)!!, "Add contact")!!)

        val page = shadowOf(contacts).nextStartedActivity
        assertEquals(ContactDetailsView::class.java.name, page.component!!.className)
        // The default of false makes a missing extra fail the check.
        assertTrue(page.getBooleanExtra("addit", false))
    }

    /** Opened again after another account signed in on this device, the shared tab lists that account's contacts. */
    @Test
    fun anotherAccountSignedInSeesItsOwnContacts() {
        // The first screen loads the owner's contacts completely before the account changes, so
        // the second screen has a list it could wrongly reuse.
        Robolectric.buildActivity(ContactsActivity::class.java).setup().get().let { first ->
            waitFor { viewWithText(first.findViewById(R.id.viewpager)!!, "Carla Customer") }
        }
        val other = LegacyScreens.registerDevice(server, "sso@example.com")
        val state = LegacyRoutes.state(server.data)
        // The other company's list is replaced by one holding only Zoe.
        synchronized(state) { state.contacts[other.companyId] = mutableListOf(LegacyRoutes.Contact("z1", "Zoe", "Zed", "+442079460999", "", "")) }

        val pager = Robolectric.buildActivity(ContactsActivity::class.java).setup().get().findViewById<View>(R.id.viewpager)!!
        waitFor { viewWithText(pager, "Zoe Zed") }
        // Checked only after Zoe shows, so Carla's absence means the owner's list was not carried
        // over, not that it is still loading.
        assertNull(viewWithText(pager, "Carla Customer"))
    }

    /** The shared tab lists the company's contacts past the server's first page (20 a page). */
    @Test
    fun theSharedTabListsEveryPageOfContacts() {
        val state = LegacyRoutes.state(server.data)
        synchronized(state) {
            (1..22).forEach { n -> state.contacts[owner.companyId]!! += LegacyRoutes.Contact("x$n", "Extra", "$n", "+1415555${1000 + n}", "", "") }
        }
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java).setup().get()
        val list = contacts.findViewById<View>(R.id.viewpager)!!.findViewById<RecyclerView>(R.id.contacts_list)

        // Waits for exactly 25 rows; a first page alone would give 20 and never meet this.
        waitFor { list.adapter?.itemCount?.takeIf { it == 25 } }
    }
}
