package app.dialer

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.analytics.EventTracker
import app.data.entity.JcCallingNumberEntity
import app.flow.PermissionFlows
import app.flow.UserSettings
import app.network.api.ApiClient
import app.network.api.CallApi
import app.network.api.JcApiService
import app.repository.AvailabilityRepository
import app.repository.NumberRepository
import app.repository.UserRepository
import appinfo.AppInfo
import com.obvezo.justcall.core.database.JustCallDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker

@RunWith(RobolectricTestRunner::class)
class DialerJobTest {
    private val context = RuntimeEnvironment.getApplication()
    private val client = HttpClient(OkHttp)
    private val database = Room.databaseBuilder(context, JustCallDatabase::class.java, "dialer-test")
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        database.close()
        client.close()
    }

    private fun dialer(): DialerViewModel {
        val settings = UserSettings(context)
        return DialerViewModel(
            UserRepository(context, settings, PermissionFlows(context), CallApi(client, 4)),
            NumberRepository(settings, JcApiService(client, 4), database.messagingTables(), database.numberDao()),
            AvailabilityRepository(settings, ApiClient(client, 5)),
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
            SavedStateHandle(),
        )
    }

    private fun awaitCallingNumber(viewModel: DialerViewModel): JcCallingNumberEntity? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.dialingNumberState.value?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun withoutADefaultTheFirstCallingNumberPlacesTheTypedNumberInTheChosenCountry() {
        runBlocking {
            database.messagingTables().insertCallingNumbers(listOf(
                JcCallingNumberEntity("+14155550100", "Sales", "us", false, true),
                JcCallingNumberEntity("+442071838750", "London", "gb", false, false),
            ))
        }
        val viewModel = dialer()

        val from = awaitCallingNumber(viewModel)
        viewModel.numberFieldState.value = TextFieldValue("020 7946 0958")
        viewModel.selectedCountryState.value = viewModel.countryList.findByCode("gb")!!
        val country = viewModel.dialerCountry.value
        val to = viewModel.formatWithCountryCode(country.dialCode, viewModel.numberField.value.text, country.code)

        // What the call screen is handed: client_number and jc_number.
        assertEquals("+14155550100", from?.number)
        assertEquals("+442079460958", to)
    }

    @Test
    fun theDefaultCallingNumberIsChosenAndANumberWithItsOwnCodeKeepsIt() {
        runBlocking {
            database.messagingTables().insertCallingNumbers(listOf(
                JcCallingNumberEntity("+14155550100", "Sales", "us", false, true),
                JcCallingNumberEntity("+442071838750", "London", "gb", true, false),
            ))
        }
        val viewModel = dialer()

        val from = awaitCallingNumber(viewModel)
        val country = viewModel.countryState.value

        assertEquals("+442071838750", from?.number)
        assertEquals("+12025550123", viewModel.formatWithCountryCode(country.dialingCode, "+1 (202) 555-0123", country.code))
    }
}
