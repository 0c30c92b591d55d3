package app.support

import com.obvezo.justcall.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LocaleUtilsTest {
    @Test
    @Config(qualifiers = "fr-rCA")
    fun currentLocaleIsTheSystemsFirstLocale() {
        val locale = LocaleUtils.currentLocale()
        assertEquals("fr", locale.language)
        assertEquals("CA", locale.country)
        // the app's resources package is loaded beside the libraries' own
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Business Phone", context.getString(R.string.app_name))
        assertEquals(false, context.resources.getBoolean(androidx.appcompat.R.bool.abc_action_bar_embed_tabs))
    }
}
