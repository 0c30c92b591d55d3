package com.obvezo.justcall

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import backend.BackendServer
import backend.LegacyRoutes
import com.obvezo.justcall.LegacyScreens.waitFor
import common.SessionPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContactUpdateTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        val owner = server.data.accountByEmail("owner@example.com")!!
        SessionPrefs.setSessionPart0(RuntimeEnvironment.getApplication(), owner.hash)
    }

    @After
    fun stopBackend() = server.close()

    @Test
    fun savingAnEditedContactChangesItOnTheServer() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        val contact = LegacyRoutes.state(server.data).contacts[owner.companyId]!!.first()
        val intent = Intent(RuntimeEnvironment.getApplication(), Contact_Update::class.java)
            .putExtra("id", contact.id).putExtra("FName", contact.fname).putExtra("LName", contact.lname)
            .putExtra("phone", contact.number).putExtra("company", contact.company).putExtra("email", contact.email)
        val form = Robolectric.buildActivity(Contact_Update::class.java, intent).setup().get()

        form.findViewById<EditText>(R.id.company)!!.setText("Acme Holdings")
        form.findViewById<Button>(R.id.save_button)!!.performClick()

        waitFor { form.isFinishing.takeIf { it } }
        assertEquals("Acme Holdings", synchronized(LegacyRoutes.state(server.data)) { contact.company })
        assertEquals("Carla", contact.fname)
    }
}
