package app.ui

import androidx.compose.runtime.State

/** A horizontal slide's offset in pixels, read as an IntOffset by CallbackDispatcher kind 25. */
class SlideOffsetState(val offset: State<Float>)
