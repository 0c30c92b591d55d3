package app.calls3

/*
 * The call log filters' names (AllCallsFilter, MissedCalls, Voicemails): each filter lists its
 * categories, and holds the numbers, team members and user groups picked from the options the
 * filter options' view model loads.
 */

typealias CategorySource = SelectableItems

typealias CallCategory = FilterCategory

typealias JustCallNumber = app.calling.NumberFilterOption

typealias TeamMember = app.calling.TeamMemberForFilter

typealias UserGroup = app.calling.UserGroup
