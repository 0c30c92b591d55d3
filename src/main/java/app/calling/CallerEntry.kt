package app.calling

/**
 * One caller of a pick list (app.list.LazyItemContent's caller rows): the name it shows. No screen
 * fills such a list yet (app.screens.ScreenLambda id 9 has no caller).
 */
data class CallerEntry(val name: String)
