/*
 * Packs many small UI callbacks into one callable object. The opcode picks a branch, and that
 * branch casts target and argument to the types it needs, so a wrong pairing fails with a
 * ClassCastException only when invoked. Most branches run a side effect and return Unit, while
 * kinds 20, 21, 23 and 25 return a value: created content, a filtered map, or a Boolean. The last
 * three branches read the call details view model's state and act only when it holds loaded,
 * non-null details. No state is kept beyond the three fields, so an instance can be invoked any
 * number of times.
 */
package app.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.calls2.CallLogAction.Pause as CallLogDetailsAction
import app.calls2.CallDetailsViewModel as CallLogDetailsViewModel
import app.calllog.PausePlayback as RecentCallsAction
import app.calllog.FilterViewModel as RecentCallsViewModel
import app.callbacks.openChat
import app.list.EmitEmptyCollector as FilterSheetTask
import app.list.ListScreenModel as FilterSheetViewModel
import app.ui3.CallLogsPageViewTracker as FilterTask
import app.calllog.FilterViewModel
import app.calllog.FilterViewModel as CallsFilterViewModel
import app.calllog.CallFilter as CallsTab
import app.calls2.CallDetailsViewModel
import app.calling.CallLogDetails
import app.calls3.AllCallsFilter
import app.calls3.FilterSelection
import app.calls3.MissedCalls
import app.calls3.Voicemails
import app.contacts.ContactDetail
import app.contacts.ContactEntry
import app.contacts.ContactGroup
import app.country.Country as DialCountry
import app.dates.DateRange
import app.dialer.DialerViewModel
import app.inbox.ContactMarker
import app.inbox.GroupConversationItem
import app.inbox.TransferableEntity as MessageItem
import app.inbox.OneOnOneConversationListItem
import app.inbox.ThreadItem
import app.login.GoFromForgotPasswordToLoginEvent
import app.login.StringRes as LoginStep
import app.login.LoginStepEvent
import app.login.LoginViewModel
import app.media.DeviceInfo
import app.media.Routes
import app.navigation.NavigationActions
import app.options.MenuOption
import app.pullrefresh.BottomSheetState
import app.pullrefresh.SheetValue
import app.settings.AvailabilityUpdated
import app.settings.MainViewModel
import app.state.LoadState
import app.ui.UiState.Success as Loaded
import androidx.compose.material3.DateRangePickerState
import app.calllog.ui.UntypedValueDecoder as DateUtils
import com.obvezo.justcall.feature.calling.incoming_call.IncomingCallNotificationService
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import com.twilio.voice.CallInvite
import io.intercom.android.sdk.blocks.ConversationRatingCard
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.launch
import libnames.*

