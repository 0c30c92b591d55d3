// compose-ui's drag-and-drop event (androidx.compose.ui.draganddrop.DragAndDropEvent, 1.7.6), under
// the minified name its Kotlin users take it by (app.interaction.JsonMapper kind 18).
package androidx.lifecycle

typealias V_2 = androidx.compose.ui.draganddrop.DragAndDropEvent
