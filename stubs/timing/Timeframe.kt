// Library-name holder: timing.Timeframe, a made-up name of kotlin.ranges.LongRange (a stretch of
// milliseconds: start and endInclusive), as the transcript's sentences hold it.
package timing

typealias Timeframe = LongRange
