package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The stepped slider's value as its semantics show it (set by SliderSemanticsSetter). */
val SliderValue = SemanticsPropertyKey<Float>("SliderValue")

var SemanticsPropertyReceiver.sliderValue by SliderValue

/**
 * The stepped slider's step size that takes whole steps only (SliderTouchListener,
 * SliderValueUpdater); any other step size also takes a half step in the first half of an item.
 */
object WholeStepMarker : UiMarker
