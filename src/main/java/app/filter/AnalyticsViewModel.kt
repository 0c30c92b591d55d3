package app.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.repository.NumberRepository
import app.state.Loading
import app.state.Loaded
import country.CountryList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class AnalyticsViewModel(
    val repository: NumberRepository,
    val analyticsHelper: EventTracker
) : ViewModel() {

    val throttle = CountryList(1)

    val enabledState = MutableStateFlow(false)

    /**
     * The account's messaging numbers (fetched again when collecting starts), only those with
     * unread messages while enabled (the unread filter) is set; Loading until the first emission.
     */
    val uiState: StateFlow<Any?> = enabledState
        .transformLatest { enabled ->
            emitAll(repository.getMessagingFlow().map { numbers -> Loaded(numbers.filter { !enabled || it.unreadMessageCount > 0 }) })
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            Loading
        )
}
