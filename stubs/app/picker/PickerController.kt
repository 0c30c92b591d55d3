// Library name under an app package: the searchable picker (app/login/VerificationScreenContent.kt's
// SearchableListContent, 0.9 of the height with a close button in its header) sits in a material3
// modal bottom sheet, whose state it hides once an item is chosen.
package app.picker

typealias PickerController = androidx.compose.material3.SheetState
