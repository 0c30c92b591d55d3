package app.pullrefresh

suspend fun BottomSheetState.StateRefreshAwaiter() {

    // Returns only once the state reports the main value as stable.
    awaitMainStable()

}
