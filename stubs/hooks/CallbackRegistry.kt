// Stand-in for a library's callback registry (not found among the served libraries): the
// callbacks that app.filter.DisposeHandler's kind 8 removes on dispose.
package hooks

class CallbackRegistry {
    @JvmField val callbacks: MutableList<Function1<*, *>> = ArrayList()
}
