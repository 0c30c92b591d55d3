package Ac

/**
 * The disposition sheet's dismiss action (TypeUtils.DispositionBottomSheet builds it as kind 19):
 * runs the caller's dismiss, then clears the sheet's search query.
 */
typealias I_2 = app.screens.ActionRunner
