/*
 * Builds the live call screen: CallScreen wraps CallScreenContent5 in AppTheme, and the content
 * connects the bound call service's flows and the view model to keyed effects, an optional queue
 * sheet and a Scaffold. The service-backed values (call info, connection, hold state and events)
 * are read only while activity.isServiceBound is true. Otherwise they are null, and those nulls
 * are passed on to the effect handlers and the body.
 */
package app.calling.live

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.pullrefresh.BottomSheetState
import app.sheet.SheetAction
import app.snackbar.LocalSnackbarHostState
import theme.AppTheme
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import kotlin.jvm.internal.Ref

@Composable
internal fun CallScreen(
  activity: CallActivity,
  screenState: MutableState<Boolean>,
  shouldOpenCallersInQueueByDefault: Ref.BooleanRef
) {
  AppTheme {
    CallScreenContent5(activity, screenState, shouldOpenCallersInQueueByDefault)
  }
}

@Composable
internal fun CallScreenContent5(
  activity: CallActivity,
  screenState: MutableState<Boolean>,
  shouldOpenCallersInQueueByDefault: Ref.BooleanRef
) {
  // Keyed on Unit, so the init task runs once each time this composable enters composition, not on
  // every recomposition.
  LaunchedEffect(Unit, CallScreenInitTask(activity))
  val viewModel: CallViewModel = hiltViewModel()
  val scope = rememberCoroutineScope()
  val snackbarHostState = LocalSnackbarHostState.current
  val callInfo = if (activity.isServiceBound) activity.callService.callInfoFlow.collectAsState() else null
  val sheetState: BottomSheetState = rememberBottomSheetState()
  val queueCount = viewModel.isPremium.collectAsState()
  val connected = if (activity.isServiceBound) activity.callService.isConnectedFlow.collectAsState() else null
  val onHold = if (activity.isServiceBound) activity.callService.isOnHoldFlow.collectAsState() else null
  val events = if (activity.isServiceBound) activity.callService.eventsFlow else null
  // Each effect restarts when its key changes (a new events flow, a new connected or on-hold
  // value, or a change in binding), and the previous handler's coroutine is cancelled.
  LaunchedEffect(events, CallEventsCollector(events, activity))
  LaunchedEffect(connected?.value, ConnectedStateHandler(connected, activity))
  LaunchedEffect(onHold?.value, OnHoldStateHandler(onHold, activity))
  LaunchedEffect(activity.isServiceBound, ServiceBindingHandler(viewModel, activity, screenState))
  // The queue sheet and its opener exist only while queueCount is above zero. If the count drops
  // to zero and rises again, the constant-key effect re-enters composition and runs again.
  if (queueCount.value > 0) {
    LaunchedEffect(
      "shouldOpenCallersInQueueByDefault",
      CallersInQueueOpener(shouldOpenCallersInQueueByDefault, sheetState, viewModel)
    )
    val callersInQueue = viewModel.callersInQueue.value
    val itemAction = remember { CallerItemAction() }
    // Rebuilt only when scope or sheetState changes, so the dismiss action keeps its identity
    // across recompositions.
    val onDismiss = remember(scope, sheetState) { SheetAction(scope, sheetState, 10) }
    ClientNameToast(sheetState, true, itemAction, callersInQueue, onDismiss)
  }
  Scaffold(
    scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
    topBar = { CallTopBar(queueCount, viewModel, scope, sheetState, activity) },
    content = { padding -> CallScreenBody(padding, screenState, activity, viewModel, connected, callInfo, scope) }
  )
}
