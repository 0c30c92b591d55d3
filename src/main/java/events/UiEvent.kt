package events

import app.events.AddContactEvent

/** The base of the conversation screen's events that the Java side sends (BackEvent, SaveEvent ...). */
abstract class UiEvent : AddContactEvent()
