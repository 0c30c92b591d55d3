// Library-name holder: kotlin.Pair under the made-up name that app.util.CommonUtils uses.
package pairs

typealias ValuePair = kotlin.Pair<Any?, Any?>
