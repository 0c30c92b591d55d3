package app.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.calllog.LazyListContent
import app.calllog.ItemRowContent
import app.calllog.ArchiveCallLog
import app.calllog.ArchiveVoicemailLog
import app.calllog.UnarchiveCallLog
import app.calllog.UnarchiveVoicemailLog
import app.calllog.ui.ItemActionsKt
import app.calllog.ui.TextButtonKt
import app.compose.util.ComposableLambdas
import app.calllog.ValidatedTextSender
import app.calllog.PageLoadError
import app.calllog.PullToRefreshContent
import app.calllog.SetFlagAndNotify
import app.callbacks.NavigationId
import app.calling.CallLog
import app.calling.VoicemailLog
import app.calllog.CallFilter
import app.calllog.DateRangeChanged
import app.calllog.FilterChanged
import app.calllog.SearchQueryChanged
import app.calllog.ui.UntypedValueDecoder
import app.calls3.DateRangeAction
import app.calls3.Last30Days
import app.calls3.Last7Days
import app.calls3.LastMonth
import app.calls3.ThisMonth
import app.common.SearchField
import app.dates.DateRange
import app.screens.ActionRunner
import app.ui.compose.ComposeLambda2
import app.ui.compose.DropdownMenuLambda
import com.obvezo.justcall.R
import java.time.format.DateTimeFormatter
import app.calllog.FilterViewModel
import app.calllogs.CallLogsFilterDialog
import app.calls3.SelectableItems
import app.screens.SelectAndDismiss
import app.state.LoadState
import app.screens.ViewModelAction
import app.ui3.CallFilterPageViewTracker
import app.ui3.RefreshRequestSender
import app.ui3.RefreshStateCollector
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

/** The call logs destinations' screen (app.callbacks.NavRouteContent kinds 15 and 16). */
object ParticipantsComposables {
    /**
     * The group's participants (NavRouteContent kind 4): app.messages.GroupInfoScreen, drawn with the
     * caller's composer and flags (the composer and flags come first here). participants is the view
     * model's state whose value comes as state (ParticipantsViewModel holds one state under both
     * names), so the screen reads it once. The screen is held as a composable lambda of its three
     * values (the runtime's ComposableLambda), which hands the flags on to them.
     */
    fun participantsScreen(
        changed: Int, composer: androidx.compose.runtime.Composer, participants: androidx.compose.runtime.MutableState<*>,
        state: app.state.LoadState?, onBack: () -> Any?, onOpen: (Any?) -> Any?,
    ) {
        (groupInfo as androidx.compose.runtime.internal.ComposableLambda).invoke(state, onBack, onOpen, composer, changed)
    }

    private val groupInfo: @Composable (app.state.LoadState?, () -> Unit, (app.inbox.GroupParticipant) -> Unit) -> Unit =
        { state, onBack, onOpen -> app.messages.GroupInfoScreen(state, onBack, onOpen) }

    /**
     * call_logs_list and archived_call_logs_list (FilterViewModel reads is_archived from the route):
     * the all calls, missed calls and voicemails tabs over FilterViewModel's paged lists. A row opens
     * its call log's details (NavigationId), the archive button the archived list (ViewModelAction 16).
     * A change made in the archived list flags the list under it (RefreshRequestSender), whose flag
     * in this destination's saved state refreshes its lists (RefreshStateCollector); each tab shown
     * is tracked as a page view (CallFilterPageViewTracker). The filter button (ActionRunner kind 18: with the
     * filter's page view) opens the call logs filter sheet (CallLogsFilterDialog) on the shown tab's filter,
     * with the options app.calls3.FilterViewModel
     * loads (its callTypesState holds the user groups); the filter applied goes to the view model
     * (FilterChanged), which reloads the lists. The search box (SearchQueryChanged) and the date row,
     * whose picker sends the dates chosen (DateRangeChanged), reload them too, as a pull down on the list
     * reloads the shown tab (SetFlagAndNotify). The screen's messages show in a snackbar.
     */
    fun infoScreen(navController: NavHostController, composer: androidx.compose.runtime.Composer, changed: Int) {
        (callLogs as androidx.compose.runtime.internal.ComposableLambda).invoke(navController, composer, changed)
    }

