/*
 * Robolectric tests of the contact picker, run against a fresh backend on which the owner's device
 * is registered. The first test waits for the full list and searches by name. It then checks that
 * picking the row returns the contact's number as RESULT_OK with a "result" extra. The second test
 * leaves through the toolbar's up arrow and expects RESULT_CANCELED.
 */
package com.obvezo.justcall

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import backend.BackendServer
import com.obvezo.justcall.LegacyScreens.viewWithText
import com.obvezo.justcall.LegacyScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickContactActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        LegacyScreens.registerDevice(server, "owner@example.com")
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun searchingAndPickingAContactReturnsItsNumber() {
        val picker = Robolectric.buildActivity(PickContactActivity::class.java).setup().get()
        val list = picker.findViewById<View>(R.id.contactsRecyclerView)!!

        // The full list is loaded first, so the search below replaces a list already shown.
        waitFor { viewWithText(list, "Carla Customer") }
        // a search by full name: the screen URL-encodes the term before sending it
        picker.findViewById<EditText>(R.id.searchField)!!.run { setText("Ben Buyer"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // Carla Customer must be gone too, which shows the search results have replaced the list;
        // the text's parent is the row that takes the click.
        val row = waitFor { viewWithText(list, "Ben Buyer")?.takeIf { viewWithText(list, "Carla Customer") == null }?.parent as View? }
        row.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("+14155550124", shadowOf(picker).resultIntent.getStringExtra("result"))
    }

    /** The toolbar's up arrow leaves the picker with no contact chosen. */
    @Test
    fun theUpArrowLeavesThePickerWithNoContact() {
        val picker = Robolectric.buildActivity(PickContactActivity::class.java).setup().get()

        // single fails unless the toolbar has exactly one ImageButton child, which is taken as the
        // up arrow.
        val toolbar = picker.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }.performClick()

        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
    }
}
