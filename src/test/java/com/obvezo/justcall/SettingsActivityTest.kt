package com.obvezo.justcall

import android.webkit.WebView
import backend.BackendServer
import com.obvezo.justcall.LegacyScreens.turn
import common.SessionPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
    }

    @After
    fun stopBackend() = server.close()

    /** The page's choices are saved and shown back; a turn keeps the page, not loading it again under "Please wait ...". */
    @Test
    fun thePagesChoicesAreSavedAndShownBack() {
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val activity = screen.get()
        val webView = activity.findViewById<WebView>(R.id.settings_webview)!!
        val page = shadowOf(webView).getJavascriptInterface("supplied")

        // the settings page calls its bridge as the user flips its switches
        page.javaClass.getMethod("openAccessVibration", Boolean::class.javaPrimitiveType).invoke(page, true)
        assertEquals("YES", SessionPrefs.getVibrateSetting(activity))
        page.javaClass.getMethod("openAccessVibration", Boolean::class.javaPrimitiveType).invoke(page, false)
        page.javaClass.getMethod("openAccessRing", Boolean::class.javaPrimitiveType).invoke(page, true)
        page.javaClass.getMethod("changeQueueNotificationStyle", String::class.java).invoke(page, "1")

        assertEquals("NO", SessionPrefs.getVibrateSetting(activity))
        assertEquals("YES", SessionPrefs.getRingSetting(activity))
        assertEquals(1, SessionPrefs.getQueueNotificationSetting(activity))

        // once the page has loaded it is told the saved choices, the ringtone's name last
        shadowOf(webView).webViewClient.onPageFinished(webView, "settings")
        assertEquals("javascript:setRingtoneName('Default');", shadowOf(webView).lastLoadedUrl)

        page.javaClass.getMethod("hideLoading").invoke(page)
        turn(screen)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
