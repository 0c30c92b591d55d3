package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.screens.ActionRunner
import app.screens.ViewModelAction
import app.settings.ListLoader
import app.session3.CallingAction
import app.session3.SessionViewModel
import app.settings.MainViewModel
import app.ui.compose.DropdownMenuLambda
import com.obvezo.justcall.R
import serialization.NavigationAction

/**
 * The settings area's first screen ("settings"): the user's card, rows that open account
 * settings, feedback and refer and earn (ViewModelAction 10, 9, 11), and log out, which signs out
 * through [SessionViewModel] (its LogoutAction: this device unregistered from the user's calls first) and then runs [onLogout].
 */
@Composable
fun ProfileScreen(navController: NavHostController, onLogout: () -> Unit, modifier: Modifier?) {
    val sessionViewModel: SessionViewModel = hiltViewModel()
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    Column((modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState())) {
        UserInfoCard(hiltViewModel())
        MenuItem(R.string.account_settings, null, { ViewModelAction(navController, 10).invoke() })
        MenuItem(R.string.feedback, null, { ViewModelAction(navController, 9).invoke() })
        MenuItem(R.string.refer_and_earn, null, { ViewModelAction(navController, 11).invoke() })
        MenuItem(R.string.logout, null, {
            // The session's log out, this device's calls unregistered first (the first commit's LogoutAction); a
            // refusal shows the first commit's message on this screen's snackbar (NavigationAction kind 14).
            sessionViewModel.handleAction(CallingAction.LogoutAction(true, onLogout) { NavigationAction(14, scope, snackbar)() })
        }, labelColor = MaterialTheme.colorScheme.error)
        SnackbarHost(snackbar)
    }
}

/**
 * The signed-in user: name, title (extension), email and availability, as [MainViewModel] holds them.
 * The availability switch runs the first commit's handlers: on, Available (ActionRunner 6); off,
 * a reason picked from those ListLoader loads (DropdownMenuLambda 4); a refusal the view model
 * sends shows as a snackbar (its events). It records the settings page view (PageViewTracker).
 */
@Composable
fun UserInfoCard(viewModel: MainViewModel) {
    val availability = viewModel.availabilityStatus.value
    val asking = remember { mutableStateOf(false) }
    val snackbar = remember { SnackbarHostState() }
    // The reasons load once per view model: the screen is drawn again on each return to it.
    LaunchedEffect(viewModel) { if (viewModel.readyList.isEmpty()) ListLoader(viewModel).load() }
    // The settings ("profile") page view, once per view model.
    LaunchedEffect(viewModel, block = app.settings.PageViewTracker(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    // The view model's messages as snackbars; the channel stays open when the screen leaves (CollectAndCancelLambda's
    // consumeEach would cancel it, and a message sent after a return would then throw).
    LaunchedEffect(viewModel) { for (message in viewModel.events) snackbar.showSnackbar(message as String) }
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(viewModel.userName.value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            if (viewModel.userTitle.value.isNotEmpty()) Text(viewModel.userTitle.value)
            if (viewModel.userEmail.value.isNotEmpty()) Text(viewModel.userEmail.value)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(if (availability.isAvailable) "Available" else availability.reason, Modifier.weight(1f))
                Switch(availability.isAvailable, { on -> if (on) ActionRunner(6, viewModel, asking).invoke() else asking.value = true })
            }
        }
    }
    SnackbarHost(snackbar)
    if (asking.value) {
        AlertDialog(
            onDismissRequest = { asking.value = false },
            title = { Text("Unavailable because") },
            text = {
                Column {
                    viewModel.readyList.forEach { reason ->
                        TextButton({ DropdownMenuLambda(third = viewModel, first = reason, second = asking, tag = 4).invoke() }) { Text(reason) }
                    }
                }
            },
            confirmButton = { TextButton({ asking.value = false }) { Text("Cancel") } },
        )
    }
}

/** One settings row: [labelRes] with [labelText] after it when given; [icon] before it. */
@JvmName("MenuItem")
@Composable
fun MenuItem(
    labelRes: Int,
    labelText: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    labelColor: Color = Color.Unspecified,
    iconTint: Color = Color.Unspecified,
    containerColor: Color = Color.Transparent,
    enabled: Boolean = true,
    icon: (@Composable () -> Unit)? = null,
) {
    Card(
        modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(enabled, onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                if (iconTint.isSpecified) CompositionLocalProvider(LocalContentColor provides iconTint, content = icon) else icon()
                Spacer(Modifier.width(12.dp))
            }
            Text(stringResource(labelRes), Modifier.weight(1f), color = labelColor)
            if (!labelText.isNullOrEmpty()) Text(labelText)
        }
    }
}

/** A row with [icon], [title] over [subtitle], and a switch showing [enabled]; a tap runs [onClick]. */
@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    subtitle: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, fontWeight = FontWeight.Bold)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        Switch(checked = enabled, onCheckedChange = null)
    }
}
