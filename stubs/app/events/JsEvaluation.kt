// Stand-ins for an outside evaluation filter's inputs (not served): a callback's id and the time
// interval it asks for; an interval covers another that lies within it.
package app.events

class Interval(val start: Long, val end: Long) {
    fun covers(other: Interval): Boolean = start <= other.start && other.end <= end
}

class JsEvaluationCallback(val id: Any?, val interval: Interval)
