package app.options

/** An option of a menu; the menu keeps the chosen one (app.screens.ActionRunner, kind 3). */
class MenuOption
