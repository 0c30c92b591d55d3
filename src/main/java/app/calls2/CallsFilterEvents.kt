package app.calls2

// The calls filter's two choices as app.ui.compose.CallbackAdapter sends them (kinds 12, 13).

/** Show all calls. */
data object CallsFilterAll

/** Show the missed calls only. */
data object CallsFilterMissed
