package screens

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import animation.AnimatedVectorData

/** A search field's placeholder (kind 2, ComposeUtils.searchBar): the hint text. */
class PlaceholderText(val text: String, val kind: Int) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Text(text) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>)(composer, changed)
}

/**
 * The search bar's leading icon (kind 0): its animated search icon, drawn as the vector it starts
 * from. While the field is focused or holds a query, a tap clears the query and the focus.
 */
class SearchLeadingIcon(
    val kind: Int,
    val isFocused: MutableState<Any?>,
    val icon: AnimatedVectorData,
    val focusManager: FocusManager,
    val query: String?,
    val onQueryChanged: Function1<*, *>,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable () -> Unit = {
        val active = isFocused.value == true || !query.isNullOrEmpty()
        IconButton(onClick = {
            if (active) {
                (onQueryChanged as (String) -> Unit)("")
                focusManager.clearFocus()
            }
        }) {
            Icon(rememberVectorPainter(icon.imageVector), null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>)(composer, changed)
}

/** The search bar's clear button (kind 2): shown while there is a query; a tap empties it. */
class ClearButton(val kind: Int, val query: String?, val onQueryChanged: Function1<*, *>) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable () -> Unit = {
        if (!query.isNullOrEmpty()) {
            IconButton(onClick = { (onQueryChanged as (String) -> Unit)("") }) {
                Icon(Icons.Default.Close, null)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>)(composer, changed)
}

/** A click handed on to the caller's onClick (kind 3, the tag chip's row). */
class ClickForwarder(val onClick: Function0<*>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
