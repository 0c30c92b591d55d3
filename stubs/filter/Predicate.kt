// Plain stand-in: a made-up name of app.util.CommonUtils, a test on one item.
package filter

interface Predicate {
    fun evaluate(item: Any?): Boolean
}
