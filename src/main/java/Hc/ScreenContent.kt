package Hc

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry

/**
 * The additional_onboarding_permissions destination, reached after the onboarding permissions on
 * Samsung and Xiaomi devices (DeferredAction kind 0): it opens the app's system settings, where
 * these makers keep the auto-start and background switches calls need, and Continue runs
 * [onContinue] (the onboarding navigation: its callback, then calling_home). [kind] 0 is the only one.
 */
class ScreenContent(val onContinue: () -> Any?, val kind: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        (body as Function2<Composer, Int, Unit>)(composer, 0)

    @Composable
    private fun Content() {
        val context = LocalContext.current
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text("Additional permissions", fontWeight = FontWeight.Bold)
            Text("Allow auto-start and background activity for this app so calls reach you when it is closed.")
            OutlinedButton({
                val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                context.startActivity(settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }, Modifier.fillMaxWidth()) { Text("Open settings") }
            Button({ onContinue() }, Modifier.fillMaxWidth()) { Text("Continue") }
        }
    }
}
