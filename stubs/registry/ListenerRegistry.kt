// Stand-in for Play services' listener registry (internals, not served): the listeners registered.
package registry

class ListenerRegistry {
    @JvmField val listeners: MutableSet<Any> = LinkedHashSet()
}
