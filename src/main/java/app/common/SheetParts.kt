package app.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A bottom sheet's title row: the title on the left and [trailingContent] (a close button) on the right. */
@Composable
fun SheetHeader(
    title: String,
    style: TextStyle,
    fontWeight: FontWeight,
    trailingContent: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = title, style = style, fontWeight = fontWeight, modifier = Modifier.weight(1f))
        trailingContent()
    }
}

/** The close icon button of a sheet or dialog. */
@Composable
fun CloseButton(onClose: () -> Unit) {
    IconButton(onClick = onClose) {
        Icon(Icons.Filled.Close, contentDescription = "Close")
    }
}

/** A one-line search box showing [placeholder] while [value] is empty. */
@Composable
fun SearchField(
    leadingIcon: (@Composable () -> Unit)?,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        placeholder = { Text(placeholder) },
        leadingIcon = leadingIcon,
        singleLine = true,
    )
}

/** What a list shows when it has nothing: an image, a title and a description. */
@Composable
fun EmptyState(imageRes: Int, title: String, description: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Image(painter = painterResource(imageRes), contentDescription = null)
        Text(text = title, textAlign = TextAlign.Center)
        Text(text = description, textAlign = TextAlign.Center)
    }
}
