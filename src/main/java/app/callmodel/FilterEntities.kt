package app.callmodel

/*
 * The call log filter's selectable contacts, user groups and teams, as their list rows
 * (app.calls3.SelectionItemContent), clicks (ItemClickAction) and search (SearchFilter) read them.
 */

data class Contact(@JvmField val name: String, @JvmField val phoneNumber: String)

data class GroupEvent(@JvmField val name: String)

data class TeamEvent(@JvmField val name: String)
