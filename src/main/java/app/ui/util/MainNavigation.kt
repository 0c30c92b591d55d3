package app.ui.util

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.util.Consumer
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navOptions
import app.call.AnimatedCallerQueueContent
import app.call.AppNavGraph
import app.call.CallersInQueueSheet
import app.callbacks.CallbackDispatcher
import app.callbacks.NavigationType
import app.calls.QueueActionFactory
import app.session3.CallingAction
import app.session3.SessionViewModel
import app.session3.fetchRepositoryCoroutine
import androidx.hilt.navigation.compose.hiltViewModel
import app.settings.MainViewModel
import app.ui.sheet.rememberBottomSheetState
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import locals.AppLocals

private val homeTabs = listOf(
    Triple("contacts_home", "Contacts", Icons.Filled.Person),
    Triple("call_logs_home", "Calls", Icons.Filled.List),
    Triple("calling_home", "Dialer", Icons.Filled.Call),
    Triple("sms_home", "SMS", Icons.Filled.Email),
    Triple("settings_home", "Settings", Icons.Filled.Settings),
)

/**
 * The "home_route" screen: the home graph (app/call/AppNavGraph.kt) under a bottom bar of its five
 * areas, each opened through [navController], with the user's name and availability above and,
 * while callers wait in the queue, the first commit's queue banner (AnimatedCallerQueueContent),
 * which opens their sheet; [onLogout] is the settings area's log out.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainNavigation(navController: NavHostController, onLogout: () -> Unit, viewModel: MainViewModel) {
    val entry by navController.currentBackStackEntryAsState()
    // The account's calling numbers, fetched again while the home screen shows (the dialer calls from them).
    viewModel.availableCalls.collectAsState()
    // A deep link that reaches the running activity (singleTask: tel:, voiceapp://app/...) opens here too.
    val activity = LocalContext.current as? ComponentActivity
    DisposableEffect(activity, navController) {
        val listener = Consumer<Intent> { navController.handleDeepLink(it) }
        activity?.addOnNewIntentListener(listener)
        onDispose { activity?.removeOnNewIntentListener(listener) }
    }
    // The signed-in session, made anew with each home_route: until the onboarding permissions have
    // been shown (isDisabled, read again on each start), the home opens on them; their Continue
    // records them shown.
    val session: SessionViewModel = hiltViewModel()
    // A session that the remote config finds invalid (another password, or an account no longer
    // active: SessionSync.applyRemoteConfig, whose SessionStateAction kind 1 raises loadingSnapshot)
    // ends: the user is forgotten (SessionSync.refreshSession) and the login opens.
    val sessionInvalid = session.loadingSnapshot.value
    LaunchedEffect(sessionInvalid) { if (sessionInvalid) { session.repository.refreshSession(); onLogout() } }
    // The device takes the user's calls: its push token goes to the session's voice registration
    // (the first commit's CallbackDispatcher kind 22), not only once the dialer has been opened.
    LaunchedEffect(session) { FirebaseMessaging.getInstance().token.addOnSuccessListener { CallbackDispatcher(session, 22)(it) } }
    // The availability as settings (with a view model of its own) last set it, else as fetched here.
    val availability = viewModel.availabilityUV.collectAsState().value ?: viewModel.availabilityStatus.value
    // The home screens' messages (the contacts tab's failed load) go to AppLocals' snackbar state,
    // which this scaffold shows.
    val snackbarHostState = remember { SnackbarHostState() }
    // How many callers wait in the queue, as the session's fetch of it stored the count.
    val queueSize by session.rawCallState.collectAsState()
    val queueSheet = rememberBottomSheetState()
    val scope = rememberCoroutineScope()
    CompositionLocalProvider(AppLocals.snackbarHostState provides snackbarHostState) {
        Scaffold(topBar = {
            Column {
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(viewModel.userName.value, Modifier.weight(1f))
                    Text(availability.run { if (isAvailable) "Available" else reason })
                }
                // While callers wait, the first commit's queue banner: its tap reloads them and opens their sheet.
                AnimatedVisibility(queueSize > 0) {
                    AnimatedCallerQueueContent({ session.handleAction(CallingAction.RefreshAction); scope.launch { queueSheet.expand() } }, false, queueSize)
                        .invoke(this, currentComposer, 0)
                }
            }
        }, bottomBar = {
            NavigationBar {
                homeTabs.forEach { (graph, label, icon) ->
                    NavigationBarItem(
                        selected = entry?.destination?.parent?.route == graph,
                        onClick = { navController.navigate(graph, navOptions(NavigationType(navController))) },
                        icon = { Icon(icon, label) },
                        label = { Text(label) },
                    )
                }
            }
        }, snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            NavHost(navController, "call_logs_home", Modifier.padding(padding),
                builder = AppNavGraph(navController, false, onLogout, { session.handleAction(CallingAction.StartAction) }) as NavGraphBuilder.() -> Unit)
            LaunchedEffect(session) {
                // Not again while it is on the back stack (under its additional screen, say).
                val open = runCatching { navController.getBackStackEntry("onboarding_permissions") }.isSuccess
                if (!open && session.fetchRepositoryCoroutine()) navController.navigate("onboarding_permissions")
            }
        }
        // The session's callers in queue, each connected through the first commit's QueueActionFactory kind 1.
        if (queueSize > 0) {
            CallersInQueueSheet(queueSheet, false, QueueActionFactory(session, 1), session.stateSnapshot.value) { scope.launch { queueSheet.hide() } }
        }
    }
}
