/*
 * Packs many unrelated click handlers into one no-argument function object. The constructors store
 * three untyped values and an integer tag, and invoke() casts those values to whatever the tag's
 * branch needs and runs that action. All four constructors end in the primary one and differ only
 * in parameter order and types. Callers must pass values whose runtime types match the chosen
 * branch, because a mismatch fails with a ClassCastException only when the handler runs. Most
 * branches return Unit; tag 18 returns a formatted date-range string and tag 24 returns a new
 * paging source.
 */
package app.ui.compose

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.calling.CallSummaryData
import app.calling.live.CallStateActive
import app.calling.live.SheetCallbackCoroutine
import app.calllog.CallFilter
import app.calllog.PagerScrollToPageEffect
import app.calls2.BlacklistSelected
import app.calls2.DndSelected
import app.calls2.DnmSelected
import app.calls2.PlayingState
import app.calls2.RecordingPage
import app.calls2.ScrollToPageCoroutine
import app.chat.GroupCreateViewModel
import app.chat.GroupCreateAction.HandleCreateClick
import app.chat.SendMessageCallback
import app.contacts.ContactViewModel
import app.contacts.EditContactViewModel
import app.contacts.LogPageViewCoroutine
import app.contacts.TrackCreateContactPage
import app.contacts.waitAndRun
import app.country.Country
import app.cta.AlternateResponseClicked as RephraseClick
import app.cta.RephraseViewModel
import app.dialer.DialerViewModel
import app.inbox.AdditionalNumber
import app.data.entity.JcCallingNumberEntity as CallingNumber
import app.inbox.MmsItem
import app.inbox.TransferableEntity
import app.transcript.TranscriptResult
import app.loader.MessagePagingSource
import app.media.DeviceInfo
import app.nav.CallItemActions
import app.nav.ListItemComponent
import androidx.compose.foundation.pager.PagerState as PagerStateHolder
import app.player.PlayingState as PlaybackActive
import app.pullrefresh.BottomSheetState
import app.repository.ChatRepository
import app.screens.DirectMessageDraftViewModel
import app.session3.LogoutCoroutine
import app.session3.LogoutLambda
import app.session3.SessionViewModel
import app.settings.AvailabilityUpdated
import app.settings.MainViewModel
import app.settings.ProfileRefreshLambda
import app.ui.compose3.CallNotificationsKt.onTextCopied as showCopiedToast
import app.ui.compose3.CallNotificationsKt.showToast
import com.obvezo.justcall.R
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import com.twilio.audioswitch.AudioDevice
import com.twilio.voice.CallInvite
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messaging.mms.BlacklistKind
import messaging.mms.ContactKindBase
import messaging.mms.DndKind
import messaging.mms.DnmKind
import messaging.mms.ImageType as PreviewableType

