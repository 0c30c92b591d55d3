package ui.bringintoview;

import S0.i0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

/**
 * Moves the rect from rectProvider, taken relative to coordinates, into view; it may suspend.
 */
public interface BringIntoViewHandler {
    Object bringIntoView(i0_2 coordinates, Function0 rectProvider, ContinuationImpl continuation);
}