    /** [infoScreen]'s screen as a composable lambda (the runtime's ComposableLambda), which hands the flags on. */
    private val callLogs: @Composable (NavHostController) -> Unit = { navController -> CallLogsScreen(navController) }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun CallLogsScreen(navController: NavHostController) {
        val viewModel = hiltViewModel<FilterViewModel>()
        LaunchedEffect(viewModel.isSearching.value, block = RefreshRequestSender(viewModel, navController, null) as suspend CoroutineScope.() -> Unit)
        val refreshFlag = remember(navController) {
            navController.currentBackStackEntry?.savedStateHandle?.getStateFlow("should_refresh", false)
        }?.collectAsState()
        LaunchedEffect(refreshFlag?.value, block = RefreshStateCollector(refreshFlag, viewModel, navController, null) as suspend CoroutineScope.() -> Unit)
        val tabs = CallFilter.values()
        val tab = rememberSaveable { mutableStateOf(CallFilter.ALL) }
        val selected = tab.value.pageNumber
        LaunchedEffect(tab.value, block = CallFilterPageViewTracker(viewModel, tab, null) as suspend CoroutineScope.() -> Unit)
        val flows = listOf(viewModel.teamPagingFlow, viewModel.groupPagingFlow, viewModel.numbersPagingFlow)
        val items = flows[selected].collectAsLazyPagingItems()
        val openDetails = remember(navController) { NavigationId(navController) }
        val options = hiltViewModel<app.calls3.FilterViewModel>()
        val showFilters = remember { mutableStateOf(false) }
        val showDates = remember { mutableStateOf(false) }
        // The screen's messages (its jobs' failures, FilterViewModel.queryChanges) show in a snackbar
        // through the first commit's effect (ValidatedTextSender: a blank message shows nothing).
        val snackbarHostState = remember { SnackbarHostState() }
        val errorMessage by viewModel.contactRepository.collectAsState("")
        LaunchedEffect(errorMessage, block = ValidatedTextSender(snackbarHostState, errorMessage) as suspend CoroutineScope.() -> Unit)
        // A list that fails to load says why there too (the first commit's PageLoadError: its message).
        val loadError = items.loadState.refresh as? androidx.paging.LoadState.Error
        LaunchedEffect(loadError) { if (loadError != null) viewModel.onEvent(PageLoadError(loadError.error)) }
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (viewModel.isArchived) {
                    IconButton({ navController.navigateUp() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                }
                Text(
                    if (viewModel.isArchived) "Archived call logs" else "Call logs",
                    Modifier.weight(1f).padding(16.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
                IconButton({ ActionRunner(18, { showFilters.value = true }, viewModel).invoke() }) { Icon(Icons.Filled.FilterList, "Filters") }
                if (!viewModel.isArchived) {
                    TextButton({ ViewModelAction(navController, 16).invoke() }) { Text("Archived") }
                }
            }
            // The first commit's search box and date row (app.calllog.CallLogListContent: search, tabs,
            // dates): the text goes to the view model (SearchQueryChanged; none, or four characters or
            // more, reload the lists), the row shows the chosen dates and opens the date range picker.
            SearchField(null, viewModel.searchQuery.value, stringResource(R.string.history_search_hint)) {
                viewModel.onEvent(SearchQueryChanged(it))
            }
            TabRow(selected) {
                tabs.forEachIndexed { index, filter ->
                    val label = when (filter) {
                        CallFilter.ALL -> "All"
                        CallFilter.MISSED -> "Missed"
                        else -> "Voicemails"
                    }
                    Tab(index == selected, { tab.value = filter }, text = { Text(label) },
                        selectedContentColor = AppColors.selectedTabColor, unselectedContentColor = AppColors.unselectedTabColor)
                }
            }
            Row(
                Modifier.fillMaxWidth().clickable { showDates.value = true }.padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.last_load_date), style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.width(4.dp))
                val range = viewModel.selectedDateRange()
                val formatter = DateTimeFormatter.ofPattern("LLL dd, yyyy")
                Text(
                    range?.let { formatter.format(it.start) + " - " + formatter.format(it.end) } ?: stringResource(R.string.date_range_not_selected),
                    fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium,
                )
                Icon(Icons.Filled.KeyboardArrowDown, null, Modifier.size(20.dp))
            }
            // The first commit's rows: a call log's (ItemRowContent kind 0) and the voicemail list's
            // (LazyListContent: CallLogItem over CallCardContent, then its footer). A row opens its call log's details; a call
            // log's call button opens the dialer on its number (its voiceapp://app/call deep link).
            val openCall = remember(navController) {
                { log: CallLog -> navController.navigate(android.net.Uri.parse("voiceapp://app/call?number=" + android.net.Uri.encode(log.number))) }
            }
            // A user who may archive calls (hasTertiaryPermission) swipes a row from start to end to
            // archive it, or in the archived list to bring it back (the swipe row: TextButtonKt.actionButtons,
            // ItemActionsKt.itemActions, and for voicemails CallLogItem's UntypedValueDecoder.AnimatedStateContainer).
            val canArchive by viewModel.hasTertiaryPermission.collectAsState()
            val archiveVoicemail = remember(viewModel) { { log: Any -> viewModel.onEvent(ArchiveVoicemailLog(log as VoicemailLog)) } }
            val unarchiveVoicemail = remember(viewModel) { { log: Any -> viewModel.onEvent(UnarchiveVoicemailLog(log as VoicemailLog)) } }
            // The first commit's pull to refresh (PagerContent: each tab's RefreshAction, SetFlagAndNotify
            // kinds 0 to 2, under PullToRefreshContent's indicator) loads the shown tab again; its flag is
            // cleared once that load has ended, as the contacts tab's (FormBodyFactory.ContactsTab).
            val refreshing = remember { mutableStateOf(false) }
            if (refreshing.value && items.loadState.refresh !is androidx.paging.LoadState.Loading) refreshing.value = false
            val pullState = rememberPullToRefreshState()
            PullToRefreshBox(refreshing.value, { SetFlagAndNotify(items, refreshing, selected).invoke() }, Modifier.weight(1f), pullState,
                indicator = { PullToRefreshContent(selected, pullState, refreshing) }) {
            LazyColumn(Modifier.fillMaxSize()) {
                if (tabs[selected] == CallFilter.VOICEMAILS) {
                    val voicemails = items as LazyPagingItems<VoicemailLog>
                    val openVoicemail = { log: Any -> openDetails(tabs[selected], (log as VoicemailLog).sid) }
                    LazyListContent(
                        voicemails, null, canArchive, viewModel.isArchived, unarchiveVoicemail, archiveVoicemail, false, false,
                        0L, 0L, openVoicemail, {}, {}, {}, {},
                    ).invoke(this)
                } else {
                    // Keyed by the log (as the first commit's LazyListContent keys its rows), so a
                    // row's swipe state leaves with its log instead of passing to the next one.
                    items(items.itemCount, key = { index -> (items.peek(index) as? CallLog)?.sid ?: index }) { index ->
                        val log = items[index] as? CallLog ?: return@items
                        val name = "${log.contactDetails?.firstName ?: ""} ${log.contactDetails?.lastName ?: ""}".trim()
                        val openLog = { it: CallLog -> openDetails(tabs[selected], it.sid) }
                        val row = ItemRowContent(name, log, false, openLog, openCall, 0)
                        if (canArchive) {
                            val unarchive = remember(log) { { viewModel.onEvent(UnarchiveCallLog(log)) } }
                            val archive = remember(log) { { viewModel.onEvent(ArchiveCallLog(log)) } }
                            val content = ComposableLambdas.composableLambda(-1007013454, row, currentComposer)
                            if (selected == 0) {
                                TextButtonKt.actionButtons(viewModel.isArchived, unarchive, archive, content, currentComposer, 0)
                            } else {
                                ItemActionsKt.itemActions(viewModel.isArchived, unarchive, archive, content, currentComposer, 0)
                            }
                        } else {
                            row.invoke(currentComposer, 0)
                        }
                    }
                }
            }
            }
            SnackbarHost(snackbarHostState)
        }
        if (showDates.value) {
            DateRangeDialog(viewModel.selectedDateRange() ?: viewModel.defaultDateRange, { showDates.value = false }) {
                viewModel.onEvent(DateRangeChanged(it))
            }
        }
        if (showFilters.value) {
            val selectedFilter: SelectableItems = when (tabs[selected]) {
                CallFilter.ALL -> viewModel.teamFilter()
                CallFilter.MISSED -> viewModel.groupFilter()
                else -> viewModel.numbersFilter()
            }
            val onDismiss = { showFilters.value = false }
            CallLogsFilterDialog(
                options.numbersState.value as LoadState,
                options.teamsState.value as LoadState,
                options.callTypesState.value as LoadState,
                options.groupsState.value as LoadState,
                selectedFilter,
                onDismiss,
                SelectAndDismiss({ filter: SelectableItems -> viewModel.onEvent(FilterChanged(filter)) }, onDismiss, 4),
            )
        }
    }

