package app.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.core.TaggedHolder
import app.download.FailedResponse
import app.repository.AvailabilityRepository
import app.repository.ChatRepository
import app.repository.NumberRepository
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.country.Country
import country.CountryList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import app.inbox.JcMessagingNumber
import app.inbox.MmsItem
import app.inbox.SavedReply
import messaging.mms.UploadedMmsData
import kotlinx.coroutines.launch
import messaging.mms.SelectedMmsData
import mms.DispatchingAdapter
import sms.SmsCounter
import validation.ValidationResult

@OptIn(ExperimentalCoroutinesApi::class)
class ChatViewModel(
    val repository: ChatRepository,
    val session: TaggedHolder,
    val router: AvailabilityRepository,
    val clientRepository: NumberRepository,
    @JvmField val analyticsHelper: EventTracker, // Inject Analytics
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var searchJob: Job? = null

    /**
     * Falls back to an empty string when the "jc_number" argument is absent, so this is never
     * null.
     */
    val conversationSid: String = savedStateHandle.get<String>("jc_number").orEmpty()

    var client by mutableStateOf<Selectable?>(null)
        private set

    private val countryList = CountryList()
    /**
     * Sorted by name so the letter groups below keep alphabetical order within each letter.
     */
    val countries: List<Country> = countryList.countries.filterIsInstance<Country>().sortedWith(compareBy { it.name })

    // Countries grouped by the first letter of their name
    val countriesByLetter: Map<Char, List<Country>> = countries.groupBy { it.name[0] }

    val conversation = repository.store.conversations.mapLatest { loadConversation(it) }

    /**
     * Starts on the first country under 'A'; getValue throws at construction if no country name
     * begins with 'A'.
     */
    var selectedCountry by mutableStateOf(countriesByLetter.getValue('A')[0])
        private set

    var phoneNumber by mutableStateOf("")
        private set

    var messageText by mutableStateOf("")
        private set

    var fileError by mutableStateOf<String?>(null)
        private set

    private var sendJob by mutableStateOf<Job?>(null)

    val selectedAttachments = MutableStateFlow<List<SelectedMmsData>>(emptyList())
    /**
     * mapLatest drops an in-flight preview build when the attachment list changes again, so only
     * the newest list's previews are published.
     */
    val attachmentsSummary = selectedAttachments.mapLatest { attachmentPreviews(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    var isViewingAttachment by mutableStateOf<String?>(null)
        private set

    private val attachmentHelper = DispatchingAdapter()
    val mimeTypes: Array<String> = attachmentHelper.mimeTypes

    var isUploading by mutableStateOf(false)

    /**
     * Starts as true so the UI does not flash an unregistered state before both status flows emit;
     * reports registered only when connected as well.
     */
    val isRegistered = combine(repository.status.connected, repository.status.registered) { connected, registered ->
        connected && registered
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    val nudgesEnabled = repository.store.nudgesEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    var nudgeState by mutableStateOf<NudgeState>(NoNudge)
        private set

    /**
     * Eager sharing keeps this value current even with no collector, because onInputChanged reads
     * it synchronously.
     */
    val isNudgeAvailable = session.profile.plan.map { hasNudgeAccess(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private val phoneFormatter = SmsCounter()

    var smsCount by mutableStateOf("0/0")
        private set

    /**
     * Both run for the whole ViewModel lifetime and end when viewModelScope is cleared.
     */
    init {
        viewModelScope.launch { startSession() }
        viewModelScope.launch { observeMessages() }
    }

    fun handleAction(action: MessageLogAction) {
        when (action) {
            is MessageLogAction.SelectCountry -> {
                selectedCountry = action.country
            }
            is MessageLogAction.ToggleFullScreenCompose -> {
                viewModelScope.launch { onToggleFullScreenCompose(action) }
            }
            is MessageLogAction.PasteNumber -> {
                var number = action.number
                // findByPhoneNumber sees the pasted text as-is; the national number is derived only once
                // a country has been matched.
                val country = countryList.findByPhoneNumber(number)
                if (country != null) {
                    selectedCountry = country
                    // Four characters or fewer are kept as typed without parsing; longer input is
                    // parsed as international by prefixing "+".
                    if (number.length > 4) {
                        try {
                            // Parsing "+" plus the digits with an empty region makes the leading
                            // digits act as the country code, e.g. "14155550100" gives national
                            // number 4155550100.
                            val parsed = PhoneNumberUtil.getInstance().parse("+$number", "")
                            if (parsed.hasNationalNumber()) {
                                number = parsed.nationalNumber.toString()
                            }
                        } catch (e: NumberParseException) {
                            // keep the number as entered
                        }
                    }
                    phoneNumber = number
                } else {
                    phoneNumber = number
                }
            }
            is MessageLogAction.UpdateNumber -> {
                phoneNumber = action.clientNumber
            }
            is MessageLogAction.UpdateMessage -> {
                onInputChanged(action.message, action.isManuallyTyped)
            }
            is MessageLogAction.AddAttachment -> {
                // Attachments within the limit are added one by one; the rest are collected so a
                // single error lists every rejected file name.
                val oversized = ArrayList<String>()
                @Suppress("UNCHECKED_CAST")
                for (attachment in action.mmsList as List<SelectedMmsData>) {
                    if (attachmentHelper.isWithinSizeLimit(attachment)) {
                        selectedAttachments.update { it + attachment }
                        continue
                    }
                    oversized.add(attachment.fileName)
                }
                if (oversized.isNotEmpty()) {
                    val builder = StringBuilder("Following non-image attachment(s) exceeds the size limit of 600kb.")
                    for (name in oversized) {
                        builder.append("\n\t-$name")
                    }
                    fileError = builder.toString()
                }
            }
            is MessageLogAction.RemoveAttachment -> {
                // Removes by position, so the index must refer to the list as currently shown.
                selectedAttachments.update { list ->
                    list.filterIndexed { index, _ -> index != action.index }
                }
            }
            is MessageLogAction.HandleSendClick, is MessageLogAction.SendMessage -> {
                // Validation runs only when attachments exist; an error blocks the send before
                // isUploading is set.
                if (selectedAttachments.value.isNotEmpty()) {
                    val result = attachmentHelper.validate(selectedAttachments.value)
                    if (result is ValidationResult.Error) {
                        fileError = result.message
                        return
                    }
                }
                isUploading = true
                viewModelScope.launch { sendMessage(action) }
            }
            is MessageLogAction.SelectMessage -> {
                viewModelScope.launch { onMessageSelected(action.savedReply) }
            }
            is MessageLogAction.ReviewImage -> {
                isViewingAttachment = action.id
            }
            is MessageLogAction.DismissError -> {
                fileError = null
            }
        }
    }

    fun setUiEvent(event: NudgeState) {
        nudgeState = event
    }

    /**
     * Updates the text and part counter on every keystroke, and nudge state only when nudges are
     * both enabled and available.
     */
    fun onInputChanged(text: String, forceUpdate: Boolean) {
        messageText = text
        val count = phoneFormatter.estimatePartCount(text)
        smsCount = "${count.used}/${count.limit}"
        if (nudgesEnabled.value && isNudgeAvailable.value) {
            // Analysis starts only for typed updates longer than five characters.
            if (forceUpdate && text.length > 5) {
                // Only analyze when the text holds at least two words
                val words = text.split(" ", limit = 2).filter { !it.isBlank() }
                if (words.size > 1) {
                    // Cancels any earlier analysis so a stale result cannot overwrite the newer
                    // text's nudge.
                    searchJob?.cancel()
                    setUiEvent(NudgeLoading)
                    searchJob = viewModelScope.launch { analyzeMessage(text) }
                    return
                }
            }
            // Any other input while nudges are active clears both pending analysis and the shown
            // nudge.
            searchJob?.cancel()
            setUiEvent(NoNudge)
        }
    }

    // The jobs the lines above start, under the names they call them by.

    /** Whether the message field fills the screen; ToggleFullScreenCompose flips it. */
    var isFullScreenCompose by mutableStateOf(false)
        private set

    /** Records the screen's page view (TrackPageViewJob). */
    private suspend fun startSession() {
        coroutineScope { TrackPageViewJob(this@ChatViewModel, null).invoke(this, null) }
    }

    /** Keeps [client], the number the message goes out from, as [conversation] finds it. */
    private suspend fun observeMessages() {
        conversation.collect { client = it }
    }

    /**
     * The number the message goes out from: the one the screen was opened with, else the user's
     * default messaging number, once the account's numbers hold it (they may be read after the settings).
     */
    private suspend fun loadConversation(defaultNumber: String): JcMessagingNumber? =
        clientRepository.findMessagingNumber(conversationSid.ifBlank { defaultNumber }).filterNotNull().firstOrNull()

    /** The picked files' previews (MapItemsCoroutine). */
    private suspend fun attachmentPreviews(attachments: List<SelectedMmsData>): List<MmsItem> =
        MapItemsCoroutine(attachments).invoke()

    /** Nudges come with the plan's SMS copilot. */
    private fun hasNudgeAccess(copilotEnabled: Boolean): Boolean = copilotEnabled

    private fun onToggleFullScreenCompose(action: MessageLogAction) {
        isFullScreenCompose = !isFullScreenCompose
    }

    /**
     * Uploads the picked files (RequestCoroutine), then sends the text and files from [client] to the typed number
     * (the chosen country's calling code and the digits). A failure shows its message and keeps
     * the message; success clears it.
     */
    private suspend fun sendMessage(action: MessageLogAction) {
        val uploaded = ArrayList<UploadedMmsData>()
        for (attachment in selectedAttachments.value) {
            val upload = RequestCoroutine(this, attachment).invoke()
            upload.exceptionOrNull()?.let { error ->
                fileError = error.message
                isUploading = false
                return
            }
            uploaded.add(upload.getOrThrow())
        }
        val result = repository.sendMessage(
            number = client?.number ?: conversationSid,
            clientNumber = "+${selectedCountry.phoneCode}${phoneNumber.filter(Char::isDigit)}",
            message = messageText,
            attachments = uploaded.ifEmpty { null },
            warning = null,
        )
        // As the conversation's send: the server's own refusal as it is, any other failure a network error.
        result.exceptionOrNull()?.let { fileError = if (it is FailedResponse) it.message else "A network error has occured." }
        if (result.isSuccess) {
            onInputChanged("", false)
            selectedAttachments.value = emptyList()
            result.getOrNull()?.let { (action as? MessageLogAction.SendMessage)?.onSuccess?.invoke(it) }
        }
        isUploading = false
    }

    /**
     * Puts a saved reply's text in the message in place of the picked files (as ConversationUpdateJob
     * does); the reply's own files are already uploaded, and the picked-files list holds none such.
     */
    private suspend fun onMessageSelected(message: SavedReply) {
        onInputChanged(message.message, false)
        selectedAttachments.value = emptyList()
    }

    /** The copilot's nudge on [text] (LookupCoroutine). */
    private suspend fun analyzeMessage(text: String) = LookupCoroutine(this, text).invoke()
}
