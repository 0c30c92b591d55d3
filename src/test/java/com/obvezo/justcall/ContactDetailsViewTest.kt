/*
 * Robolectric tests of the contact page screen, a WebView whose page talks to the activity through
 * a JavaScript interface named "calldetails". The tests call that interface's methods by
 * reflection, as the page's script would. They then check the view's visibility, the dialog that
 * picks a sending number, the composer intent and the user phone it leaves, and the script
 * evaluated back into the page. Each test starts its own backend, registers the owner's device and
 * empties the allotted numbers cache first.
 */
package com.obvezo.justcall

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import backend.BackendServer
import com.obvezo.justcall.LegacyScreens.tap
import com.obvezo.justcall.LegacyScreens.turn
import com.obvezo.justcall.LegacyScreens.viewWithText
import com.obvezo.justcall.LegacyScreens.waitFor
import common.AllottedNumbersCache
import common.SessionPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ContactDetailsViewTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        LegacyScreens.registerDevice(server, "owner@example.com")
        // The cache is a process-wide instance from getInstance, so it is cleared here to keep any
        // earlier test's numbers out of this one.
        AllottedNumbersCache.getInstance().setNumbers(null)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun theContactPagesSmsButtonOpensTheComposerFromTheChosenNumber() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactDetailsView::class.java).putExtra("id", "c5012")
        val details = Robolectric.buildActivity(ContactDetailsView::class.java, intent).setup().get()
        val web = details.findViewById<WebView>(R.id.ContactDetailsView)!!
        // The shadow hands back the object registered under that name; its class is not referenced
        // here, so each method is looked up by name and argument type.
        val page = shadowOf(web).getJavascriptInterface("calldetails")
        // the page, with its Call and SMS, shows once it says it is loaded, not while it loads
        assertNotEquals(View.VISIBLE, web.visibility)
        // This is the page's load callback; idling the main looper afterwards runs the posted
        // change that makes the web view visible.
        page.javaClass.getMethod("iamloaded2", String::class.java).invoke(page, "Ben Buyer")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, web.visibility)

        page.javaClass.getMethod("smsButton", String::class.java).invoke(page, "+14155550124")
        // Choosing the "Sales line" row in the chooser dialog; its parent is the clickable row.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { viewWithText(it.window!!.decorView, "Sales line")?.parent as View? } }.performClick()

        val composer = shadowOf(details).nextStartedActivity
        assertEquals(ComposesmsAcitvity::class.java.name, composer.component!!.className)
        assertEquals("+14155550124", composer.getStringExtra("tocompose"))
        // Choosing that line stores its number, +14155550101, as the user phone that the composer
        // later sends from.
        assertEquals("+14155550101", SessionPrefs.getUserPhone(details))
    }

    /** The page's SMS button, called as a page's script calls it, on the web view's bridge thread, asks for the number to send from. */
    @Test
    fun theContactPagesSmsButtonWorksFromThePagesScriptThread() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactDetailsView::class.java).putExtra("id", "c5012")
        val details = Robolectric.buildActivity(ContactDetailsView::class.java, intent).setup().get()
        val page = shadowOf(details.findViewById<WebView>(R.id.ContactDetailsView)!!).getJavascriptInterface("calldetails")

        var failure: Throwable? = null
        // The call runs on a plain thread, as a page's script would. A throw there would not fail
        // the test on its own, so it is captured and checked after join.
        thread { runCatching { page.javaClass.getMethod("smsButton", String::class.java).invoke(page, "+14155550124") }.onFailure { failure = it } }.join()

        assertNull(failure)
        // The dialog still appears, so the bridge call got its work onto the UI thread.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { viewWithText(it.window!!.decorView, "Sales line") } }
    }

    /**
     * On a phone 360 dp wide, the toolbar shows the page's Edit once loaded, its Save while editing
     * and its Saving… once saved; a turn while editing keeps the screen, its page and the edit.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun editingTheContactShowsEachStepInTheToolbar() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContactDetailsView::class.java).putExtra("id", "c5012")
        // The controller is kept, not only the activity, so turn can rebuild the screen.
        val screen = Robolectric.buildActivity(ContactDetailsView::class.java, intent).setup()
        val details = screen.get()
        val page = shadowOf(details.findViewById<WebView>(R.id.ContactDetailsView)!!).getJavascriptInterface("calldetails")
        // This test uses iamloaded, the other test iamloaded2; this is the callback after which
        // the toolbar shows Edit.
        page.javaClass.getMethod("iamloaded", String::class.java).invoke(page, "Ben Buyer")
        shadowOf(Looper.getMainLooper()).idle()

        tap(viewWithText(details.findViewById(R.id.toolbar)!!, "Edit")!!)
        // After the turn, screen.get() returns the rebuilt activity, so views are looked up from
        // it again rather than from details.
        turn(screen)
        assertEquals("Edit Contact", screen.get().title.toString())
        val toolbar = screen.get().findViewById<View>(R.id.toolbar)!!
        tap(viewWithText(toolbar, "Save")!!)
        // The expected label ends in the single ellipsis character, so three typed dots would not
        // match.
        assertNotNull(viewWithText(toolbar, "Saving…"))
        // the page is told to save the form
        assertEquals("pressSave();", shadowOf(screen.get().findViewById<WebView>(R.id.ContactDetailsView)!!).lastEvaluatedJavascript)
    }
}
