package app.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calling.Heading
import app.calling.HeadingWithSubheadings
import app.calling.Subheading
import app.core.SharedHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The call disposition sheet's search (app.screens.ComposeLambda kind 4): loads the disposition
 * codes once (the first commit's SharedHelper.executeTask, which runs FetchItems as a Result) and
 * lists, under each heading, the subheadings whose label holds the typed query.
 */
class ListViewModel(internal val source: SharedHelper) : ViewModel() {
    internal val query = MutableStateFlow("")
    internal val groups = MutableStateFlow<List<HeadingWithSubheadings>>(emptyList())
    internal val loading = MutableStateFlow(false)

    val searchQuery: StateFlow<String> = query
    val isLoading: StateFlow<Boolean> = loading
    val results: StateFlow<Map<Heading, List<Subheading>>> = combine(query, groups) { text, items ->
        items.associate { group ->
            group.heading to group.subheadings.filter { it.label.contains(text.trim(), ignoreCase = true) }
        }.filterValues { it.isNotEmpty() }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    init {
        viewModelScope.launch {
            loading.value = true
            source.executeTask().onSuccess { groups.value = (it as List<*>).filterIsInstance<HeadingWithSubheadings>() }
            loading.value = false
        }
    }

    fun updateSearchQuery(text: String) {
        viewModelScope.launch(block = ListLoader(this, text, null))
    }
}

/** Hands the typed [text] to [viewModel]'s search. */
class ListLoader(
    private val viewModel: ListViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.query.emit(text)
    }
}
