package app.calls3

/** A filter choice that a MutableState keeps as the selected one (app.screens.ActionRunner, kind 22). */
class FilterSelection
