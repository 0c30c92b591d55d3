package forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calling.ContactFieldSource
import app.calling.ExistingPhoneNumber
import app.calling.NewPhoneNumber
import app.contact.AddAdditionalNumber
import app.contact.ContactFieldMapper
import app.contact.PlaceholderContent
import app.contact.RemoveAdditionalNumber
import app.contact.TopBarAction
import app.contact.UpdateCompany
import app.contact.UpdateEmail
import app.contact.UpdateFirstName
import app.contact.UpdateLastName
import app.contact.UpdateNumber
import com.obvezo.justcall.R

/** The update contact sheet's form, drawn with its caller's composer (app.call.ScreenLambda kind 4). */
object ContactForms {

    /**
     * The sheet's top bar (close, the update_contact title, TopBarAction's Save sending SaveContact), then the
     * contact's fields and its extra numbers ([numbers], FormViewModel.items: a label and a number
     * each, with Remove) and Add number. Each edit goes to [onEvent] as FormViewModel takes it;
     * while [isSaving] the fields are disabled. [onDismiss] closes the sheet.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateContactContent(
        isSaving: Boolean,
        firstName: String,
        lastName: String,
        number: String,
        company: String,
        email: String,
        numbers: List<*>,
        onDismiss: Function0<*>?,
        onEvent: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val send = onEvent as (Any) -> Unit
        val enabled = !isSaving
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SheetHeader(PlaceholderContent.firstIcon, PlaceholderContent.firstTitle, onDismiss, send)
                ContactFields(firstName, lastName, number, company, email, enabled, send)
                (numbers as List<ContactFieldSource>).forEachIndexed { index, entry ->
                    val label = when (entry) {
                        is NewPhoneNumber -> entry.label
                        is ExistingPhoneNumber -> entry.label
                    }
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(label, ContactFieldMapper(index, 1, send), Modifier.weight(1f), enabled, singleLine = true)
                        OutlinedTextField(entry.number, ContactFieldMapper(index, 0, send), Modifier.weight(2f), enabled, singleLine = true)
                        TextButton({ send(RemoveAdditionalNumber(index)) }, enabled = enabled) { Text(stringResource(R.string.remove)) }
                    }
                }
                TextButton({ send(AddAdditionalNumber) }, enabled = enabled) { Text("Add number") }
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }

    /** A contact sheet's top bar: [icon] closes it ([onDismiss]), [title], then TopBarAction's Save. */
    @Composable
    internal fun SheetHeader(icon: PlaceholderContent, title: PlaceholderContent, onDismiss: Function0<*>?, send: (Any) -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ onDismiss?.invoke() }) { icon() }
            title()
            Spacer(Modifier.weight(1f))
            TopBarAction(send, 0).invoke(this, currentComposer, 0)
        }
    }

    /** The contact's five fields, each edit sent as the contact view models take it. */
    @Composable
    fun ContactFields(firstName: String, lastName: String, number: String, company: String, email: String, enabled: Boolean, send: (Any) -> Unit) {
        ContactField("First name", firstName, enabled) { send(UpdateFirstName(it)) }
        ContactField("Last name", lastName, enabled) { send(UpdateLastName(it)) }
        ContactField("Number", number, enabled) { send(UpdateNumber(it)) }
        ContactField("Company", company, enabled) { send(UpdateCompany(it)) }
        ContactField("Email", email, enabled) { send(UpdateEmail(it)) }
    }

    /** One of the contact's text fields, labelled [label]. */
    @Composable
    fun ContactField(label: String, value: String, enabled: Boolean, onChange: (String) -> Unit) {
        OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), enabled, singleLine = true, label = { Text(label) })
    }
}
