// Library-name holder: the minified iterator over country.CountryList's backing list (kind 12, the
// one CountryList uses): an element added through add() is held in a WeakReference and is yielded
// as its referent; remove() takes the last yielded element out of the list.
package iteration

import country.CountryList
import java.lang.ref.WeakReference

class ElementIterator(private val list: CountryList, kind: Int) : MutableIterator<Any?> {
    private var index = 0

    override fun hasNext() = index < list.countries.size

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val element = list.countries[index++]
        return if (element is WeakReference<*>) element.get() else element
    }

    override fun remove() {
        check(index > 0)
        list.countries.removeAt(--index)
    }
}
