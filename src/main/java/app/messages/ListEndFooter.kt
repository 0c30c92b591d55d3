package app.messages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The footer under a paged list that has loaded its last page. */
@Composable
fun ListEndFooter() {
    Text("No more messages", Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
}
