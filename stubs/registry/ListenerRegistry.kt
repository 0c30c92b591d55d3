// Stand-in for Play services' listener registry (internals, not served): the listeners registered.
package registry

class ListenerRegistry {
    val listeners: MutableSet<Any> = LinkedHashSet()
}
