package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.ui.datePickerField
import app.auth.ui.timePickerField
import app.calling.live.CallData
import app.calls.CallingViewModel
import app.calls.RatingChanged
import app.calls.SubmitRatingClicked
import app.calls.DispositionSelected
import app.calls.HubspotDispositionSelected
import app.calls.SaveCallAction
import app.calls.ScheduleCallHandler
import app.calls.SkipRating
import app.calls.SubmitRating
import app.inbox.CallDisposition
import app.inbox.CallDispositionGroup
import app.inbox.HubspotDisposition
import app.state.EmptyState
import app.state.Loaded
import app.contact.PlaceholderContent
import forms.ContactForms.ContactFields
import forms.ContactForms.SheetHeader
import java.time.LocalTime
import locals.AppLocals

/** Screens drawn with their caller's composer (app.call.ScreenLambda kinds 2 and 3). */
object ComposeHelpersKt {

    /**
     * The create contact sheet's form (ScreenLambda kind 3): its top bar (close, the create_contact
     * title, TopBarAction's Save sending SaveContact), then first and last name, number, company and e-mail, each
     * edit sent to [onEvent] as ContactViewModel takes it. [isEnabled] is false while a save runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun createContactContent(
        firstName: String,
        lastName: String,
        number: String,
        company: String,
        email: String,
        isEnabled: Boolean,
        onDismiss: Function0<*>?,
        onEvent: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val send = onEvent as (Any) -> Unit
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SheetHeader(PlaceholderContent.secondIcon, PlaceholderContent.secondTitle, onDismiss, send)
                ContactFields(firstName, lastName, number, company, email, isEnabled, send)
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }

    /**
     * The post-call screen's body (ScreenLambda kind 2, inside PostCallContent's Scaffold), from what
     * CallingViewModel offers: who the call was with; a 1 to 5 rating (RatingChanged); the call
     * dispositions (loaded by SkipRating, picked by DispositionSelected) and the HubSpot outcomes
     * (loaded by SubmitRating, HubspotDispositionSelected); notes, starting from the call's own;
     * Submit sends SubmitRatingClicked and closes the screen ([onFinish]), and waits for a
     * disposition where the account requires one (hasLoaded); a follow-up call at the date and time
     * picked in AuthUiUtils' fields, with the notes, saved by SaveCallAction through ScheduleCallHandler,
     * its outcome shown by [showMessage]. Nothing in the tree draws it, so its layout is a guess.
     */
    @Suppress("UNCHECKED_CAST")
    fun postCallContent(
        call: CallData?,
        viewModel: CallingViewModel?,
        onFinish: Function0<*>,
        showMessage: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val vm = viewModel ?: return
        val message = showMessage as (Any?) -> Unit
        val body: @Composable () -> Unit = {
            // The choices the view model keeps are kept across the screen's recreation too, by name, as are the notes typed.
            var rating by rememberSaveable { mutableIntStateOf(0) }
            val notesState = rememberSaveable { mutableStateOf(call?.callNotes.orEmpty()) }
            var notes by notesState
            var disposition by rememberSaveable { mutableStateOf<String?>(null) }
            var outcome by rememberSaveable { mutableStateOf<String?>(null) }
            // The schedule form: the first commit's date and time fields (one picker open at a time) and SaveCallAction.
            var picker by remember { mutableIntStateOf(0) }
            val date = remember { mutableStateOf(0L) }
            val time = remember { mutableStateOf(LocalTime.now()) }
            val saveLabel = remember { mutableStateOf("Save") }
            val saveEnabled = remember { mutableStateOf(true) }
            val scope = rememberCoroutineScope()
            val snackbar = AppLocals.snackbarHostState.current
            LaunchedEffect(vm) { vm.handleEvent(SkipRating.INSTANCE); vm.handleEvent(SubmitRating.INSTANCE) }
            // The screen closes once the rating has gone out (the view model's saveState), not while it is on its way.
            LaunchedEffect(vm.saveState.value) { if (vm.saveState.value is Loaded) onFinish.invoke() }
            Column(Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(call?.clientName ?: call?.clientNumber.orEmpty())
                Row {
                    for (stars in 1..5) {
                        TextButton({ rating = stars; vm.handleEvent(RatingChanged(stars.toFloat())) }) {
                            Text(if (stars <= rating) "★" else "☆")
                        }
                    }
                }
                ((vm.callStatus.value as? Loaded)?.data as? List<CallDispositionGroup>)?.forEach { group ->
                    Text(group.dispositionGroupName)
                    Row(Modifier.horizontalScroll(rememberScrollState())) {
                        for (code in group.dispositionList as List<CallDisposition>) {
                            FilterChip(disposition == code.dispositionName, { disposition = code.dispositionName; vm.handleEvent(DispositionSelected(code.dispositionName)) }, { Text(code.dispositionName) })
                        }
                    }
                }
                ((vm.hubspotStatus.value as? Loaded)?.data as? List<HubspotDisposition>)?.let { outcomes ->
                    Row(Modifier.horizontalScroll(rememberScrollState())) {
                        for (item in outcomes) FilterChip(outcome == item.id, { outcome = item.id; vm.handleEvent(HubspotDispositionSelected(item)) }, { Text(item.name) })
                    }
                }
                // A failed load of either list says why (the jobs' EmptyState).
                listOf(vm.callStatus.value, vm.hubspotStatus.value).filterIsInstance<EmptyState>().forEach { Text(it.message.orEmpty()) }
                OutlinedTextField(notes, { notes = it }, Modifier.fillMaxWidth(), label = { Text("Notes") })
                Button({
                    vm.handleEvent(SubmitRatingClicked(call?.isIncoming == true, call?.sid.orEmpty(), notes))
                }, Modifier.fillMaxWidth(), enabled = !vm.hasLoaded || disposition != null) { Text("Submit") }
                Text("Schedule follow-up")
                datePickerField({ picker = if (picker == 1) 0 else 1 }, { date.value = it }, picker == 1)
                timePickerField({ picker = if (picker == 2) 0 else 2 }, { time.value = it }, picker == 2)
                val save = SaveCallAction(snackbar, saveLabel, saveEnabled, date, time, notesState, scope, { message("Follow-up call scheduled") }, ScheduleCallHandler(call, vm))
                TextButton(save, enabled = saveEnabled.value) { Text(saveLabel.value) }
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }
}
