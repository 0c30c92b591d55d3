package app.calllog

import kotlinx.coroutines.CoroutineScope

/*
 * The call log view model's jobs, as FilterViewModel.onEvent launches them: each built from the
 * view model and its event (and no continuation yet), handing on to the job function.
 */

@Suppress("UNUSED_PARAMETER")
internal fun ActionRequestTask(completion: Nothing?, event: FilterEvent, viewModel: FilterViewModel): suspend CoroutineScope.() -> Unit =
    { reportErrorJob(viewModel, event) }

@Suppress("UNUSED_PARAMETER")
internal fun PlaybackProgressTask(viewModel: FilterViewModel, completion: Nothing?): suspend CoroutineScope.() -> Unit =
    { pollPositionJob(viewModel) }

@Suppress("UNUSED_PARAMETER")
internal fun PlayRecordingTask(completion: Nothing?, event: FilterEvent, viewModel: FilterViewModel): suspend CoroutineScope.() -> Unit =
    { loadAndPlayJob(viewModel, event) }

@Suppress("UNUSED_PARAMETER")
internal fun SeekTask(completion: Nothing?, event: FilterEvent, viewModel: FilterViewModel): suspend CoroutineScope.() -> Unit =
    { emitDurationJob(viewModel, event) }

@Suppress("UNUSED_PARAMETER")
internal fun SearchTask(completion: Nothing?, event: FilterEvent, viewModel: FilterViewModel): suspend CoroutineScope.() -> Unit =
    { invalidateSurfacesJob(event, viewModel) }

@Suppress("UNUSED_PARAMETER")
internal fun UpdateItemTask(
    viewModel: FilterViewModel,
    id: Long,
    action: messaging.mms.MessageDestination,
    source: messaging.mms.MessageSource,
    completion: Nothing?,
): suspend CoroutineScope.() -> Unit = { archiveJob(viewModel, id, source, action) }
