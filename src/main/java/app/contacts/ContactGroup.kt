package app.contacts

/** A group of contacts, searched by [title] (app.screens.ActionRunner, kind 21). */
data class ContactGroup(val title: String)

/** A contact of a group, searched by [name] (app.screens.ActionRunner, kind 21). */
data class ContactEntry(val name: String)
