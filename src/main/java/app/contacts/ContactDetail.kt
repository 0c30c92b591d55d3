package app.contacts

/** A detail of a contact whose [value] is a link that opens on click (app.screens.ActionRunner, kind 15). */
data class ContactDetail(val value: String)
