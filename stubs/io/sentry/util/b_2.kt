// Stand-in for Sentry's lazy value factory (minified io.sentry.util.b_2; LazyEvaluator.Evaluator):
// d makes the value.
package io.sentry.util

fun interface b_2 {
    fun d(): Any?
}
