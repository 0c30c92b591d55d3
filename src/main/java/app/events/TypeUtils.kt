package app.events

/**
 * What the inbox screen asks of its view model (`DirectMessageDraftViewModel.onEvent`): a filter
 * applied, a search typed, the tags changed.
 */
abstract class TypeUtils
