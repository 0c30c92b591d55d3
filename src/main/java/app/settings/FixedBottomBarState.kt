package app.settings

/**
 * The sheet that the settings screen shows over its bottom bar ([MainViewModel.sheetContent]);
 * null while none is shown.
 */
interface FixedBottomBarState
