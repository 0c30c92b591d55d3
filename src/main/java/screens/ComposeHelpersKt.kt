package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.calling.live.CallData
import app.calls.CallingViewModel
import app.calls.RatingChanged
import app.calls.SubmitRatingClicked
import app.contact.PlaceholderContent
import forms.ContactForms.ContactFields
import forms.ContactForms.SheetHeader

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
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SheetHeader(PlaceholderContent.secondIcon, PlaceholderContent.secondTitle, onDismiss, send)
                ContactFields(firstName, lastName, number, company, email, isEnabled, send)
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }

    /**
     * The post-call screen's body (ScreenLambda kind 2, inside PostCallContent's Scaffold): who the
     * call was with, a 1 to 5 rating (RatingChanged) and notes; Submit sends SubmitRatingClicked
     * with the notes and closes the screen ([onFinish]). A guess from the view model's events:
     * nothing in the tree draws it. [showMessage] (the screen's snackbar) is not used.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun postCallContent(
        call: CallData?,
        viewModel: CallingViewModel?,
        onFinish: Function0<*>,
        showMessage: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            var rating by remember { mutableIntStateOf(0) }
            var notes by remember { mutableStateOf("") }
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(call?.clientName ?: call?.clientNumber.orEmpty())
                Row {
                    for (stars in 1..5) {
                        TextButton({ rating = stars; viewModel?.handleEvent(RatingChanged(stars.toFloat())) }) {
                            Text(if (stars <= rating) "★" else "☆")
                        }
                    }
                }
                OutlinedTextField(notes, { notes = it }, Modifier.fillMaxWidth(), label = { Text("Notes") })
                Button({
                    viewModel?.handleEvent(SubmitRatingClicked(call?.isIncoming == true, call?.sid.orEmpty(), notes))
                    onFinish.invoke()
                }, Modifier.fillMaxWidth()) { Text("Submit") }
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }
}
