package cc

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.country.Country
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.calllog.ui.ClassLookup
import app.dialer.DialerKeypad
import app.dialer.DialerViewModel
import app.dialer.SuspendTaskA
import app.ui.screen.ScreenSizeClass
import app.ui.sheet.rememberBottomSheetState
import app.ui.util.SheetScaffold
import kotlinx.coroutines.launch
import app.ui.compose.DropdownMenuLambda

/**
 * The dialer destination: the calling number, the typed number and the keypad with the call button
 * (app.dialer.DialerKeypad, sized by the screen's band; its Hide goes back). The call goes out from
 * the view model's dialing number (DropdownMenuLambda tag 6, the dialer's call action), so the
 * button waits for one, and does nothing during the checkout flow; without the microphone
 * permission it is asked for instead. The calling number opens a sheet of the account's
 * numbers: the one picked becomes the default (DialerViewModel.activateCallingNumber), and the
 * sheet goes (the dialer's SuspendTaskA). The country code opens the countries in the same sheet.
 */
class DialerLambda(val navController: NavHostController, val checkoutFlowState: Boolean) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        (body as Function2<Composer, Int, Unit>)(composer, 0)

    @Composable
    private fun Content() {
        val viewModel = hiltViewModel<DialerViewModel>()
        val context = LocalContext.current
        val number by viewModel.numberField.collectAsState()
        val dialingNumber by viewModel.dialingNumber.collectAsState()
        val country by viewModel.selectedCountry.collectAsState()
        val callingNumbers by viewModel.callingNumbers.collectAsState(emptyList())
        val scope = rememberCoroutineScope()
        val sheet = rememberBottomSheetState()
        val countriesOpen = remember { mutableStateOf(false) }
        val askMicrophone = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
        Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            dialingNumber?.let { calling ->
                TextButton({ scope.launch { sheet.expandDefault() } }) { Text("${calling.assignedName} ${calling.number}") }
            }
            // The country code opens the countries: the one picked goes to selectCountry, which keeps it
            // for the next time (ResolveNameTask), through the first commit's country menu item (DropdownMenuLambda tag 0).
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ countriesOpen.value = true; scope.launch { sheet.expandDefault() } }) { Text("+${country.dialCode}") }
                OutlinedTextField(number.text, { viewModel.onNumberChanged(it) }, Modifier.weight(1f), singleLine = true)
            }
            val configuration = LocalConfiguration.current
            val size = when {
                configuration.screenWidthDp >= 600 && configuration.screenHeightDp >= 900 -> ScreenSizeClass.Large
                configuration.screenWidthDp >= 390 && configuration.screenHeightDp >= 700 -> ScreenSizeClass.Medium
                else -> ScreenSizeClass.Small
            }
            DialerKeypad(size, Modifier, viewModel, {
                if (!checkoutFlowState) DropdownMenuLambda(context, viewModel, { askMicrophone.launch(Manifest.permission.RECORD_AUDIO) }, 6).invoke()
            }) { navController.navigateUp() }
        }
        SheetScaffold(sheet, {
            if (countriesOpen.value) Column(Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState())) {
                viewModel.countryList.countries.filterIsInstance<Country>().forEach { choice ->
                    Text("${choice.name} +${choice.dialCode}", Modifier.fillMaxWidth().clickable {
                        DropdownMenuLambda(first = choice, third = { picked: Any? -> viewModel.selectCountry(picked as Country) }, second = countriesOpen, tag = 0).invoke()
                        scope.launch { SuspendTaskA(sheet).run() }
                    }.padding(16.dp))
                }
            } else callingNumbers.forEach { calling ->
                Text("${calling.assignedName} ${calling.number}", Modifier.fillMaxWidth().clickable {
                    viewModel.activateCallingNumber(ClassLookup.fromEntity(calling))
                    scope.launch { SuspendTaskA(sheet).run() }
                }.padding(16.dp))
            }
        }) { countriesOpen.value = false; scope.launch { SuspendTaskA(sheet).run() } }
        }
    }
}
