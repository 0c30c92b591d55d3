package app.dialer

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.country.Country
import app.data.entity.JcCallingNumberEntity
import app.inbox.JcCallingNumber as CallingNumber
import app.repository.AvailabilityRepository
import app.repository.NumberRepository
import app.repository.UserRepository
import country.CountryList
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The dialer: the typed number, the calling number it is placed from and the country that completes
 * it. Its jobs stand in this folder's tasks (LoadContactFlow, DelayedFetchTask, ...), which it
 * starts.
 */
class DialerViewModel(
    val callingRepository: UserRepository,
    val settings: NumberRepository,
    private val availabilityRepository: AvailabilityRepository,
    @JvmField val analyticsHelper: EventTracker,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /** The number as typed. */
    val numberFieldState = MutableStateFlow(TextFieldValue())
    val numberField get() = numberFieldState

    /** The calling number the call goes out from: the default one, else the first of the list. */
    @JvmField val dialingNumberState = MutableStateFlow<JcCallingNumberEntity?>(null)
    val dialingNumber get() = dialingNumberState
    val dialingNumberFlow get() = dialingNumberState

    /** The account's calling numbers, to choose the one calls go out from. */
    val callingNumbers: Flow<List<JcCallingNumberEntity>> = settings.getCallingNumbers()

    /** The country table the dialer picks from. */
    val countryList = CountryList()

    /** The country whose calling code completes a number typed without one; the United States first. */
    val selectedCountryState = MutableStateFlow(countryList.findByCode("us")!!)
    val countryState get() = selectedCountryState
    val selectedCountry get() = selectedCountryState
    val dialerCountry get() = selectedCountryState

    /** The country of the typed number, once it reads as a full international number; else null. */
    val numberFlow: Flow<Country?> = numberFieldState.map { countryList.findByPhoneNumber(it.text.filter { c -> c.isDigit() }) }

    /** The local time at the dialled number, as the lookup words it; empty until one is known. */
    val lookupText = MutableStateFlow("")

    /** Where the chosen country is kept. */
    val manager get() = callingRepository.userPreferences

    private var lookupJob: Job? = null

    init {
        // The number of the deep link the dialer was opened by (voiceapp://app/call?number=, tel:); none leaves it empty.
        // It goes in once the country kept from the last pick is read, so the country it is read in stands.
        viewModelScope.launch {
            LoadSavedContactTask(this@DialerViewModel).run()
            onNumberChanged(savedStateHandle.get<String>("number"))
        }
        viewModelScope.launch { LoadContactFlow(this@DialerViewModel).run() }
        viewModelScope.launch { RegisterPushTokenTask(this@DialerViewModel).run() }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = PageViewedCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The number to call: four characters or fewer are an extension and go as typed (as CallService
     * and FormatPhoneNumberTask take them); a number typed with "+" keeps its own calling code; any
     * other is read in the country [code] and given [dialCode] in front, in E.164 form.
     */
    fun formatWithCountryCode(dialCode: Int, number: String, code: String): String {
        if (number.length <= 4) return number
        val digits = number.filter { it.isDigit() }
        if (number.trimStart().startsWith("+")) return "+$digits"
        return try {
            val util = PhoneNumberUtil.getInstance()
            val parsed = util.parse(digits, code.uppercase(Locale.ROOT))
            if (util.isValidNumber(parsed)) util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164) else "+$dialCode$digits"
        } catch (e: NumberParseException) {
            "+$dialCode$digits"
        }
    }

    /** Selects the country of [number] when its calling code names one; else keeps the selection. */
    fun selectCountryForNumber(number: String) {
        countryList.findByPhoneNumber(number.filter { it.isDigit() })?.let { selectedCountryState.value = it }
    }

    /** Takes in a typed or pasted number: cleaned, maybe reformatted, its country chosen, then looked up. */
    fun onNumberChanged(number: String?) {
        viewModelScope.launch { FormatPhoneNumberTask(this@DialerViewModel, number).run() }
    }

    /** Chooses [country] for the numbers typed from now on, and keeps it for the next time. */
    fun selectCountry(country: Country) {
        selectedCountryState.value = country
        viewModelScope.launch { ResolveNameTask(this@DialerViewModel, country).run() }
    }

    /** Looks the number up once typing pauses; each new call cancels the lookup still waiting. */
    fun lookupNumber(number: String) {
        lookupJob?.cancel()
        lookupJob = viewModelScope.launch { DelayedFetchTask(this@DialerViewModel, number).run() }
    }

    /**
     * Makes [number] the account's default calling number; calls then go out from the default as
     * the account's numbers, read again (the repository drops its copy of an activated number),
     * give it: [number] once the server took it, else the one before.
     */
    fun activateCallingNumber(number: CallingNumber) {
        viewModelScope.launch {
            SendVerificationTask(this@DialerViewModel, number).run()
            settings.syncCallingNumbers()
            settings.getDefaultCallingNumber().first()?.let { dialingNumberState.value = it }
        }
    }
}
