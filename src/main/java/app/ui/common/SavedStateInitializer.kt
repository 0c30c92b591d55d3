package app.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The first value of the contacts screen's saved phone book permission flag (kind 10): not granted
 * until the screen's resume check (app.ui.effects.LifecycleRefreshEffect) finds otherwise.
 */
class SavedStateInitializer(val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
