/*
 * Draws a search list's empty-result view: a horizontally centred column that fills the width with
 * 24dp padding and holds an optional search icon above a centred message taken from the string
 * resources.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R

object EmptyViews {
    /** What a search list shows when a non-blank query finds nothing: a search icon ([showIcon]) and a line of text. */
    @JvmStatic
    @Composable
    fun NoResults(modifier: Modifier? = null, showIcon: Boolean) {
        // A null modifier falls back to the bare Modifier, so the width fill and padding are
        // chained after whatever the caller passes.
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The icon has no content description, so accessibility services skip it and read only
            // the text.
            if (showIcon) Icon(Icons.Filled.Search, contentDescription = null)
            Text(text = stringResource(R.string.search_no_results), textAlign = TextAlign.Center)
        }
    }
}
