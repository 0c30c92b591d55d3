// Library-name holder: kotlin.ranges.IntProgression (first, last, step) under the made-up name
// that app.util.CommonUtils uses.
package ranges

fun Measure2(first: Int, last: Int, step: Int): IntProgression = IntProgression.fromClosedRange(first, last, step)
