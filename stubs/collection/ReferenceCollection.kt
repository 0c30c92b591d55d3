// Library-name holder: the minified base of a collection class that the app's country table was
// merged with (country.CountryList); just the members CountryList overrides, with Java-style size().
package collection

abstract class ReferenceCollection {
    abstract fun size(): Int
    abstract fun add(country: Any?): Boolean
    abstract fun clear()
    abstract fun contains(element: Any?): Boolean
    abstract fun iterator(): MutableIterator<Any?>
    abstract fun remove(element: Any?): Boolean
}