class ActionRunner(
    val opcode: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {

    // Takes the function last but stores it as target, so branches that cast target to a function
    // work the same with either constructor.
    constructor(opcode: Int, argument: Any?, function: Function1<*, *>) : this(opcode, function, argument)

    override fun invoke(): Any? {
        return when (opcode) {
            0 -> {
                (target as (GroupConversationItem) -> Unit).invoke(argument as GroupConversationItem)
                Unit
            }
            // Runs the callback first, then clears the unread flag on the item itself, so the list
            // shows it as read without waiting for a reload.
            1 -> {
                (target as () -> Unit).invoke()
                (argument as OneOnOneConversationListItem).isConversationUnread = false
                Unit
            }
            2 -> {
                (target as (OneOnOneConversationListItem) -> Unit).invoke(argument as OneOnOneConversationListItem)
                Unit
            }
            3 -> {
                (argument as MutableState<MenuOption>).value = target as MenuOption
                Unit
            }
            4 -> {
                (target as (ContactMarker) -> Unit).invoke(argument as ContactMarker)
                Unit
            }
            5 -> {
                (argument as MutableState<Boolean>).value = true
                val viewModel = target as DirectMessageDraftViewModel
                val properties = mapOf(Pair("platform", "Android"), Pair("page name", "one-on-one filter"))
                val tracker = viewModel.analytics
                tracker.client.track("jc mobile app page viewed", properties)
                Unit
            }
            6 -> {
                (target as MainViewModel).handleEvent(AvailabilityUpdated(true, "Available"))
                (argument as MutableState<Boolean>).value = false
                Unit
            }
            7 -> {
                (target as LoginViewModel).handleAction(GoFromForgotPasswordToLoginEvent.INSTANCE)
                (argument as NavController).popBackStack()
                Unit
            }
            8 -> {
                // The step is read when the action runs, not when the runner is built, so it
                // reflects the latest selection.
                val step = (argument as MutableState<LoginStep>).value
                (target as LoginViewModel).handleAction(LoginStepEvent(step))
                Unit
            }
            9 -> {
                val dialer = argument as DialerViewModel
                val text = dialer.numberFieldState.value.text
                val country = dialer.selectedCountry
                val dialCode = (country.value as DialCountry).dialCode
                // Formats the typed text with the selected country's dial code and ISO code. Both
                // casts need a country to be selected, and a null value throws.
                val number = dialer.formatWithCountryCode(dialCode, text, (country.value as DialCountry).isoCode)
                (target as (String) -> Unit).invoke(number)
                Unit
            }
            10 -> {
                val activity = target as CallActivity
                val intent = Intent(activity, IncomingCallNotificationService::class.java)
                intent.action = "reject_incoming"
                intent.putExtra("incoming_call_invite", argument as CallInvite)
                // The service gets the reject action with the invite as an extra. The activity
                // then finishes at once and does not wait for the service.
                activity.startService(intent)
                activity.finish()
                Unit
            }
            11 -> {
                (target as (ThreadItem) -> Unit).invoke(argument as ThreadItem)
                Unit
            }
            12 -> {
                // Only an expanded sheet sets the flag; any other sheet value leaves the flag as
                // it was, and this branch never sets it back to false.
                if ((target as BottomSheetState).currentValue() == SheetValue.Expanded) {
                    (argument as MutableState<Boolean>).value = true
                }
                Unit
            }
            13 -> {
                // A null item does nothing. Otherwise the function gets null as its first
                // parameter and the item as its second.
                val item = target as MessageItem?
                if (item != null) {
                    (argument as (Any?, MessageItem) -> Any?).invoke(null, item)
                }
                Unit
            }
            14 -> {
                // Resolves a string resource by its fixed id against the given context, so the
                // text follows the device's locale.
                val string = (argument as Context).getString(2132018317)
                (target as (String) -> Unit).invoke(string)
                Unit
            }
            15 -> {
                val value = (argument as ContactDetail).value
                // Hands the contact detail's value to the intent launcher, using the given
                // context.
                DeviceInfo.launchIntent(target as Context, value, false)
                Unit
            }
            // Kinds 16, 17 (built nowhere): the callback, then a pause of the call log list's or the
            // call details' recording; which action of the two view models is meant is a guess.
            16 -> {
                (target as () -> Unit).invoke()
                (argument as RecentCallsViewModel).onEvent(RecentCallsAction)
                Unit
            }
            17 -> {
                (target as () -> Unit).invoke()
                (argument as CallLogDetailsViewModel).onEvent(CallLogDetailsAction)
                Unit
            }
            18 -> {
                (target as () -> Unit).invoke()
                val filterViewModel = argument as FilterViewModel
                // Runs the callback, then starts the task in the view model's scope, so the task
                // is cancelled when the view model is cleared.
                filterViewModel.viewModelScope.launch(block = FilterTask(filterViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                Unit
            }
            19 -> {
                (target as () -> Unit).invoke()
                val sheetViewModel = argument as FilterSheetViewModel
                // Same order as the branch above: the callback runs first, then the task is
                // started in the sheet view model's scope.
                sheetViewModel.viewModelScope.launch(block = FilterSheetTask(sheetViewModel))
                Unit
            }
            // Returns whatever the card creates for this context, instead of Unit.
            20 -> ConversationRatingCard.createContent(target as ConversationRatingCard, argument as Context)
            21 -> {
                val query = argument as State<String>
                val groups = target as Map<Any?, List<*>>
                // An empty or whitespace-only query returns the same map, with no filtering.
                if (query.value.isBlank()) {
                    groups
                } else {
                    groups.mapValues { (key, items) ->
                        if ((key as ContactGroup).title.contains(query.value, ignoreCase = true)) {
                            items
                        } else {
                            items.filter { (it as ContactEntry).name.contains(query.value, ignoreCase = true) }
                        }
                    }.filterValues { it.isNotEmpty() }
                }
            }
            22 -> {
                (argument as MutableState<FilterSelection>).value = target as FilterSelection
                Unit
            }
            23 -> {
                val state = target as DateRangePickerState
                val bothSelected = state.selectedStartDateMillis != null && state.selectedEndDateMillis != null
                val start = state.selectedStartDateMillis
                val range = argument as DateRange
                val rangeStart = DateUtils.toEpochMillis(range.start)
                val changed = if (start != null && start == rangeStart) {
                    val end = state.selectedEndDateMillis
                    val rangeEnd = DateUtils.toEpochMillis(range.end)
                    !(end != null && end == rangeEnd)
                } else {
                    true
                }
                // Returns true only when both dates are picked and they differ from the current
                // range. If the picked start and end equal the range's epoch millis, the result is
                // false. A different start alone makes it true.
                bothSelected && changed
            }
            24 -> {
                val state = argument as DateRangePickerState
                // Does nothing until both a start date and an end date are picked.
                val startMillis = state.selectedStartDateMillis
                if (startMillis != null) {
                    val endMillis = state.selectedEndDateMillis
                    if (endMillis != null) {
                        // The picker's days are their UTC midnights (as DateRangeAction sets them),
                        // so they are read in UTC: the device's zone would give the day before west of it.
                        val startDate = LocalDate.ofInstant(Instant.ofEpochMilli(startMillis), ZoneOffset.UTC)
                        val endDate = LocalDate.ofInstant(Instant.ofEpochMilli(endMillis), ZoneOffset.UTC)
                        (target as (DateRange) -> Unit).invoke(DateRange(startDate, endDate))
                    }
                }
                Unit
            }
            25 -> {
                val tab = (argument as MutableState<CallsTab>).value
                val filters = target as CallsFilterViewModel
                // The comparison depends on the tab's ordinal: 0 checks the team filter against a
                // new AllCallsFilter, 1 checks the group filter against MissedCalls, and 2 checks
                // the numbers filter against Voicemails. Any higher ordinal throws.
                val equals = when (tab.ordinal) {
                    0 -> filters.teamFilter() == AllCallsFilter()
                    1 -> filters.groupFilter() == MissedCalls()
                    2 -> filters.numbersFilter() == Voicemails()
                    else -> throw NoWhenBranchMatchedException()
                }
                // True when the current tab's filter differs from the instance it is compared
                // with. For example, on tab 1 with a group filter equal to MissedCalls(), the
                // result is false.
                !equals
            }
            26 -> {
                val value = (target as CallDetailsViewModel).detailsState
                // Any state other than a Success, such as loading, makes this a no-op.
                val loaded = value as? Loaded<*>
                if (loaded != null) {
                    val details = loaded.data as CallLogDetails?
                    if (details != null) {
                        // The dialer's deep link (the app's voiceapp scheme), its number encoded so a "+" stays one.
                        val uri = Uri.parse("voiceapp://app/call?number=" + Uri.encode(details.number))
                        val intent = Intent("android.intent.action.VIEW", uri)
                        (argument as Context).startActivity(intent)
                    }
                }
                Unit
            }
            27 -> {
                val value = (target as CallDetailsViewModel).detailsState
                val loaded = if (value is Loaded<*>) value else null
                if (loaded != null) {
                    val details = loaded.data as CallLogDetails?
                    if (details != null) {
                        val contact = details.contactDetails
                        // Joins whichever name parts are present with a space. With only a first
                        // name, the result is that name alone. With neither, it is an empty
                        // string.
                        val name = listOfNotNull(contact?.firstName, contact?.lastName).joinToString(" ")
                        // A contact without an id is sent as "0".
                        val clientContactId = contact?.id?.toString() ?: "0"
                        val number = details.number
                        val actions = argument as NavigationActions
                        actions.navController.openChat(null, name, number, clientContactId)
                    }
                }
                Unit
            }
            else -> {
                // Catches every opcode not matched above, including negative ones, and opens the
                // transcription screen for the call.
                val value = (target as CallDetailsViewModel).detailsState
                val loaded = if (value is Loaded<*>) value else null
                if (loaded != null) {
                    val details = loaded.data as CallLogDetails?
                    if (details != null) {
                        // The route is built from the call's sid as its only path argument.
                        val route = Routes.build("call_transcription", arrayOf(details.sid), null)
                        (argument as NavController).navigate(route)
                    }
                }
                Unit
            }
        }
    }
}
