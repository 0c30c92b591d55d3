/*
 * Runs the device checks only when the first callState value is true. It raises
 * playServicesUnavailable when Google Play services is not usable and keyguardInsecure when no
 * secure lock screen is set, then dispatches SyncAction in every case.
 */
package app.session3

import android.app.KeyguardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import kotlinx.coroutines.flow.first

suspend fun SessionViewModel.checkDeviceSecurityCoroutine(
    context: Context,
    playServicesUnavailable: MutableState<Boolean>,
    keyguardInsecure: MutableState<Boolean>,
) {

        // first() suspends until callState emits and reads only that one value. When the value is
        // false, both checks are skipped.
        if (callState.first()) {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(
                context,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
            )
            // The flags are only ever set to true here and are never cleared back to false.
            if (status != ConnectionResult.SUCCESS) {
                playServicesUnavailable.value = true
            }

            val keyguardService = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

            if (!keyguardService.isDeviceSecure) {
                keyguardInsecure.value = true
            }
        }

        // SyncAction launches repositoryCallCoroutine, which resets the repository flag.
        handleAction(CallingAction.SyncAction)
    }
