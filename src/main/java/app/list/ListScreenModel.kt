package app.list

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calling.HubspotCallDisposition
import app.remote.FetchImageListCall
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The disposition sheet's search (TypeUtils.DispositionBottomSheet, as gc.t_2): loads the user's
 * dispositions once ([ItemsLoadCollector]) and lists those whose label holds the typed query
 * ([EmitTextCollector]); dismissing the sheet clears the query ([EmitEmptyCollector]).
 */
class ListScreenModel internal constructor(internal val source: FetchImageListCall) : ViewModel() {
    internal val textFlow = MutableStateFlow("")
    internal val listFlow = MutableStateFlow<List<HubspotCallDisposition>>(emptyList())
    /** Compose state: the sheet reads it without collecting, and redraws when the load ends. */
    internal val loading = mutableStateOf(false)

    val searchQuery: StateFlow<String> = textFlow
    val isLoading: State<Boolean> = loading
    val results: StateFlow<List<HubspotCallDisposition>> = combine(textFlow, listFlow) { query, items ->
        items.filter { it.label.contains(query.trim(), ignoreCase = true) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch(block = ItemsLoadCollector(this))
    }

    fun updateSearchQuery(query: String) {
        viewModelScope.launch(block = EmitTextCollector(this, query))
    }

    fun clearSearchQuery() {
        viewModelScope.launch(block = EmitEmptyCollector(this))
    }
}
