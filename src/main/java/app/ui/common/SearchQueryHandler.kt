package app.ui.common

import androidx.compose.runtime.MutableState
import app.contacts.EditContactViewModel
import form.ContactAction

/**
 * The contacts search box's onValueChange (FormBodyFactory.ContactsScreen, kind 21): the box shows
 * [query] at once, and the list's view model searches for it after a pause.
 */
class SearchQueryHandler(
    val kind: Int,
    val viewModel: EditContactViewModel,
    val query: MutableState<Any?>
) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        query.value = text
        viewModel.handleAction(ContactAction.QueryChanged(text as String))
    }
}
