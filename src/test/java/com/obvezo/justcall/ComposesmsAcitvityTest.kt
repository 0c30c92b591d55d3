package com.obvezo.justcall

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Spinner
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import backend.AppData
import backend.BackendData
import backend.BackendServer
import com.obvezo.justcall.LegacyScreens.waitFor
import common.SavedRepliesSheet
import common.SessionPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ComposesmsAcitvityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
        LegacyScreens.registerDevice(server, "owner@example.com")
    }

    @After
    fun stopBackend() = server.close()

    /** The composer opened for [to], sending from +14155550102: the number the contacts screen had the user choose. */
    private fun composer(to: String = "+14155550123"): ComposesmsAcitvity {
        val context = RuntimeEnvironment.getApplication()
        SessionPrefs.setSmsFromNumber(context, "+14155550102")
        val intent = Intent(context, ComposesmsAcitvity::class.java).putExtra("tocompose", to)
        return Robolectric.buildActivity(ComposesmsAcitvity::class.java, intent).setup().get()
    }

    @Test
    fun aMessageGoesOutFromTheChosenNumber() {
        val composer = composer()

        composer.findViewById<EditText>(R.id.compose_message)!!.setText("See you at ten")
        composer.sendcomposemessage(composer.findViewById(R.id.compose_send))

        waitFor { composer.isFinishing.takeIf { it } }
        val owner = server.data.accountByEmail("owner@example.com")!!
        // It stands in the conversation of that number with the client, which the inbox lists.
        val conversation = AppData.of(server.data).conversationsOf(owner).single { it.jcNumber == "+14155550102" && it.clientNumber == "+14155550123" }
        assertEquals("See you at ten", conversation.messages.last().body)
    }

    /** Opened for a Rome landline, the composer sends to that number, the leading zero of its national digits kept. */
    @Test
    fun aMessageToANumberWithALeadingZeroGoesToThatNumber() {
        val composer = composer("+390612345678")

        composer.findViewById<EditText>(R.id.compose_message)!!.setText("Ci vediamo alle dieci")
        composer.findViewById<Button>(R.id.compose_send)!!.performClick()

        waitFor { composer.isFinishing.takeIf { it } }
        val owner = server.data.accountByEmail("owner@example.com")!!
        val conversation = AppData.of(server.data).conversationsOf(owner).single { it.messages.any { m -> m.body == "Ci vediamo alle dieci" } }
        assertEquals("+14155550102" to "+390612345678", conversation.jcNumber to conversation.clientNumber)
    }

    /** Scheduled on its sheet for a later day at 09:30, the message is held for that time. */
    @Test
    fun aMessageIsScheduledForTheDayAndTimePicked() {
        val composer = composer()
        composer.findViewById<EditText>(R.id.compose_message)!!.setText("Van at half past nine")
        composer.scheduleMessageCompose(composer.findViewById(R.id.compose_send))
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<DatePicker>(R.id.schedule_datepicker)!!.updateDate(2030, 0, 15)
        sheet.findViewById<Spinner>(R.id.schedule_hour)!!.setSelection(9)
        sheet.findViewById<Spinner>(R.id.schedule_minute)!!.setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<Button>(R.id.schedule_confirm)!!.performClick()

        val owner = server.data.accountByEmail("owner@example.com")!!
        val app = AppData.of(server.data)
        val held = waitFor { synchronized(app) { app.conversation(owner, "+14155550102", "+14155550123").messages.lastOrNull() } }
        assertEquals("Van at half past nine" to "2030-01-15 09:30:00", held.body to held.sendAt)
    }

    /** A message of many lines scrolls in its field: Send stays on the screen under it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLongMessageLeavesSendOnTheScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ComposesmsAcitvity::class.java).putExtra("tocompose", "+14155550123")
        val composer = Robolectric.buildActivity(ComposesmsAcitvity::class.java, intent).setup().get()
        composer.findViewById<EditText>(R.id.compose_message)!!.setText((1..30).joinToString("\n") { "Line $it of the order's delivery details" })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val send = composer.findViewById<android.view.View>(R.id.compose_send)
        val at = IntArray(2).also { send.getLocationInWindow(it) }
        assertTrue(send.height > 0 && at[1] + send.height <= composer.window.decorView.height)
    }

    /**
     * A saved reply tapped in the composer's sheet is filled from the server's answer, each merge
     * field from its own value: the user's last name fills {{user_lname}} though the server knows no
     * first name for the user. The rest of the reply stays as written, its line break and its "<3" too.
     */
    @Test
    fun aSavedReplyTappedInTheSheetFillsTheUsersLastNameFromItsOwnValue() {
        val context = RuntimeEnvironment.getApplication()
        val owner = server.data.accountByEmail("owner@example.com")!!
        // an account the server knows by its last name only (no first name)
        val lee = BackendData.Account("1009", owner.companyId, "lee@example.com", "Lee#2024", " Lee",
            isManager = false, phone = "+14155550190", plan = owner.plan, numbers = owner.numbers)
        server.data.accounts += lee
        LegacyScreens.registerDevice(server, "lee@example.com")
        SessionPrefs.setSessionPart0(context, lee.hash)
        val app = AppData.of(server.data)
        synchronized(app) { app.savedReplies += AppData.SavedReply(app.newId(), owner.companyId, owner.userId, "Intro", "Hi {{firstname}},\n{{user_lname}} here <3", "") }
        val intent = Intent(context, ComposesmsAcitvity::class.java).putExtra("tocompose", "+14155550123")
        val composer = Robolectric.buildActivity(ComposesmsAcitvity::class.java, intent).setup().get()

        composer.showSavedRepliesCompose(composer.findViewById(R.id.compose_saved_replies))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = composer.supportFragmentManager.fragments.filterIsInstance<SavedRepliesSheet>().single()
        val list = waitFor { sheet.view?.findViewById<ListView>(R.id.saved_replies_list)?.takeIf { it.count > 0 } }
        list.performItemClick(null, (0 until list.count).single { list.getItemAtPosition(it) == "Hi {{firstname}},\n{{user_lname}} here <3" }, 0)

        val message = composer.findViewById<EditText>(R.id.compose_message)!!
        assertEquals("Hi Carla,\nLee here <3", waitFor { message.text.toString().takeIf { it.isNotEmpty() } })
    }

    /** The toolbar's up arrow leaves the composer as Back does, keeping the typed text as the draft. */
    @Test
    fun theUpArrowLeavesTheComposerKeepingItsDraft() {
        val context = RuntimeEnvironment.getApplication()
        val composer = Robolectric.buildActivity(ComposesmsAcitvity::class.java, Intent(context, ComposesmsAcitvity::class.java)).setup().get()
        composer.findViewById<EditText>(R.id.compose_message)!!.setText("Call me after four")

        val toolbar = composer.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }.performClick()

        assertTrue(composer.isFinishing)
        val drafts = context.getSharedPreferences("RetainChatCompose", 0)
        assertEquals("Call me after four", drafts.getString(SessionPrefs.getUserPhone(context), null))
    }

    /**
     * A picked PNG is uploaded, its thumbnail shows in the first attachment slot, and it goes out as the
     * JPEG the composer makes of it (its App_MMS copy): the message names image/jpeg for the file it
     * carries, which the storage holds as a JPEG.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedPngGoesOutAsTheJpegItIsTurnedInto() {
        val context = RuntimeEnvironment.getApplication()
        val red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        File(context.cacheDir, "van.png").outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked.files")
        val composer = composer()

        composer.onActivityResult(1123, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked.files/van.png")))
        // The picture itself, not the file placeholder the slot shows while it loads.
        val slot = composer.findViewById<ImageView>(R.id.mms_image1)!!
        waitFor { (slot.drawable as? BitmapDrawable)?.bitmap?.takeIf { Color.red(it.getPixel(it.width / 2, it.height / 2)) > 200 } }
        composer.sendcomposemessage(composer.findViewById(R.id.compose_send))

        val owner = server.data.accountByEmail("owner@example.com")!!
        val app = AppData.of(server.data)
        val (url, mime) = waitFor { synchronized(app) { app.conversation(owner, "+14155550102", "+14155550123").messages.lastOrNull() } }.mms.single()
        assertEquals("image/jpeg", mime)
        val stored = java.net.URI("${server.url}/storage" + java.net.URI(url).path).toURL().readBytes()
        assertEquals(listOf(0xFF, 0xD8), stored.take(2).map { it.toInt() and 0xFF })
    }

    /** A gallery app's files, as the composer's pick reads them: a JPEG or PNG from the cache folder. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = if (uri.path!!.endsWith(".png")) "image/png" else "image/jpeg"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
