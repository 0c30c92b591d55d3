package app.events

/** What the conversation screen asks of its view model (`AddContactViewModel.onEvent`). */
abstract class AddContactEvent
