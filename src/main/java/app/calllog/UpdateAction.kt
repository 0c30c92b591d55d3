package app.calllog

/**
 * What the call-log list sends to its view model ([FilterViewModel.onEvent]): archive or play an
 * entry, search, filter, change the dates, seek the playing recording.
 */
interface UpdateAction

/** [UpdateAction] as the call-log list's items and jobs name it. */
typealias CallLogAction = UpdateAction

/** [UpdateAction] as [FilterViewModel] names it. */
typealias FilterEvent = UpdateAction
