package app.calls3

import androidx.compose.runtime.MutableState
import app.calling.Heading
import app.calling.HeadingWithSubheadings
import app.calling.Subheading
import app.core.SharedHelper
import app.remote.FetchAddressesCall
import app.remote.loadTeamMembersForFilter
import app.state.EmptyState
import app.state.Loaded
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * FilterViewModel's start-up loads of the filter options, one coroutine each, launched from its
 * constructor (each built with the view model and no continuation yet). Each publishes the options
 * as Loaded, or the failure's message as EmptyState, to its state.
 */

/** The user groups (teamRepository) into callTypesState. */
class ObserveCallTypesContinuation(
    private val viewModel: FilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        publish(viewModel.callTypesState, viewModel.teamRepository.fetchTimestampList())
}

/** The JustCall numbers (callTypeRepository) into numbersState. */
class ObserveNumbersContinuation(
    private val viewModel: FilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        publish(viewModel.numbersState, FetchAddressesCall(viewModel.callTypeRepository).invoke())
}

/** The team members (preferences) into teamsState. */
class ObserveTeamsContinuation(
    private val viewModel: FilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        publish(viewModel.teamsState, loadTeamMembersForFilter(viewModel.preferences))
}

/** The call dispositions, grouped under their headings (dateRepository), into groupsState. */
class LoadCategoriesContinuation(
    private val viewModel: FilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCategories()
}

private fun publish(state: MutableState<Any?>, result: Result<Any?>) {
    result.onSuccess { state.value = Loaded(it) }
    result.onFailure { state.value = EmptyState(it.message ?: "") }
}

/** The call dispositions (FetchItems): each heading with its subheadings, as map entries. */
internal suspend fun SharedHelper.runSuspending(): Result<Set<Map.Entry<Heading, List<Subheading>>>> =
    executeTask().map { items ->
        (items as? List<*>).orEmpty().filterIsInstance<HeadingWithSubheadings>()
            .associate { it.heading to it.subheadings }.entries
    }
