/*
 * Pairs a lifecycle observer's registration with its removal inside a Compose DisposableEffect.
 * Each run builds one new observer from the stored context, permission names, power manager and
 * five state holders. It adds that observer to the owner's lifecycle, and the returned result
 * removes exactly that instance.
 */
package app.callbacks2

import android.content.Context
import android.os.PowerManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

/**
 * The onboarding permissions screen's effect: while the screen is shown, a PermissionStateObserver
 * on the owner's lifecycle refreshes the five flags on each resume; disposing removes it.
 */
class SavedRepliesNavHost(
    val owner: LifecycleOwner,
    val context: Context,
    val primaryPermission: String,
    val secondaryPermission: String,
    val powerManager: PowerManager,
    val primaryPermissionGranted: MutableState<Boolean>,
    val secondaryPermissionGranted: MutableState<Boolean>,
    val notificationsEnabled: MutableState<Boolean>,
    val batteryOptimizationIgnored: MutableState<Boolean>,
    val bluetoothConnectGranted: MutableState<Boolean>
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = PermissionStateObserver(
            context, primaryPermission, secondaryPermission, powerManager, primaryPermissionGranted,
            secondaryPermissionGranted, notificationsEnabled, batteryOptimizationIgnored, bluetoothConnectGranted
        )
        // Lifecycle delivers the events up to the owner's current state to a newly added observer,
        // so one added to an already resumed owner is told of the resume at once.
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}
