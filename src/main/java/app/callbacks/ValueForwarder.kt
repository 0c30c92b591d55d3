package app.callbacks

import androidx.lifecycle.viewModelScope
import app.filter.AnalyticsViewModel
import app.filter.ApplyFilterClicked
import app.filter.BooleanEmitter
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

class ValueForwarder(private val viewModel: AnalyticsViewModel) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        // Runs in the view model's scope, so the emission is cancelled when the view model is
        // cleared.
        viewModel.viewModelScope.launch(block = BooleanEmitter(viewModel, ApplyFilterClicked(p1)))
    }
}

class TextForwarder(private val viewModel: AnalyticsViewModel) : Function1<String, Any?> {

    /**
     * The flag drawable of the country code [p1] (the inbox rows' flags), from the view model's countries.
     */
    override fun invoke(p1: String): Any? = viewModel.throttle.getFlagResource(p1)
}