/**
 * Shared no-argument click handler; [tag] selects which action runs with the captured values.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DropdownMenuLambda : () -> Any? {
    /**
     * Picks the branch in invoke(): values 0 to 28 each have their own branch, and any other value
     * falls through to the rephrase handler in the else branch.
     */
    val tag: Int
    /**
     * The three slots have no fixed role: their meaning depends on tag, so third is a Context for
     * tag 2 but a ClipboardManager for tag 15.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        third: Any?,
        first: Any?,
        second: Any?,
        tag: Int
    ) {
        // Assignment order here is irrelevant; the secondary constructors reorder their named
        // arguments into these slots.
        this.tag = tag
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Always produces tag 8: the scope, sheet state and selection callback land in first, second
     * and third, which is the layout branch 8 casts.
     */
    constructor(
        first: CoroutineScope,
        second: BottomSheetState,
        third: (Any?) -> Unit
    ) : this(third as Any?, first as Any?, second as Any?, 8)

    /**
     * Typed overload for handlers that carry two MutableState values; each parameter name matches
     * the slot it fills, so a call site passes the second state before the first.
     */
    constructor(
        third: Any?,
        second: MutableState<Any?>,
        first: MutableState<Any?>,
        tag: Int
    ) : this(
        third = third,
        first = first as Any?,
        second = second as Any?,
        tag = tag
    )

    /**
     * Typed overload that puts a one-argument function in the third slot, so a lambda can be
     * passed without a cast at the call site.
     */
    constructor(
        first: Any?,
        third: Function1<*, *>,
        second: Any?,
        tag: Int
    ) : this(
        third = third as Any?,
        first = first,
        second = second,
        tag = tag
    )

    /**
     * Each branch casts the slots it uses, so a wrong pairing of values and tag fails here rather
     * than at construction.
     */
    override operator fun invoke(): Any? = when (tag) {
        // Country picker row: the chosen country goes to the callback first, and then the menu's
        // visibility flag is cleared to close it.
        0 -> {
            (third as (Any?) -> Unit)(first as Country)
            (second as MutableState<Boolean>).value = false
            Unit
        }

        1 -> {
            // The selected index decides the action: 0 pins the draft's number, 1 unpins it, and
            // any other index does nothing.
            val selection: Int = (second as IntState).intValue
            val navController: CallItemActions = third as CallItemActions
            val jcNumber: String = (first as DirectMessageDraftViewModel).jcNumber
            when (selection) {
                0 -> {
                    ListItemComponent.pin(navController, jcNumber)
                }

                1 -> {
                    ListItemComponent.unpin(navController, jcNumber)
                }
            }
            Unit
        }

        2 -> {
            val context = third as Context
            // A package URI built from this context's package name makes the settings screen show
            // this app's details page.
            val uri = Uri.fromParts("package", context.packageName, null)
            context.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
            val sheetState = second as BottomSheetState
            val coroutineScope = first as CoroutineScope
            // startActivity returns without waiting for the settings screen, so this coroutine
            // starts right after and runs ProfileRefreshLambda with the sheet state.
            coroutineScope.launch { ProfileRefreshLambda(sheetState)() }
            Unit
        }

        3 -> {
            // Builds a system ringtone picker that hides the silent entry, shows the default entry
            // and marks the stored ringtone when the view model has one; the result comes back
            // through the launcher in third.
            Intent("android.intent.action.RINGTONE_PICKER").apply {
                putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, (first as Context).getString(R.string.settings_select_ringtone))
                putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
                putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                putExtra(
                    RingtoneManager.EXTRA_RINGTONE_TYPE,
                    RingtoneManager.TYPE_RINGTONE
                )
                (second as MainViewModel).pickedUri?.let {
                    putExtra(
                        RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                        it
                    )
                }
            }.let {
                (third as ActivityResultLauncher<Intent>).launch(it)
            }
            Unit
        }

        4 -> {
            // Sends an availability update with false and the given string, then hides the dialog
            // through its boolean state.
            val event = AvailabilityUpdated(false, (first as String))
            (third as MainViewModel).handleEvent(event)
            (second as MutableState<Boolean>).value = false
            Unit
        }

        5 -> {
            (third as (Any?) -> Unit).invoke(first as AudioDevice)
            (second as () -> Unit).invoke()
            Unit
        }

        6 -> {
            val context: Context = third as Context
            // Without microphone permission only the second callback runs. With it, a call starts
            // only when the number field is not blank and a calling number is selected; otherwise
            // the tap does nothing.
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val dialerViewModel: DialerViewModel = first as DialerViewModel
                val numberField = dialerViewModel.numberField

                if (!(numberField.value as TextFieldValue).text.isBlank()) {
                    val value = dialerViewModel.dialingNumber.value as CallingNumber?
                    if (value != null) {
                        val number = (numberField.value as TextFieldValue).text
                        val dialerCountry = dialerViewModel.dialerCountry
                        val code = (dialerCountry.value as Country).code
                        // The typed number is formatted with the selected country's dial code and
                        // country code. The call screen gets it as client_number, and the selected
                        // calling number's own number as jc_number.
                        val formatWithCountryCode = dialerViewModel.formatWithCountryCode(
                            (dialerCountry.value as Country).dialCode,
                            number,
                            code
                        )
                        val intent = Intent(context, CallActivity::class.java)
                        intent.setAction("initiate_outgoing_call")
                        intent.putExtra("client_number", formatWithCountryCode)
                        intent.putExtra("jc_number", value.number)
                        context.startActivity(intent)
                    }
                }
            } else {
                (second as () -> Unit).invoke()
            }
            Unit
        }

        7 -> {
            val activity = third as CallActivity
            // Without microphone permission a toast is shown and the call state is left unchanged;
            // only an accepted invite moves the state to active.
            if (activity.checkSelfPermission(permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                activity.acceptCallInvite() // the invite (first) is the one in the screen's own intent
                (second as MutableState<Any?>).value = CallStateActive.INSTANCE
            } else {
                val message = activity.getString(R.string.call_microphone_needed)
                showToast(activity, message)
            }
            Unit
        }

        8 -> {
            val sheetState = second as BottomSheetState
            val onSelected = third as (Any?) -> Unit
            (first as CoroutineScope).launch(block = SheetCallbackCoroutine(sheetState, onSelected, null))
            Unit
        }

        9 -> {
            // A null entity makes the tap a no-op; otherwise the current text and the entity are
            // passed on together.
            val entity: TransferableEntity? = third as TransferableEntity?
            if (entity != null) {
                val text = (second as MutableState<TextFieldValue>).value.text
                (first as ((String, TransferableEntity) -> Unit)).invoke(text, entity)
            }
            Unit
        }

        10 -> {
            (second as MutableState<Boolean>).value = true
            (first as MutableState<String>).value = "Save"
            (third as () -> Unit).invoke()
            Unit
        }

        11 -> {
            // The callback gets a fixed string resource as its first argument and the call summary
            // text as its second.
            val label = (third as Context).getString(2132017268)

            (first as CallSummaryData).run {
                (second as (String, String) -> Unit).invoke(
                    label,
                    callSummary
                )
            }
            Unit
        }

        12 -> {
            // The callback gets a fixed string resource as its first argument and the string from
            // second as its second.
            val label = (third as Context).getString(2132017186)
            (first as (String, String) -> Unit).invoke(
                label,
                (second as String)
            )
            Unit
        }

        13 -> {
            // The check is by type, so any other state, null included, runs the second callback.
            if (third is PlayingState) {
                (first as () -> Unit).invoke()
            } else {
                (second as () -> Unit).invoke()
            }
            Unit
        }

        14 -> {
            val kind = first as ContactKindBase
            val onSelected = third as (Any?) -> Unit
            // Each contact kind is mapped to its own selection event. A kind that is none of the
            // three throws before the second callback can run.
            if (kind is BlacklistKind) {
                onSelected(BlacklistSelected)
            } else if (kind is DndKind) {
                onSelected(DndSelected)
            } else if (kind is DnmKind) {
                onSelected(DnmSelected)
            } else {
                throw NoWhenBranchMatchedException()
            }
            (second as () -> Unit).invoke()
            Unit
        }

        15 -> {
            // The transcript text is put on the clipboard as plain AnnotatedString text, then the
            // copied toast is shown using the context in second.
            val copiedText = AnnotatedString((first as TranscriptResult).text)
            (third as ClipboardManager).setText(copiedText)
            showCopiedToast(second as Context)
            Unit
        }

        16 -> {
            (third as CoroutineScope).launch(
                block = { ScrollToPageCoroutine(
                    first as PagerStateHolder,
                    second as RecordingPage
                ).run() }
            )
            Unit
        }

        17 -> {
            (third as CoroutineScope).launch(
                block = PagerScrollToPageEffect(
                    first as PagerStateHolder,
                    second as CallFilter
                )
            )
            Unit
        }

        18 -> {
            // Unlike most branches this returns a value: the label text for the selected range.
            val pickerState = third as DateRangePickerState
            val startMillis = pickerState.selectedStartDateMillis
            val context: Context = first as Context
            val dateTimeFormatter: DateTimeFormatter = second as DateTimeFormatter
            // Both dates are read in UTC, as the picker keeps its days. A missing start or end falls back to its
            // own placeholder string. For example, with pattern "dd MMM" and only a start, the
            // result is "05 Mar - " plus the end placeholder.
            val string: String = startMillis?.let {
                LocalDate.ofInstant(
                    Instant.ofEpochMilli(it),
                    ZoneOffset.UTC
                ).format(dateTimeFormatter)
            } ?: context.getString(R.string.date_range_start_date)
            val endMillis = pickerState.selectedEndDateMillis
            val string2: String = endMillis?.let {
                LocalDate.ofInstant(
                    Instant.ofEpochMilli(it),
                    ZoneOffset.UTC
                ).format(dateTimeFormatter)
            } ?: context.getString(R.string.date_range_end_date)

            "$string - $string2"
        }

        19 -> {
            // The check is by type, so any other player state, null included, runs the second
            // callback.
            if (third is PlaybackActive) {
                (first as () -> Unit).invoke()
            } else (second as () -> Unit).invoke()
            Unit
        }

        20 -> {
            (third as CoroutineScope).launch(
                block = LogPageViewCoroutine(
                    first as BottomSheetState,
                    second as ContactViewModel
                )
            )
            Unit
        }

        21 -> {
            (third as ClipboardManager).setText(
                AnnotatedString((first as AdditionalNumber).number)
            )
            showCopiedToast(second as Context)
            Unit
        }

        22 -> {
            (third as CoroutineScope).launch(
                block = { TrackCreateContactPage(
                    first as BottomSheetState,
                    second as EditContactViewModel
                ) }
            )
            Unit
        }

        23 -> {
            (third as CoroutineScope).launch(
                block = { waitAndRun(
                    first as BottomSheetState,
                    second as () -> Unit
                ) }
            )
            Unit
        }

        24 -> {
            val chatRepository = (third as ChatRepository)
            // Each call builds a fresh paging source for the two strings from the repository's
            // store and remote API; paging sources cannot be reused once invalidated.
            MessagePagingSource(
                chatRepository.store,
                first as String,
                second as String,
                chatRepository.remoteApi
            )
        }

        25 -> {
            val onFirst = first as () -> Unit
            val viewModel = third as SessionViewModel
            // Each callback is wrapped together with the view model. The logout coroutine then
            // runs on the IO dispatcher inside viewModelScope, so it is cancelled if the view
            // model is cleared.
            val firstCallback = LogoutLambda(onFirst, viewModel)
            val onSecond = second as () -> Unit
            val secondCallback = LogoutLambda(viewModel, onSecond, 2)
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = LogoutCoroutine(viewModel, secondCallback, firstCallback, null)
            )
            Unit
        }

        26 -> {
            val navController = first as CallItemActions
            val viewModel = third as GroupCreateViewModel
            val state = second as MutableState<Any?>
            // The view model gets a send-message callback built from the navigation actions, the
            // view model and the state, wrapped in the create action.
            val callback = SendMessageCallback(navController, viewModel, state, 2)
            viewModel.handleAction(HandleCreateClick(callback))
            Unit
        }

        27 -> {
            val item = first as MmsItem
            // Previewable images go to the in-app callback as a URI string; every other type is
            // opened through DeviceInfo.openFile.
            if (item.type is PreviewableType) {
                val uriString = item.uri.toString()
                (third as (String) -> Unit).invoke(uriString)
            } else {
                val uriString = item.uri.toString()
                DeviceInfo.openFile(second as Context, uriString, false)
            }
            Unit
        }

        28 -> {
            (third as (() -> Unit)).invoke()
            (first as MutableList<Any?>).clear()
            val state = second as MutableState<TextFieldValue>
            state.value = state.value.copy(text = "")
            Unit
        }

        else -> {
            // When the flag in second is set, only the first state is set to true and no rephrase
            // event is sent.
            if ((second as MutableState<Boolean>).value) {
                (first as MutableState<Boolean>).value = true
            } else {
                (third as RephraseViewModel).onEvent(RephraseClick)
            }
            Unit
        }
    }
}
