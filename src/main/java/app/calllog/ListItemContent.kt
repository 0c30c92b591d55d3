/*
 * Draws the loading row placed below a paged list; all three branches show the same
 * LoadingIndicator, so input changes nothing.
 */
package app.calllog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.calllog.ui.LoadingIndicator

@Composable
fun LazyItemScope.ListItemContent(
    input: Int,
) {

    when (input) {

        0 -> {

            LoadingIndicator()
        }

        1 -> {

            LoadingIndicator()
        }

        else -> {

            LoadingIndicator()
        }
    }
}