    /**
     * The call logs' date range picker, from the first commit's parts: preset chips (their labels
     * ComposeLambda2 kind 5; DateRangeAction picks a preset's days, kind 0, and tells the chip it is
     * picked, kind 1), the picked days as headline (DropdownMenuLambda kind 18), OK enabled once a new
     * range is picked (ActionRunner kind 23) and handing it to [onApply] (kind 24).
     */
    @Composable
    private fun DateRangeDialog(applied: DateRange, onDismiss: () -> Unit, onApply: (DateRange) -> Unit) {
        val state = rememberDateRangePickerState(
            UntypedValueDecoder.toEpochMillis(applied.start), UntypedValueDecoder.toEpochMillis(applied.end),
        )
        val context = LocalContext.current
        val formatter = remember { DateTimeFormatter.ofPattern("LLL dd, yyyy") }
        DatePickerDialog(
            onDismiss,
            {
                TextButton({ ActionRunner(24, state, onApply).invoke(); onDismiss() }, enabled = ActionRunner(23, state, applied).invoke() as Boolean) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        ) {
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf(Last7Days, Last30Days, ThisMonth, LastMonth).forEach { preset ->
                    val range = preset.range
                    FilterChip(
                        DateRangeAction(state, range, 1).invoke() as Boolean, { DateRangeAction(state, range, 0).invoke() },
                        { ComposeLambda2(preset, 5).invoke(currentComposer, 0) },
                    )
                }
            }
            DateRangePicker(
                state, Modifier.weight(1f),
                headline = { Text(DropdownMenuLambda(state, context, formatter, 18).invoke() as String, Modifier.padding(start = 24.dp, bottom = 12.dp)) },
            )
        }
    }
}
