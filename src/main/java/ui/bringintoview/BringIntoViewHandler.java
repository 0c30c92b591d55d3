/*
 * Suspending contract for bringing a lazily supplied rect, relative to the given coordinates, into
 * view.
 */
package ui.bringintoview;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

public interface BringIntoViewHandler {
    Object bringIntoView(LayoutCoordinates coordinates, Function0 rectProvider, ContinuationImpl continuation);
}
