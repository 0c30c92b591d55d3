/*
 * Draws the call disposition picker: a back button, then either a spinner while loading or a
 * search field over a lazy list of bold heading rows, each followed by its clickable subheading
 * rows.
 */
package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.calling.Heading
import app.calling.Subheading
import app.common.SearchField

/**
 * The call disposition sheet's list: a search field over the subheadings grouped under their
 * headings; [selected] is marked and a tap hands the heading and subheading to [onSelect].
 */
@Composable
fun DispositionSearchSheet(
    isLoading: Boolean,
    query: String,
    selected: String?,
    results: Map<Heading, List<Subheading>>,
    onBack: () -> Unit,
    onQueryChange: (String) -> Unit,
    onSelect: (Heading, Subheading) -> Unit,
) {
    // The column takes nine tenths of the height it is given, e.g. 720 of 800 px.
    Column(Modifier.fillMaxHeight(0.9f), horizontalAlignment = Alignment.CenterHorizontally) {
        TextButton(onClick = onBack, modifier = Modifier.align(Alignment.Start)) { Text("Back") }
        if (isLoading) {
            CircularProgressIndicator(Modifier.padding(24.dp))
            // Returning here while loading leaves out the search field and the list, so the query
            // cannot change until results arrive; the back button stays usable.
            return@Column
        }
        SearchField(null, query, "Search", onQueryChange)
        LazyColumn(Modifier.fillMaxWidth()) {
            // Headings appear in the map's iteration order; an empty map leaves only the search
            // field.
            results.forEach { (heading, subheadings) ->
                item { Text(heading.label, Modifier.padding(16.dp, 8.dp), fontWeight = FontWeight.Bold) }
                // Rows are matched to selected by label alone, so subheadings sharing that label
                // under different headings are all marked, and a null selected marks none.
                items(subheadings) { subheading ->
                    ListItem(
                        headlineContent = { Text(subheading.label) },
                        modifier = Modifier.clickable { onSelect(heading, subheading) },
                        trailingContent = if (subheading.label == selected) {
                            { Icon(Icons.Filled.Check, contentDescription = null) }
                        } else {
                            null
                        },
                    )
                }
            }
        }
    }
}
