package app.inbox

/** An item of the inbox that its click callback receives (app.screens.ActionRunner, kind 11). */
class ThreadItem
