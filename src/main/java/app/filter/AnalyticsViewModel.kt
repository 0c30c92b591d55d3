package app.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.repository.NumberRepository
import app.state.Loading
import app.state.Success
import country.CountryList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class AnalyticsViewModel(
    val repository: NumberRepository,
    val analyticsHelper: EventTracker
) : ViewModel() {

    val throttle = CountryList(1)

    val enabledState = MutableStateFlow(false)

    /**
     * transformLatest drops the work for a previous value when a new one arrives; Loading is the
     * value until the first emission and again whenever enabled is false.
     */
    val uiState: StateFlow<Any?> = enabledState
        .transformLatest { enabled ->
            emit(if (enabled) Success else Loading)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            Loading
        )
}
