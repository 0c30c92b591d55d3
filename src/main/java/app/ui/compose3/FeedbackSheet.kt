/*
 * Shows a modal bottom sheet with a note field and a Send button; the typed note stays local to
 * this sheet, and sending hands it to the caller and then closes the sheet.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R

/**
 * Feedback on the latest rephrase: the note typed here goes to [onSubmit] (the view model's
 * SubmitFeedback, which dismisses the screen when it is sent); [onDismiss] closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackSheet(onDismiss: () -> Unit, onSubmit: (String) -> Unit) {
    // remember keeps the note across recompositions only while the sheet is in the composition, so
    // each newly shown sheet starts with an empty note.
    var note by remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.feedback))
            OutlinedTextField(note, { note = it }, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.feedback_note_placeholder)) })
            // Send stays disabled while the note is empty or only whitespace, so onSubmit never
            // gets a blank note; onSubmit runs before onDismiss.
            Button({ onSubmit(note); onDismiss() }, Modifier.align(Alignment.End), enabled = note.isNotBlank()) { Text("Send") }
        }
    }
}
