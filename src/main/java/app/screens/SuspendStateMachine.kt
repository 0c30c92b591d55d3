package app.screens

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.contacts.ContactsPagingSource
import app.contacts.EditContactViewModel
import kotlin.coroutines.Continuation

/**
 * A compiled suspend (value) -> result block on [receiver], chosen by [kind]; kind 14 is the only
 * one called: the contacts list's search (app.ui.compose.ClickAction kind 11), which turns each
 * (query, refresh flag) pair the list settles on into a new pager of the matching contacts.
 */
class SuspendStateMachine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val receiver: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val query = (value as Pair<*, *>).first as String?
        val viewModel = receiver as EditContactViewModel
        return Pager(PagingConfig(pageSize = 20)) { ContactsPagingSource(viewModel.apiService, query.orEmpty()) }.flow
    }
}
