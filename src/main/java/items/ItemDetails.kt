package items

/**
 * What kind 14 of app.ui.compose.ComposableRestartWrapper (callui.CallComposables.detailSheet)
 * shows. Nothing else in the tree names it; its fields are a guess: a title and its lines.
 */
data class ItemDetails(val title: String, val lines: List<String>)
